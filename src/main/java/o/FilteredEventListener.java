/*
 * Receives events logged through Measurement and passes on those whose names appear in the owning
 * EventFilter's set.
 */
package o;

import android.os.Bundle;

final class FilteredEventListener implements Measurement.OutgoingMessage {

	final EventFilter filter;

	public FilteredEventListener(EventFilter filter) {
		this.filter = filter;
	}

	// Forwards only events registered in the filter.
	@Override
	public final void logEvent(String origin, String event, Bundle args, long timestampMillis) {
		if (filter.eventNames.contains(event)) {
			Bundle bundle = new Bundle();
			// The bundle carries only the looked-up name under "events"; origin, args and
			// timestamp are dropped.
			bundle.putString("events", EventNames.lookup(event));
			ServiceHub.Sender callback = EventFilter.getSender(filter);
			int messageType = 2;
			callback.send(messageType, bundle);
		}
	}

}
