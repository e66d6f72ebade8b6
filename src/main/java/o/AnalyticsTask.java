/*
 * A ServiceTask that looks up the host's service and requests getMaxUserProperties for the stored
 * name, delivering results through callback. If the task errors, the callback gets a null bundle
 * instead.
 */
package o;

final class AnalyticsTask extends ServiceTask {
    final ServiceHost host;
    final String name;
    final BundleCallback callback;

    AnalyticsTask(ServiceHost host, String name, BundleCallback callback) {
        super(host, true);
        this.host = host;
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected final void onError() {
        this.callback.setBundle(null);
    }

    @Override
    final void execute() {
        ServiceAccess.resolve(ServiceHost.getService(this.host)).getMaxUserProperties(this.name, this.callback);
    }
}
