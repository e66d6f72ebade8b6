/*
 * Gives a Collector implementation that adds no state and no methods of its own.
 */
package o;

final class EmptyCollector implements Collector {
    EmptyCollector() {
        super();
    }
}
