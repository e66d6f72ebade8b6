/*
 * Defines the base for a background job. Subclasses implement startWork and complete its future
 * with a WorkerResult, while the base holds the context and the worker parameters from which the
 * id, runtime extras, executors and progress updater are read. WorkerResult has three final
 * variants: Success and Failure, which carry OutputData (EMPTY by default), and Retry, which
 * carries none; all are compared by exact class and data. Stopping is tracked in a volatile
 * stopReason, which setStopReason writes before calling the onStopped hook and which isStopped can
 * read from any thread.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class BaseWorker {
    /**
     * Returned unchanged by getApplicationContext; the constructor stores whatever Context it
     * receives without deriving an application context from it.
     */
    private Context appContext;
    /**
     * Every getter that reads the id, extras, executors or progress updater calls through this
     * field on each call, so it must never be null; the constructor enforces this.
     */
    private WorkerParameters params;
    // -256 means the worker has not been stopped
    private volatile int stopReason = -256;
    /**
     * Only markUsed writes this, and only to true; nothing in this class resets it. Unlike
     * stopReason it is not volatile.
     */
    private boolean used;

    /**
     * The package-private constructor limits subclasses to this package, and each factory below
     * returns a new instance on every call.
     */
    public static abstract class WorkerResult {
        WorkerResult() {
        }

        public static WorkerResult success() {
            return new Success();
        }

        /**
         * Failure has no factory that takes data, so a failure with output must be built with the
         * Failure constructor directly.
         */
        public static WorkerResult success(OutputData outputData) {
            return new Success(outputData);
        }

        public static WorkerResult retry() {
            return new Retry();
        }

        public static WorkerResult failure() {
            return new Failure();
        }

        public static final class Success extends WorkerResult {
            private final OutputData outputData;

            public Success() {
                // A data-less Success holds OutputData.EMPTY, so it equals any other Success built
                // with EMPTY.
                this(OutputData.EMPTY);
            }

            public Success(OutputData outputData) {
                this.outputData = outputData;
            }

            public OutputData getOutputData() {
                return this.outputData;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // The exact class is compared, so a Success never equals a Failure, even when both
                // hold equal output data.
                if (object == null || getClass() != object.getClass()) {
                    return false;
                }
                return this.outputData.equals(((Success) object).outputData);
            }

            @Override
            public int hashCode() {
                // Depends only on outputData, so two Successes that are equal also hash the same,
                // as equals requires.
                return this.outputData.hashCode() - 1876823561;
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + this.outputData + '}';
            }
        }

        public static final class Retry extends WorkerResult {
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Any two Retry instances are equal, which matches the fixed hashCode below.
                return object != null && getClass() == object.getClass();
            }

            @Override
            public int hashCode() {
                return 25945934;
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }

        public static final class Failure extends WorkerResult {
            private final OutputData outputData;

            public Failure() {
                this(OutputData.EMPTY);
            }

            public Failure(OutputData outputData) {
                this.outputData = outputData;
            }

            public OutputData getOutputData() {
                return this.outputData;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object == null || getClass() != object.getClass()) {
                    return false;
                }
                Failure failure = (Failure) object;
                return this.outputData.equals(failure.outputData);
            }

            @Override
            public int hashCode() {
                // Like Success, depends only on outputData, which keeps the hash consistent with
                // equals.
                return this.outputData.hashCode() + 846803280;
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + this.outputData + '}';
            }
        }
    }

    /**
     * A null context or null parameters are rejected here, so later getters never dereference a
     * null field.
     */
    public BaseWorker(Context context, WorkerParameters workerParameters) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context is null");
        } else if (workerParameters == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        } else {
            this.appContext = context;
            this.params = workerParameters;
        }
    }

    public final Context getApplicationContext() {
        return this.appContext;
    }

    public final UUID getId() {
        return this.params.IconCompatParcelizer();
    }

    public final OutputData getRuntimeExtras() {
        return this.params.read();
    }

    /**
     * Subclasses do their work here and complete the returned future with one of the WorkerResult
     * variants.
     */
    public abstract ListenableFuture<WorkerResult> startWork();

    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        // Returns a future that has already failed with IllegalStateException; a subclass must
        // override this to supply ForegroundInfo.
        SettableFuture<ForegroundInfo> create = SettableFuture.create();
        create.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return create;
    }

    public final boolean isStopped() {
        // True once setStopReason has stored any value other than -256; passing -256 leaves the
        // worker reported as not stopped.
        return this.stopReason != -256;
    }

    public final int getStopReason() {
        return this.stopReason;
    }

    /**
     * The reason is written before onStopped runs, so an override sees isStopped true and the new
     * reason; the hook runs on every call, including repeats.
     */
    public final void setStopReason(int i) {
        this.stopReason = i;
        onStopped();
    }

    public final boolean isUsed() {
        return this.used;
    }

    public final void markUsed() {
        this.used = true;
    }

    /**
     * Empty hook that setStopReason calls after recording the reason.
     */
    public void onStopped() {
    }

    /**
     * The three methods from here on call the parameters' a(), RemoteActionCompatParcelizer() and
     * MediaBrowserCompatMediaItem() on each call; they are not final, so subclasses may return
     * something else.
     */
    public Executor getBackgroundExecutor() {
        return this.params.a();
    }

    public TaskExecutor getTaskExecutor() {
        return this.params.RemoteActionCompatParcelizer();
    }

    public WorkerProgressUpdater getProgressUpdater() {
        return this.params.MediaBrowserCompatMediaItem();
    }
}
