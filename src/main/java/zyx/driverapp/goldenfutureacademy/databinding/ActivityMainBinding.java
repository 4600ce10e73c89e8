/*
 * The views of activity_main.xml that the main screen binds.
 */
package zyx.driverapp.goldenfutureacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import zyx.driverapp.goldenfutureacademy.R;

public final class ActivityMainBinding {
    public final View root;
    public final EditText searchInput;
    public final Spinner routeSpinner;
    public final TextView studentCountText;
    public final ListView studentList;

    /**
     * Private; bindings come only from inflate, which looks each view up once by id.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout has no view with that id, leaving the field
        // null.
        this.searchInput = root.findViewById(R.id.search_input);
        this.routeSpinner = root.findViewById(R.id.route_spinner);
        this.studentCountText = root.findViewById(R.id.student_count_text);
        this.studentList = root.findViewById(R.id.student_list);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes have no parent to apply to;
        // MainActivity then passes root to setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null));
    }
}
