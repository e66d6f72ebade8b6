/*
 * Queues timestamped, typed events with a text payload, exposes a handler, and can be closed.
 */
package app;

public interface EventSink {
	void enqueue(long when, EventTypes.Type event, String payload);

	EventHandler getHandler();

	void close();

}
