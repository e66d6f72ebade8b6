/*
 * Interface extending RemoteEventLoggerpostEvent1 without declaring any further methods.
 */
package o;

public interface TRDialogActivity extends RemoteEventLoggerpostEvent1 {
}
