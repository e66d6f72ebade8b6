/*
 * Represents an operation whose result can be delivered to a callback or waited for with a
 * timeout.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingOperation<R extends OperationResult> {

    public abstract void addCallback(OperationCallback<? super R> callback);

    @ResultIgnorabilityUnspecified
    public abstract R await(long j, TimeUnit timeUnit);

    /**
     * Unsupported unless a subclass overrides it; the default always throws.
     */
    public void setStatusListener(StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }

    public interface StatusListener {
        void onResult(Status status);
    }
}
