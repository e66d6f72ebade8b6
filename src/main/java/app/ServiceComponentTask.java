/*
 * Runnable that hands the handler's client and a stored ComponentName to
 * ServiceClient.access$1900, so that call runs on whatever thread executes the task.
 */
package app;

import android.content.ComponentName;

final class ServiceComponentTask implements Runnable {
    final ServiceConnectionHandler holder;
    final ComponentName component;

    @Override
    public final void run() {
        ServiceClient.access$1900(holder.client, component);
    }

    ServiceComponentTask(ServiceConnectionHandler handler, ComponentName componentName) {
        this.holder = handler;
        this.component = componentName;
    }
}
