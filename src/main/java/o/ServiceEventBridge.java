/*
 * Creates a ServiceEventListener bound to itself and registers it with the Measurement source. The
 * listener can reach the sender through getCallback.
 */
package o;

public final class ServiceEventBridge {

	private final ServiceHub.Sender callback;

	private final ServiceEventListener forwarder;

	private final Measurement source;

	public ServiceEventBridge(Measurement source, ServiceHub.Sender callback) {
		this.callback = callback;
		this.source = source;
		this.forwarder = new ServiceEventListener(this);
		source.registerListener(forwarder);
	}

	static ServiceHub.Sender getCallback(ServiceEventBridge bridge) {
		return bridge.callback;
	}
}
