/*
 * Holds a single process-wide Strategy that starts as a DefaultStrategy. The field is volatile, so
 * every thread reads the latest stored instance.
 */
package o;

public final class StrategyHolder {
    private static final Strategy DEFAULT = new DefaultStrategy(null);
    private static volatile Strategy instance = StrategyHolder.DEFAULT;

    public static Strategy getInstance() {
        return StrategyHolder.instance;
    }
}
