/*
 * Creates a FilteredEventListener around itself and registers it with the Measurement source.
 * eventNames starts empty and decides which events that listener forwards. The listener reads the
 * sender through getSender.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {

	final Set eventNames;
	private final ServiceHub.Sender sender;

	private final FilteredEventListener listener;

	private final Measurement source;

	public EventFilter(Measurement source, ServiceHub.Sender sender) {
		this.sender = sender;
		this.source = source;
		this.listener = new FilteredEventListener(this);
		source.registerListener(listener);
		this.eventNames = new HashSet();
	}

	static ServiceHub.Sender getSender(EventFilter filter) {
		return filter.sender;
	}
}
