/*
 * Filters the owner's student list by group and free text. Filter calls performFiltering on a
 * worker thread, where each record in owner.allStudents is tested against groupFilter and a
 * lowercased query across seven text fields. publishResults runs on the UI thread: it replaces
 * owner.filteredStudents, notifies the adapter's observers and, when a listener is set, updates
 * the MainActivity count label.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zyx.driverapp.goldenfutureacademy.R;
import zyx.schoolsongi.driverapp.activity.MainActivity;

public final class SearchFilter extends Filter {
    public final StudentAdapter owner;

    public SearchFilter(StudentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // A null query becomes empty, and the query is lowercased and trimmed, so "  ABC "
        // searches for "abc".
        String query = constraint != null ? constraint.toString().toLowerCase().trim() : "";
        ArrayList matches = new ArrayList();
        // Reads the owner's shared list from the worker thread, taking its size once before the
        // loop.
        ArrayList students = this.owner.allStudents;
        int size = students.size();
        for (int index = 0; index < size; index++) {
            StudentRecord studentRecord = (StudentRecord) students.get(index);

            // "0" selects every group
            boolean groupMatch = true;
            // When groupFilter is not "0", a record passes only if its non-null drivingRouteId equals
            // groupFilter, so records with a null drivingRouteId are dropped. groupFilter itself must be
            // non-null.
            if (!this.owner.groupFilter.equals("0") ? studentRecord.drivingRouteId == null || !studentRecord.drivingRouteId.equals(this.owner.groupFilter) : false) {
                groupMatch = false;
            }

            boolean textMatch = true;
            // An empty query keeps every record. Otherwise a record passes if any non-null field
            // contains the query as a case-insensitive substring; for example, "98" matches a
            // phone number or a roll number containing 98.
            if (!query.isEmpty()) {
                boolean nameMatch = studentRecord.name != null && studentRecord.name.toLowerCase().contains(query);
                boolean rollNumberMatch = studentRecord.rollNo != null && studentRecord.rollNo.toLowerCase().contains(query);
                boolean classNameMatch = studentRecord.className != null && studentRecord.className.toLowerCase().contains(query);
                boolean fatherNameMatch = studentRecord.fatherName != null && studentRecord.fatherName.toLowerCase().contains(query);
                boolean motherNameMatch = studentRecord.motherName != null && studentRecord.motherName.toLowerCase().contains(query);
                boolean phoneMatch = studentRecord.phoneNumber != null && studentRecord.phoneNumber.toLowerCase().contains(query);
                boolean addressMatch = studentRecord.address != null && studentRecord.address.toLowerCase().contains(query);
                // All seven flags are computed before this chain, so each field is lowercased even
                // after an earlier field has already matched.
                if (!nameMatch) {
                    if (!rollNumberMatch) {
                        if (!classNameMatch) {
                            if (!fatherNameMatch) {
                                if (!motherNameMatch) {
                                    if (!phoneMatch) {
                                        if (!addressMatch) {
                                            textMatch = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A record must pass both the group test and the text test.
            if (!groupMatch || !textMatch) {
                continue;
            }

            matches.add(studentRecord);
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = matches;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        List filteredStudents = this.owner.filteredStudents;
        // Cleared first, so null results leave an empty list on screen.
        filteredStudents.clear();

        if (results.values != null) {
            filteredStudents.addAll((List<StudentRecord>) results.values);
        }

        // Observers are notified before the count text changes; without a listener, only the list
        // and the observers are updated.
        this.owner.observers.notifyChanged();
        OnStudentsFilteredListener listener = this.owner.listener;
        if (listener != null) {
            MainActivity mainActivity = listener.activity;
            // Shows the new size followed by the localized students string.
            mainActivity.binding.studentCountText.setText(filteredStudents.size() + " " + mainActivity.getString(R.string.students));
            return;
        }
    }

}
