/*
 * Captures the stack in a new exception and lets StackTraces.findCaller choose one frame.
 */
package o;

final public class CallerLocator {
    final public StackTraceElement currentLocation() {
        return StackTraces.findCaller((Throwable) new Exception(), "_BOUNDARY");
    }
}
