package o;

public class Millennium extends PeriodUnit {
    /**
     * The period is 1000 × 31,556,926,000 ms, a year of about 365.24 days.
     */
    public Millennium()
    {
        // one thousand years in milliseconds
        setPeriod(31556926000000L);
    }

    @Override
    public String getResourceBundleName() {
        return "Millennium";
    }
}
