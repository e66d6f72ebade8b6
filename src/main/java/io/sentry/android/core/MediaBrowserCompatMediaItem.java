/*
 * Applies a callback to a tracing scope that binds the stored transaction only when the scope
 * holds none.
 */
package io.sentry.android.core;

import common.ScopeAction;
import common.TracingScope;
import common.TracingTransaction;

public final class MediaBrowserCompatMediaItem implements ScopeAction {
    private  ActivityLifecycleIntegration IconCompatParcelizer;
    private  TracingTransaction read;

    public MediaBrowserCompatMediaItem(ActivityLifecycleIntegration activityLifecycleIntegration, TracingTransaction transaction) {
        this.IconCompatParcelizer = activityLifecycleIntegration;
        this.read = transaction;
    }

    @Override
    public final void apply(TracingScope scope) {
        TracingScope.TransactionCallback callback = new MediaDescriptionCompat(this.IconCompatParcelizer, scope, this.read);
        // The callback runs under the scope's transactionLock, so its check and set cannot
        // interleave with other code holding that lock.
        synchronized (scope.transactionLock) {
            callback.accept(scope.transaction);
        }
    }
}
