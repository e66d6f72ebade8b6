/*
 * Sends an event by unwrapping an EventTransport to its SendContext, attaching the send option,
 * and handing the result to the shared runtime's sender with the value 1.
 */
package o;

public final class TransportUtils {
    public static void send(EventTransport<?> transportContext, SendOption event) {
        SendContext transport = asTransportImpl(transportContext).withOption(event);
        SendRuntime.getInstance().getSender().send(transport, 1);
    }

    private static SendContext asTransportImpl(EventTransport<?> transport) {
        // Only EventTransportImpl exposes a context, so any other implementation, and null, fails
        // this check and throws IllegalArgumentException.
        if (transport instanceof EventTransportImpl) {
            return ((EventTransportImpl) transport).getContext();
        }
        throw new IllegalArgumentException("Expected instance of TransportImpl.");
    }
}
