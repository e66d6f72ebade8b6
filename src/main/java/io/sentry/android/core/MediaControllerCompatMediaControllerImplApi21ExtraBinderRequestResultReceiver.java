/*
 * Applies a callback to a tracing scope that hands the stored transaction, the scope and the
 * scope's current transaction to ActivityLifecycleIntegration.access$1900.
 */
package io.sentry.android.core;

import common.ScopeAction;
import common.TracingScope;
import common.TracingTransaction;

public final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver implements ScopeAction {
    private  ActivityLifecycleIntegration read;
    private  TracingTransaction IconCompatParcelizer;

    public MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(ActivityLifecycleIntegration activityLifecycleIntegration, TracingTransaction transaction) {
        this.read = activityLifecycleIntegration;
        this.IconCompatParcelizer = transaction;
    }

    @Override
    public final void apply(TracingScope scope) {
        TracingTransaction transaction = this.IconCompatParcelizer;
        TracingScope.TransactionCallback callback = new TracingScope.TransactionCallback() {
            @Override
            public  void accept(TracingTransaction current) {
                ActivityLifecycleIntegration.access$1900(transaction, scope, current);
            }
        };
        // Holding transactionLock keeps the transaction read here from being replaced, by code
        // using the same lock, while the callback runs.
        synchronized (scope.transactionLock) {
            callback.accept(scope.transaction);
        }
    }
}
