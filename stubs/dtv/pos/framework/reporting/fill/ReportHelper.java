// Stand-in for the absent host: helps reports and views format their values.
package dtv.pos.framework.reporting.fill;

public class ReportHelper {
    private static final ReportHelper INSTANCE = new ReportHelper();

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    /** "Last, First", or the one of them that is there. */
    public String getLastFirstName(String argFirstName, String argLastName) {
        if (argLastName == null || argLastName.isEmpty()) {
            return argFirstName;
        }
        return (argFirstName == null || argFirstName.isEmpty()) ? argLastName : argLastName + ", " + argFirstName;
    }
}
