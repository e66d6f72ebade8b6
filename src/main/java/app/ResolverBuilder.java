/*
 * Maps one operation result to a pending outcome of another; finish passes the status through
 * unchanged.
 */
package app;

import com.google.android.gms.common.api.Status;

public abstract class ResolverBuilder<R extends OperationResult, S extends OperationResult> {
    public abstract PendingOutcome<S> buildNaming(R r);

    public Status finish(Status status) {
        return status;
    }
}
