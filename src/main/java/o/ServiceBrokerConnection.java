/*
 * Handles the binding callbacks for a ServiceClient. On connect it turns the binder into a
 * ServiceBroker, using the local object when one exists and a ServiceBrokerProxy otherwise. It
 * stores the broker under the client's lock and then posts a connection result tagged with
 * serviceId. On disconnect it clears the broker under the same lock and sends handler message 6
 * with serviceId and 1.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBrokerConnection implements ServiceConnection {
    private final int serviceId;
    final ServiceClient host;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        ServiceClient host;
        // A null binder is reported to the client with code 16, and no broker is stored.
        if (service == null) {
            ServiceClient.access$2500(this.host, 16);
            return;
        }
        // Setting and clearing both go through the client's own lock, so the connect and
        // disconnect paths never change the broker at the same time.
        synchronized (ServiceClient.getServiceBrokerLock(this.host)) {
            ServiceBroker deserializedWrapper;
            IInterface responseObject;
            final IBinder binder = service;
            host = this.host;
            responseObject = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            deserializedWrapper = (responseObject == null || !(responseObject instanceof ServiceBroker)) ? new ServiceBrokerProxy(service) : (ServiceBroker) responseObject;
            ServiceClient.setServiceBroker(host, deserializedWrapper);
        }
        // The result is posted only after the lock is released.
        this.host.postConnectionResult(0, null, this.serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceClient.getServiceBrokerLock(this.host)) {
            ServiceClient.setServiceBroker(this.host, (ServiceBroker) null);
        }
        ServiceClient host = this.host;
        int serviceId = this.serviceId;
        host.handler.sendMessage(host.handler.obtainMessage(6, serviceId, 1));
    }

    public ServiceBrokerConnection(ServiceClient host, int serviceId) {
        this.host = host;
        this.serviceId = serviceId;
    }
}
