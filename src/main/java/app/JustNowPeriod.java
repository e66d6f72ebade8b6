/*
 * Time unit keyed "JustNow" whose maximum quantity is set to one minute on construction.
 */
package app;

public class JustNowPeriod extends TimeUnitBase {
    public JustNowPeriod() {
        super();
        setMaxQuantity( 60000L ); // one minute in milliseconds
    }

    @Override
    public String getResourceKey() {
        return "JustNow";
    }
}
