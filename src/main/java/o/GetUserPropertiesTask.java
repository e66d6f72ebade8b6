/*
 * Fetches user properties as a service task. The origin and name prefix filter them, and the
 * includeInternal flag goes to the service with them. Results go to the supplied receiver.
 */
package o;

final class GetUserPropertiesTask extends ServiceTask {
    final boolean includeInternal;
    final AnalyticsClient client;
    final String origin;
    final BundleReceiver receiver;
    final String namePrefix;

    GetUserPropertiesTask(AnalyticsClient client, String origin, String namePrefix, boolean
            includeInternal, BundleReceiver receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    protected final void onFailure() {
        // On failure the receiver is given a null bundle instead of property data, so it still
        // gets an answer.
        this.receiver.setBundle(null);
    }

    @Override
    final void execute() {
        Checks.checkNotNull(AnalyticsClient.getService(this
                .client)).getUserProperties(this.origin, this.namePrefix, this.includeInternal, this
                .receiver);
    }
}
