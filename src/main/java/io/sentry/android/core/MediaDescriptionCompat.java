/*
 * Runs with a scope's current transaction and binds the stored transaction only when no
 * transaction is bound yet.
 */
package io.sentry.android.core;

import common.LogLevel;
import common.LoggingOptions;
import common.TracingScope;
import common.TracingTransaction;

public final class MediaDescriptionCompat implements TracingScope.TransactionCallback {
    private  ActivityLifecycleIntegration RemoteActionCompatParcelizer;
    private  TracingScope a;
    private  TracingTransaction write;

    public MediaDescriptionCompat(ActivityLifecycleIntegration activityLifecycleIntegration, TracingScope scope, TracingTransaction transaction) {
        this.RemoteActionCompatParcelizer = activityLifecycleIntegration;
        this.a = scope;
        this.write = transaction;
    }

    @Override
    public final void accept(TracingTransaction current) {
        // A null current transaction means the slot is free, so the stored transaction takes it.
        if (current == null) {
            this.a.setTransaction(this.write);
            return;
        }
        LoggingOptions options = this.RemoteActionCompatParcelizer.write;
        // Otherwise the existing transaction stays bound; the refusal is logged at debug level
        // with the stored transaction's name, or dropped silently when the logging options are
        // null.
        if (options != null) {
            options.getLogger().RemoteActionCompatParcelizer(LogLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", this.write.name());
        }
    }
}
