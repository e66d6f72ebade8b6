/*
 * Runs one scheduled background work item from receiving its start command to finishing it.
 * acquireWakeLock must come first: it takes a wake lock, loads the work spec, and either starts
 * the work at once or subscribes to constraint tracking. Constraint changes and timeouts are moved
 * onto the main executor, where a small state field (0 idle, 1 started, 2 stopped) makes starting
 * and stopping each happen at most once. onExecuted or a failed start releases the timeout job,
 * timer and wake lock through cleanUp, and follow-up commands are sent back to the dispatcher on
 * the background executor with this start id.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.Executor;

public class DelayedWorkHandler implements ConstraintsStateCallback, WorkTimeoutTimer.ConstraintsChangedListener
{
    private static final String TAG;
    private final Context context;
    private final Executor mainExecutor;
    private final Executor backgroundExecutor;
    private final WorkDispatcher processor;
    private final ConstraintsTracker constraintsTracker;
    private final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    private final int startId;
    private final WorkToken controller;
    private final WorkId workSpecId;
    /**
     * Guards the release steps in cleanUp, which can be reached from different threads.
     */
    private final Object lock;
    private int currentState;
    private PowerManager.WakeLock wakeLock;
    /**
     * Despite its name, this holds whether the work spec declares constraints. It is set in
     * acquireWakeLock and read in onExecuted.
     */
    private boolean constraintsMet;
    /**
     * Subscription to constraint tracking; it stays null when the spec has no constraints.
     */
    private volatile kotlinx.coroutines.Job timeoutJob;

    DelayedWorkHandler(final Context context, final int startId, final WorkDispatcher processor, final WorkToken controller) {
        this.context = context;
        this.startId = startId;
        this.processor = processor;
        this.workSpecId = controller.getId();
        this.controller = controller;
        this.constraintsTracker = new ConstraintsTracker(processor.getWorkManager().getTrackers());
        this.mainExecutor = processor.getTaskExecutor().getMainExecutor();
        this.backgroundExecutor = processor.getTaskExecutor().getBackgroundExecutor();
        this.dispatcher = processor.getTaskExecutor().getCoroutineDispatcher();
        this.constraintsMet = false;
        this.currentState = 0;
        this.lock = new Object();
    }

    @Override
    public void onStateChanged(final WorkSpecEntry workSpec, final ConstraintStatus status) {
        // The tracker calls this off the main thread, so both outcomes are posted to the main
        // executor, which serialises every change of currentState.
        if (status instanceof ConstraintStatus.Met) {
            this.mainExecutor.execute(this::onAllConstraintsMet);
        }
        else {
            this.mainExecutor.execute(this::stopWork);
        }
    }

    private void onAllConstraintsMet() {
        // Moves from state 0 to 1 only once; a repeated "met" signal after the start just logs.
        if (this.currentState == 0) {
            this.currentState = 1;
            WorkLogger.get().debug(DelayedWorkHandler.TAG, "onAllConstraintsMet for " + this.workSpecId);
            if (this.processor.getProcessor().startWork(this.controller)) {
                // Starts a 600000 ms, or ten-minute, limit; if it expires, onTimeLimitExceeded
                // stops the work.
                this.processor.getTimer().startTimer(this.workSpecId, 600000L, this);
            }
            else {
                // If the processor refuses to start, for example because the work is already
                // running, the resources held for this attempt are released.
                this.cleanUp();
            }
        }
        else {
            WorkLogger.get().debug(DelayedWorkHandler.TAG, "Already started work for " + this.workSpecId);
        }
    }

    void onExecuted(final boolean needsReschedule) {
        WorkLogger.get().debug(DelayedWorkHandler.TAG, "onExecuted " + this.workSpecId + ", " + needsReschedule);
        // Release happens before any follow-up command is queued.
        this.cleanUp();
        if (needsReschedule) {
            final Intent rescheduleIntent = CommandIntents.createRescheduleIntent(this.context, this.workSpecId);
            this.backgroundExecutor.execute(new WorkDispatcher.CommandRunnable(this.processor, rescheduleIntent, this.startId));
        }
        // When the spec had constraints, a constraints-changed command is sent so that tracking
        // state is re-evaluated after this run.
        if (this.constraintsMet) {
            final Intent constraintsIntent = CommandIntents.createConstraintsChangedIntent(this.context);
            this.backgroundExecutor.execute(new WorkDispatcher.CommandRunnable(this.processor, constraintsIntent, this.startId));
        }
    }

    @Override
    public void onTimeLimitExceeded(final WorkId workId) {
        WorkLogger.get().debug(DelayedWorkHandler.TAG, "Exceeded time limits on execution for " + workId);
        this.mainExecutor.execute(this::stopWork);
    }

    void acquireWakeLock() {
        final String workSpecId = this.workSpecId.getWorkSpecId();
        // The tag combines the spec id and start id, for example "abc (3)", so each attempt has
        // its own wake lock.
        this.wakeLock = WakeLockFactory.newWakeLock(this.context, workSpecId + " (" + this.startId + ")");
        final WorkLogger logger = WorkLogger.get();
        final String tag = DelayedWorkHandler.TAG;
        logger.debug(tag, "Acquiring wakelock " + this.wakeLock + "for WorkSpec " + workSpecId);
        this.wakeLock.acquire();
        final WorkSpecEntry workSpec = this.processor.getWorkManager().getDatabase().workSpecDao().getWorkSpec(workSpecId);
        // If the spec has been removed from the database, the work is stopped instead of started.
        if (workSpec == null) {
            this.mainExecutor.execute(this::stopWork);
            return;
        }
        // Assigns and tests in one step. No constraints leads to an immediate start, otherwise
        // start waits for tracking to report them met.
        if (!(this.constraintsMet = workSpec.hasConstraints())) {
            WorkLogger.get().debug(tag, "No constraints for " + workSpecId);
            this.mainExecutor.execute(this::onAllConstraintsMet);
        }
        else {
            this.timeoutJob = ConstraintListeners.listen(this.constraintsTracker, workSpec, this.dispatcher, this);
        }
    }

    private void stopWork() {
        final String workSpecId = this.workSpecId.getWorkSpecId();
        // States 0 and 1 can both stop. State 2 means a stop was already sent, which keeps stop
        // and reschedule commands from being duplicated.
        if (this.currentState < 2) {
            this.currentState = 2;
            final WorkLogger logger = WorkLogger.get();
            final String tag = DelayedWorkHandler.TAG;
            logger.debug(tag, "Stopping work for WorkSpec " + workSpecId);
            final Intent stopIntent = CommandIntents.createStopWorkIntent(this.context, this.workSpecId);
            this.backgroundExecutor.execute(new WorkDispatcher.CommandRunnable(this.processor, stopIntent, this.startId));
            // A reschedule is queued only if the processor still holds this work after the stop
            // was requested.
            if (this.processor.getProcessor().hasWork(this.workSpecId.getWorkSpecId())) {
                WorkLogger.get().debug(tag, "WorkSpec " + workSpecId + " needs to be rescheduled");
                final Intent rescheduleIntent = CommandIntents.createRescheduleIntent(this.context, this.workSpecId);
                this.backgroundExecutor.execute(new WorkDispatcher.CommandRunnable(this.processor, rescheduleIntent, this.startId));
            }
            else {
                WorkLogger.get().debug(tag, "Processor does not have WorkSpec " + workSpecId + ". No need to reschedule");
            }
        }
        else {
            WorkLogger.get().debug(DelayedWorkHandler.TAG, "Already stopped work for " + workSpecId);
        }
    }

    private void cleanUp() {
        synchronized (this.lock) {
            // Cancelling the subscription stops further constraint callbacks for this attempt.
            if (this.timeoutJob != null) {
                this.timeoutJob.cancel(null);
            }
            this.processor.getTimer().stopTimer(this.workSpecId);
            // Checking isHeld avoids releasing a lock that was never acquired or that has already
            // been released.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                WorkLogger.get().debug(DelayedWorkHandler.TAG, "Releasing wakelock " + this.wakeLock + "for WorkSpec " + this.workSpecId);
                this.wakeLock.release();
            }
        }
    }

    static {
        TAG = WorkLogger.makeTag("DelayMetCommandHandler");
    }
}
