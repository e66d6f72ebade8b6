/*
 * Single-method transform that maps one QueueEntry to another QueueEntry.
 */
package o;

public interface DispatchQueueAction {
    QueueEntry apply(QueueEntry e);
}
