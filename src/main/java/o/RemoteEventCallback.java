/*
 * An empty interface extending RemoteEventHandler that declares no members of its own.
 */
package o;

public interface RemoteEventCallback extends RemoteEventHandler {
}
