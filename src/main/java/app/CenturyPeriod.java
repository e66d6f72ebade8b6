package app;

/**
 * A time period representing a Century,
 * or 100 years.
 */
public class CenturyPeriod extends TimeUnitBase {

    public CenturyPeriod() {
        super();
        // 100 years of about 365.2422 days: 3,155,692,597,470 ms / 100 = 31,556,925,974.7 ms per
        // year.
        setPeriod( 3155692597470L ); // one hundred years in milliseconds
    }

    @Override
    public String getResourceKey() {
        return "Century";
    }
}
