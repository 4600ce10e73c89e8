/*
 * One student as the school server lists it, with the dues owed.
 */
package unnamed;

public final class StudentRecord {
    public String name;
    public String fatherName;
    public String motherName;
    public String phoneNumber;
    public String alternatePhoneNumber;
    public String className;
    public String sectionName;
    public String rollNo;
    public String address;
    public String resolvedValue;
    public String drivingRouteId;
    /**
     * Decides whether StudentAdapter.details appends totalDue; the separate admission, monthly and
     * additional dues never appear in that text.
     */
    public boolean hasDues;
    public double admissionDue;
    public String admissionYear;
    public double monthlyDue;
    public String monthlyMonths;
    public double additionalDue;
    public String additionalDetail;
    /**
     * The only due the list shows; as a double, 150 prints as 150.0.
     */
    public double totalDue;
}
