/*
 * Runnable that sends a conditional user property to the remote service held by a ServiceClient.
 * If no service is available, it logs an error and drops the data. Otherwise it sends the
 * property, or null when clearValue is set, together with the app metadata, then calls
 * onServiceCallFinished.
 */
package app;

final class SendConditionalPropertyTask implements Runnable {
    final ServiceClient target;
    final AppMetadata number;
    final boolean clearValue;
    final ConditionalProperty value;
    final ConditionalProperty defaultValue;

    @Override
    public final void run() {
        ServiceClient target = this.target;
        RemoteService definition = ServiceClient.getService(target);
        if (definition == null) {
            target.host.getMonitor().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Checks.checkNotNull(number);
        // With clearValue set, null is sent in place of the property.
        this.target.sendProperty(definition, clearValue ? null : value, number);
        this.target.onServiceCallFinished();
    }

    SendConditionalPropertyTask(ServiceClient client, boolean flag, AppMetadata metadata, boolean clear, ConditionalProperty property, ConditionalProperty previous) {
        this.target = client;
        number = metadata;
        clearValue = clear;
        value = property;
        defaultValue = previous;
    }
}
