/*
 * Implements PropertyCollector, declaring no fields or methods of its own.
 */
package app;

final class NoOpPropertyCollector implements PropertyCollector {
    NoOpPropertyCollector() {
    }
}
