/*
 * A runnable that turns a JSON array of students into StudentRecord objects appended to a
 * caller-supplied list. It then rebuilds the activity's route choices from a JSON array of routes,
 * and posts the outcome to the activity's UI thread. A parse failure is reported through AppUtils
 * and posted as a separate UiTask carrying the exception instead of the list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zyx.schoolsongi.driverapp.activity.MainActivity;

public final class StudentLoader implements Runnable {

    public final ActivityRef activityRef;
    public final JSONArray students;
    public final boolean hasDues;
    /**
     * Owned by the caller and only appended to, never cleared. Records parsed before a failure
     * stay in it.
     */
    public final ArrayList studentList;
    public final JSONArray routes;

    public StudentLoader(
            final ActivityRef activityRef,
            final JSONArray students,
            final boolean hasDues,
            final ArrayList studentList,
            final JSONArray routes) {

        this.activityRef = activityRef;
        this.students = students;
        this.hasDues = hasDues;
        this.studentList = studentList;
        this.routes = routes;
    }

    @Override
    public final void run() {
        JSONArray students = this.students;
        JSONArray routes = this.routes;
        ActivityRef activityRef = this.activityRef;
        // The activity comes from the reference's target. Both the UI posts and the route list go
        // through it.
        MainActivity activity = (MainActivity)activityRef.target;

        try {
            for (int i = 0; i < students.length(); i++) {
                JSONObject s = students.getJSONObject(i);
                StudentRecord item = new StudentRecord();
                // Every due field starts at a neutral value and is then overwritten from the JSON
                // below.
                item.hasDues = false;
                item.admissionDue = 0.0;
                item.admissionYear = "";
                item.monthlyDue = 0.0;
                item.monthlyMonths = "";
                item.additionalDue = 0.0;
                item.additionalDetail = "";
                item.totalDue = 0.0;
                AppUtils.orDefault(s.optString("student_id"),"-");
                item.name = AppUtils.orDefault(s.optString("name"),"-");
                item.fatherName = AppUtils.orDefault(s.optString("father_name"),"-");
                item.motherName = AppUtils.orDefault(s.optString("mother_name"),"-");
                item.phoneNumber = AppUtils.orDefault(s.optString("phone_number"),"-");
                item.alternatePhoneNumber = AppUtils.orDefault(s.optString("alternate_phone_number"),"-");
                item.className = AppUtils.orDefault(s.optString("class_name"),"-");
                item.sectionName = AppUtils.orDefault(s.optString("section_name"),"-");
                item.rollNo = AppUtils.orDefault(s.optString("roll_no"),"-");
                // Joins two parts with a comma. Village "North" and post office "East" give
                // "North, East". Each part falls back through orDefault with "-".
                item.address = AppUtils.orDefault(s.optString("village"),"-") + ", "
                        + AppUtils.orDefault(s.optString("post_office"),"-");
                item.resolvedValue = AppUtils.readValue(activity, s, "students");
                item.drivingRouteId = AppUtils.orDefault(s.optString("driving_route_id"),"0");
                // A record is flagged only when the loader was told there are dues and the JSON
                // has a non-null total_due.
                if (hasDues && !s.isNull("total_due")) {
                    item.hasDues = true;
                }
                // The amounts are read whether or not the record is flagged. optDouble returns 0
                // for a missing or non-numeric value.
                item.admissionDue = s.optDouble("admission_due", 0);
                item.admissionYear = AppUtils.orDefault(s.optString("admission_year"),"-");
                item.monthlyDue = s.optDouble("monthly_due",0);
                item.monthlyMonths = AppUtils.orDefault(s.optString("monthly_months"),"-");
                item.additionalDue = s.optDouble("additional_due", 0);
                item.additionalDetail = AppUtils.orDefault(s.optString("additional_detail"),"-");
                item.totalDue = s.optDouble("total_due",0);
                studentList.add(item);
            }
            // The list is cleared before refilling, so repeated runs do not duplicate routes.
            activity.routeOptions.clear();
            RouteOption opt = new RouteOption();
            // The leading entry uses id "0", the same value a student gets when driving_route_id
            // falls back.
            opt.id = "0";
            opt.name = "All Students";
            activity.routeOptions.add(opt);
            for (int i = 0; i < routes.length(); i++) {
                JSONObject r = routes.getJSONObject(i);
                RouteOption route = new RouteOption();
                route.id = r.optString("id");
                route.name = r.optString("route_name");
                activity.routeOptions.add(route);
            }
            // The UI task is posted only after both arrays have been parsed without error.
            activity.runOnUiThread(new UiTask(5, activityRef, studentList));

        } catch (JSONException e) {
            // getJSONObject throws JSONException when an element is not an object. The error is
            // reported first, then a UI task carrying the exception is posted.
            AppUtils.reportError(activity,e.getMessage());
            activity.runOnUiThread(new UiTask(6, activityRef, e));
        }
    }
}
