/*
 * A TimePeriod fixed at 86400000, one day in milliseconds, using the "Day" bundle.
 */
package o;

public class DayPeriod
extends TimePeriod {
    public DayPeriod() {
        setPeriod(86400000L);
    }

    @Override
    public String getResourceBundleName() {
        return "Day";
    }
}
