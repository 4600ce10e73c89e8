/*
 * Starts the app under Robolectric, its host here, against the stand-in school server serving the
 * data file in -Ddata (default stubs/students.json). It prints the count label and the rows and
 * saves a picture of the screen to target/screen.png. The plain test run leaves it out.
 */
package zyx.schoolsongi.driverapp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.SchoolServer;
import unnamed.StudentAdapter;
import unnamed.StudentRecord;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = SchoolServer.start(8765, Path.of(System.getProperty("data", "stubs/students.json")));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainActivityTest.waitFor(() -> activity.binding.studentCountText.length() > 0);
            System.out.println(activity.binding.studentCountText.getText());
            for (int i = 0; i < activity.adapter.getCount(); i++) {
                StudentRecord student = (StudentRecord) activity.adapter.getItem(i);
                System.out.println(student.name + ": " + StudentAdapter.details(student));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Reported: " + ShadowToast.getTextOfLatestToast());
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop(0);
        }
    }
}
