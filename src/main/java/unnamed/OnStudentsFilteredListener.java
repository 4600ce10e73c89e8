/*
 * Tells the main screen that the shown students changed, so its count label follows.
 */
package unnamed;

import zyx.schoolsongi.driverapp.activity.MainActivity;

public final class OnStudentsFilteredListener {
    public final MainActivity activity;

    public OnStudentsFilteredListener(MainActivity activity) {
        this.activity = activity;
    }
}
