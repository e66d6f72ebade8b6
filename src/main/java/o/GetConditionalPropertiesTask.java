/*
 * Fetches conditional user properties that match an origin and a name prefix as a service task,
 * with the client's service writing the result into the supplied receiver.
 */
package o;

final class GetConditionalPropertiesTask extends ServiceTask {
    final String origin;
    final String namePrefix;
    final BundleReceiver receiver;
    final AnalyticsClient client;

    GetConditionalPropertiesTask(AnalyticsClient client, String origin, String namePrefix,
                                 BundleReceiver receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.receiver = receiver;
    }

    @Override
    protected final void onFailure() {
        // A failed task still reaches the receiver, as a null bundle, so "no result" reaches the
        // receiver by the same path as a real one.
        this.receiver.setBundle(null);
    }

    @Override
    final void execute() {
        Checks.checkNotNull(AnalyticsClient.getService(this.client))
                .getConditionalUserProperties(this.origin, this.namePrefix, this.receiver);
    }
}
