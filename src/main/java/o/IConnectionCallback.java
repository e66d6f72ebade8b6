/*
 * Ties the outcome of a ConnectionListener to the registration of a stored callback. Success
 * registers the callback with the ConnectionManager instance for the application context, and
 * failure unregisters it. Cancel leaves the registration as it is.
 */
package o;

import android.content.Context;

final class IConnectionCallback implements ConnectionListener {
    final ConnectionListener.Callback callback;
    private final Context context;

    IConnectionCallback(Context context, ConnectionListener.Callback callback) {
        // Only the application context is kept, never the context that was passed in.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    private void register() {
        ConnectionManager.getInstance(this.context).register(this.callback);
    }

    private void unregister() {
        ConnectionManager.getInstance(this.context).unregister(this.callback);
    }

    @Override
    public void onSuccess() {
        register();
    }

    @Override
    public void onFailure() {
        unregister();
    }

    @Override
    public void onCancel() {
    }
}
