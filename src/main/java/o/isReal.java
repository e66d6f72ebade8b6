/*
 * Defines an endpoint that exposes its name, endpoint and state, and takes byte payloads either
 * through configure with a Sender or through send with a Factory. The nested interfaces form a
 * chain: a Factory creates Senders, Senders open Sessions, and Sessions yield Channels and child
 * Sessions and accept keyed values.
 */
package o;

public interface isReal {
	isOverridable getEndpoint();

	String getName();

	hasDoubleValue getState();

	void configure(Sender sender, byte[] data);

	void send(Factory factory, byte[] data);

	public static interface Channel {
		void accept(Object value);

		void attach(hasDoubleValue value, hasStringValue key);

		void close();

		Session createHandler(hasDoubleValue value);

		void handle(getTypeAlias alias);
	}

	public static interface Factory {
		KeyedSender createKeyed(hasStringValue key, String name);

		Sender createSender(hasStringValue key, String name, Object extra);
	}

	/**
	 * Adds an open that selects by index alongside the inherited open.
	 */
	public static interface KeyedSender extends Sender {
		Session open(int index, hasDoubleValue value, getReason reason);
	}

	public static interface Sender {
		void flush();

		Session open(hasDoubleValue value, getReason reason);
	}

	public static interface Session {
		void flush();

		Channel getChannel(hasStringValue key);

		Session getSession(hasStringValue key, hasDoubleValue value);

		void put(hasStringValue key, Object value);

		void putRef(hasStringValue key, hasDoubleValue value, hasStringValue ref);

		void putTyped(hasStringValue key, getTypeAlias alias);
	}
}
