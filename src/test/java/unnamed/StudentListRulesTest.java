/*
 * Tests the student list's loading and filtering rules. StudentLoader parses a JSON student array
 * into StudentRecords in the caller's list, filling null or missing fields with "-" or "0" and
 * joining village and post office into the address. It also refills the activity's route options,
 * an entry with id "0" followed by the given routes. SearchFilter narrows the adapter's
 * allStudents by groupFilter and by a trimmed, case-insensitive text match over fields that may be
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zyx.schoolsongi.driverapp.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StudentListRulesTest {

    /**
     * Runs the loader on this thread with one route, id 4, and returns the list it filled.
     */
    private static ArrayList load(MainActivity activity, boolean hasDues, String students) throws Exception {
        ArrayList list = new ArrayList();
        new StudentLoader(new ActivityRef(activity), new JSONArray(students), hasDues, list,
                new JSONArray("[{\"id\": \"4\", \"route_name\": \"Hill\"}]")).run();
        return list;
    }

    @Test
    public void loaderFillsDefaultsAndFlagsDues() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<StudentRecord> list = load(activity, true,
                "[{\"name\": null, \"village\": \"North\", \"post_office\": \"East\", \"total_due\": 300},"
                        + " {\"name\": \"B\", \"monthly_due\": \"x\", \"total_due\": null}]");
        StudentRecord first = list.get(0);
        assertEquals("-", first.name);
        assertEquals("-", first.rollNo);
        // A missing route id becomes "0".
        assertEquals("0", first.drivingRouteId);
        assertEquals("North, East", first.address);
        // hasDues is set here because the loader flag is on and the total is present; a null total
        // leaves it false.
        assertTrue(first.hasDues);
        assertEquals(300.0, first.totalDue, 0);
        assertFalse(list.get(1).hasDues);
        // A monthly due that isn't a number reads as 0.
        assertEquals(0.0, list.get(1).monthlyDue, 0);
        assertFalse(((StudentRecord) load(activity, false, "[{\"total_due\": 300}]").get(0)).hasDues);
        assertEquals("0", activity.routeOptions.get(0).id);
        assertEquals("Hill", activity.routeOptions.get(1).name);
        // After three loads there are still two options, so each load replaces the list rather
        // than adding to it.
        assertEquals(2, activity.routeOptions.size());
        // Records parsed before a failure stay in the caller's list.
        assertEquals(1, load(activity, true, "[{\"name\": \"C\"}, 3]").size());
    }

    /**
     * Runs both filter stages directly on the test thread and returns what publishResults left in
     * filteredStudents.
     */
    private static List filter(StudentAdapter adapter, String query) {
        SearchFilter filter = (SearchFilter) adapter.getFilter();
        filter.publishResults(query, filter.performFiltering(query));
        return adapter.filteredStudents;
    }

    @Test
    public void filterMatchesRouteAndTextWithNullFields() {
        StudentAdapter adapter = new StudentAdapter(null);
        StudentRecord noRoute = new StudentRecord();
        StudentRecord onRoute = new StudentRecord();
        onRoute.drivingRouteId = "4";
        onRoute.motherName = "Lata";
        adapter.allStudents.add(noRoute);
        adapter.allStudents.add(onRoute);
        // A null query keeps every student when no route is selected.
        assertEquals(2, filter(adapter, null).size());
        // The query is trimmed and matched without case against the mother's name; the record with
        // all fields null is skipped without failing.
        assertEquals(List.of(onRoute), filter(adapter, " LAT "));
        adapter.groupFilter = "4";
        // With groupFilter set, only records whose drivingRouteId equals it pass, even for an
        // empty query.
        assertEquals(List.of(onRoute), filter(adapter, ""));
        adapter.groupFilter = "5";
        assertEquals(0, filter(adapter, "").size());
    }
}
