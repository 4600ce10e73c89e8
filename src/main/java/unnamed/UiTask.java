/*
 * Work that a background loader posts to the main screen's UI thread. Kind 5 shows the loaded
 * students; kind 6 shows that loading failed.
 */
package unnamed;

import java.util.List;

import zyx.driverapp.goldenfutureacademy.R;
import zyx.schoolsongi.driverapp.activity.MainActivity;

public final class UiTask implements Runnable {
    public final int kind;
    public final ActivityRef activityRef;
    public final Object payload;

    public UiTask(int kind, ActivityRef activityRef, Object payload) {
        this.kind = kind;
        this.activityRef = activityRef;
        this.payload = payload;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) activityRef.target;
        if (kind == 5) {
            activity.adapter.allStudents.clear();
            activity.adapter.allStudents.addAll((List) payload);
            activity.routeAdapter.notifyDataSetChanged();
            activity.filterStudents();
        } else if (kind == 6) {
            activity.binding.studentCountText.setText(R.string.load_failed);
        }
    }
}
