/*
 * Represents a period unit of length 1 named Millisecond.
 */
package o;

public class MillisecondPeriod extends PeriodUnit {
    public MillisecondPeriod() {
        this.setPeriod(1L);
    }

    @Override
    public String getName() {
        return "Millisecond";
    }
}
