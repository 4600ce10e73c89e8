/*
 * The student list's adapter. SearchFilter fills filteredStudents from allStudents by route
 * (groupFilter, "0" for every route) and search text, and notifies the observers.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StudentAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    /**
     * Filled from outside: UiTask kind 5 clears it and adds the loaded students on the UI thread,
     * while getCount, getItem and getView read only the filtered list.
     */
    public final ArrayList allStudents = new ArrayList();
    public final List filteredStudents = new ArrayList();
    /**
     * "0" stands for every route; MainActivity's spinner sets this to the chosen RouteOption's id
     * before filtering again.
     */
    public String groupFilter = "0";
    /**
     * The two observer methods below keep observers here instead of in BaseAdapter's own
     * observable, so a change reaches the list only through this field's notify methods.
     */
    public final DataSetObservable observers = new DataSetObservable();
    public OnStudentsFilteredListener listener;
    private final SearchFilter filter = new SearchFilter(this);

    public StudentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return filteredStudents.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredStudents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so a student's id changes when the filter
        // does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise the two-line row is inflated without attaching,
        // since the ListView adds it itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        StudentRecord student = (StudentRecord) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(student.name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(details(student));
        return row;
    }

    /** The details that the search covers, and the total due when the record is flagged. */
    public static String details(StudentRecord student) {
        // Concatenation writes a null field as "null"; a record with roll 12 and class 5 starts
        // "Roll 12 | 5 | ".
        String details = "Roll " + student.rollNo + " | " + student.className + " | " + student.fatherName + " / "
                + student.motherName + " | " + student.phoneNumber + " | " + student.address;
        // With hasDues true and totalDue 150.0 the text ends " | Due 150.0"; otherwise no due is
        // shown.
        return student.hasDues ? details + " | Due " + student.totalDue : details;
    }
}
