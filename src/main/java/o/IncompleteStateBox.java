/*
 * An immutable snapshot of a message list's display state: the items, debug and connection state,
 * peer id and address, a resend flag, an allowDeleted flag and an int message status. Instances
 * are made only through the nested Builder, whose build passes the item list through
 * CollectionCopies.copyOf before storing it. builder() starts a new Builder from an existing
 * snapshot, so callers can change a few values and build again.
 */
package o;

import java.util.List;

public class IncompleteStateBox {
	final List<ChatMessage> items;
	final boolean allowDeleted;
	final DebugState debugState;
	final ConnectionState connectionState;
	final boolean resend;
	final String peerId;
	final PeerAddress address;
	final int messageStatus;

	private IncompleteStateBox(List<ChatMessage> items, boolean allowDeleted, boolean resend, DebugState debug, ConnectionState connectionState, String peerId, PeerAddress senderName, int messageStatus) {
		this.items = items;
		this.allowDeleted = allowDeleted;
		this.resend = resend;
		debugState = debug;
		this.connectionState = connectionState;
		this.peerId = peerId;
		address = senderName;
		this.messageStatus = messageStatus;
	}

	public Builder builder() {
		return new Builder(this);
	}

	public static class Builder {
		private List<ChatMessage> items;
		private boolean resend;
		/**
		 * Defaults are debugging off with no debug info, DISCONNECTED and a fixed message status
		 * value. Items, peer id and address start null.
		 */
		private DebugState debugState = new DebugState(false);
		private ConnectionState connectionState = ConnectionState.DISCONNECTED;
		private String peerId;
		private boolean allowDeleted;
		private PeerAddress address;
		private int messageStatus = 131073;

		public Builder() {}

		/**
		 * Carries over items, resend, debug and connection state, peer id, address and message
		 * status from the given snapshot.
		 */
		public Builder(IncompleteStateBox original) {
			items = original.items;
			resend = original.resend;
			debugState = original.debugState;
			connectionState = original.connectionState;
			peerId = original.peerId;
			address = original.address;
			messageStatus = original.messageStatus;
		}

		public Builder setItems(List<ChatMessage> items) {
			this.items = items;
			return this;
		}

		/**
		 * Stores its argument as the resend flag.
		 */
		public Builder setVisible(boolean resend) {
			this.resend = resend;
			return this;
		}

		public Builder setDebugState(DebugState debug) {
			debugState = debug;
			return this;
		}

		public Builder setConnectionState(ConnectionState connectionState) {
			this.connectionState = connectionState;
			return this;
		}

		public Builder setPeerId(String peerId) {
			this.peerId = peerId;
			return this;
		}

		public Builder setAddress(PeerAddress senderName) {
			address = senderName;
			return this;
		}

		public Builder setMessageStatus(int messageStatus) {
			this.messageStatus = messageStatus;
			return this;
		}

		/**
		 * The builder's own fields are not shared with the result, so later setter calls on this
		 * builder do not change a snapshot it already built.
		 */
		public IncompleteStateBox build() {
			return new IncompleteStateBox(CollectionCopies.copyOf(items), allowDeleted, resend, debugState, connectionState, peerId, address, messageStatus);
		}
	}

	/**
	 * Pairs a debugging switch with optional DebugInfo. The one-argument constructor leaves the
	 * info null.
	 */
	public static class DebugState {
		private final boolean enabled;
		private final DebugInfo debug;

		public DebugState(boolean enabl) {
			this(enabl, null);
		}

		public DebugState(boolean enabl, DebugInfo data) {
			enabled = enabl;
			debug = data;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public DebugInfo getDebug() {
			return debug;
		}
	}
}
