/*
 * An empty interface extending RemoteEventHandler that declares no members of its own.
 */
package o;

public interface EventLoggerListener extends RemoteEventHandler {
}
