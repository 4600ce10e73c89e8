/*
 * Runs MainActivity end to end against a local HTTP server on port 8765 that serves a JSON data
 * file, and checks the count label, the list adapter, the route spinner and failure toasts. launch
 * starts the server when given a file, builds the activity and waits until the label has text or a
 * toast appears. stopServer frees the port after each test so the next one can bind it. Search and
 * route selection combine, and the label shows the remaining count followed by " Students".
 */
package zyx.schoolsongi.driverapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so stopServer can stop it; null when a test runs without a server.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Polls up to 400 times with a 25 ms sleep, about 10 seconds at most, and returns without
     * failing on timeout so the caller's assertions report it; the last idle runs main-thread work
     * posted just before the check passed.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launch(Path data) throws Exception {
        if (data != null) {
            server = SchoolServer.start(8765, data);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Either outcome ends the wait: loaded data fills the label, while a failure shows a
        // toast.
        waitFor(() -> activity.binding.studentCountText.length() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private static String count(MainActivity activity) {
        return activity.binding.studentCountText.getText().toString();
    }

    @Test
    public void loadsEveryStudentAndTheRoutes() throws Exception {
        MainActivity activity = launch(Path.of("stubs/students.json"));
        // The data file yields three records; position 0 of the spinner is the all-students entry
        // and the file's routes follow it.
        assertEquals("3 Students", count(activity));
        assertEquals(3, activity.binding.studentList.getAdapter().getCount());
        assertEquals("All Students", activity.binding.routeSpinner.getItemAtPosition(0).toString());
        assertEquals("River Route", activity.binding.routeSpinner.getItemAtPosition(2).toString());
    }

    @Test
    public void searchKeepsMatchingStudents() throws Exception {
        MainActivity activity = launch(Path.of("stubs/students.json"));
        // Surrounding spaces and case are ignored, so the padded upper-case query still matches
        // two students.
        activity.binding.searchInput.setText("  NORTHPARA ");
        waitFor(() -> count(activity).startsWith("2"));
        assertEquals("2 Students", count(activity));
        // A digits-only query narrows the list to one student.
        activity.binding.searchInput.setText("9876500012");
        waitFor(() -> count(activity).startsWith("1"));
        assertEquals("Dipu Sen", ((unnamed.StudentRecord) activity.adapter.getItem(0)).name);
    }

    @Test
    public void routeCombinesWithSearch() throws Exception {
        MainActivity activity = launch(Path.of("stubs/students.json"));
        // Position 1 selects the first route from the file.
        activity.binding.routeSpinner.setSelection(1);
        waitFor(() -> count(activity).startsWith("2"));
        assertEquals("2 Students", count(activity));
        activity.binding.searchInput.setText("mina");
        waitFor(() -> count(activity).startsWith("1"));
        assertEquals("1 Students", count(activity));
        // Changing the route keeps the search text, so together they can leave zero students.
        activity.binding.routeSpinner.setSelection(2);
        waitFor(() -> count(activity).startsWith("0"));
        assertEquals("0 Students", count(activity));
    }

    @Test
    public void reportsFailures() throws Exception {
        Path data = Files.createTempFile("students", ".json");
        // A bare number in the students array makes parsing fail after the first record, so the
        // toast carries the JSON error and the label reads "Loading failed".
        Files.writeString(data, "{\"students\": [{\"name\": \"A\"}, 5], \"routes\": []}");
        MainActivity activity = launch(data);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("JSONObject"));
        assertEquals("Loading failed", count(activity));

        // Nothing listens on the port after this, so the next launch fails to connect; clearing
        // server keeps stopServer from stopping it twice, and ShadowToast.reset keeps the old
        // toast from ending the wait.
        server.stop(0);
        server = null;
        ShadowToast.reset();
        launch(null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
    }
}
