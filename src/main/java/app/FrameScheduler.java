package app;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Keeps one scheduler per thread. Callbacks run on the thread whose Choreographer is used, which
 * is the thread that first posts a frame. That thread needs a Looper.
 */
class FrameScheduler {
    public final static ThreadLocal<FrameScheduler> threadLocalInstance = new ThreadLocal<FrameScheduler>();

    public static FrameScheduler instance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new FrameScheduler());
        }
        return threadLocalInstance.get();
    }

    interface Callback {
        /**
         * @param frameTime The uptime in milliseconds of the current frame tick
         */
        boolean doTask(long frameTime);
    }

    private ProviderBase provider;
    /**
     * Holds start times only for callbacks added with a positive delay that has not yet passed.
     */
    private final TimeMap<Callback, Long> startTimes = new TimeMap<>();
    /**
     * A removed callback leaves a null slot here until cleanup runs at the end of a frame.
     */
    final ArrayList<Callback> callbacks = new ArrayList<>();
    private final FrameTick frameTick = new FrameTick();
    long lastFrameTime = 0;
    private boolean needsCleanup = false;

    ProviderBase getProvider() {
        if (provider == null) {
            provider = new ChoreographerProvider(frameTick);
        }
        return provider;
    }

    /**
     * Add a callback to the scheduler
     * @param callback Callback to run every frame until it is removed
     * @param delay Milliseconds to wait before starting this callback
     */
    public void add(Callback callback, long delay) {
        // The frame loop stops when the list empties, so the first add restarts it. Slots still
        // nulled out keep the size above zero, and then no second post is made.
        if (callbacks.size() == 0) {
            getProvider().post();
        }
        // Adding a callback twice never runs it twice per frame, but a positive delay resets its
        // start time. A delay of zero or less keeps any earlier pending start time.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (delay > 0) {
            startTimes.put(callback, SystemClock.uptimeMillis() + delay);
        }
    }

    public void remove(Callback callback) {
        startTimes.remove(callback);
        int index = callbacks.indexOf(callback);
        if (index >= 0) {
            // The slot is nulled instead of removed so the indexes in runCallbacks do not shift
            // mid-loop. A callback removed during a frame is skipped later in that same frame.
            callbacks.set(index, null);
            needsCleanup = true;
        }
    }

    // Call all callbacks that are ready, then drop the removed ones
    void runCallbacks(long frameTime) {
        long now = SystemClock.uptimeMillis();
        // The size is re-read on every pass, so callbacks added during a frame also run in that
        // frame. The result of doTask is ignored.
        for (int i = 0; i < callbacks.size(); i++) {
            Callback item = callbacks.get(i);
            if (item != null && isReady(item, now)) {
                callbacks.get(i).doTask(frameTime);
            }
        }
        cleanup();
    }

    /**
     * Check if a callback is ready to be run
     */
    private boolean isReady(Callback callback, long now) {
        Long startTime = startTimes.get(callback);
        if (startTime != null) {
            // The comparison is strict. Added at uptime 1000 with delay 16, the start time is
            // 1016. A frame at 1016 still waits, and one at 1017 runs it.
            if (startTime < now) {
                startTimes.remove(callback);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * To prevent messing with callback indexes while looping, we leave null tasks at the indexes
     * where a task is removed and then iterate back through and remove the nulls
     */
    private void cleanup() {
        if (needsCleanup) {
            // Walking backward means each removal shifts only indexes that have already been
            // checked.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i) == null) {
                    callbacks.remove(i);
                }
            }
            needsCleanup = false;
        }
    }

    /**
     * Class that is used by the ProviderBase to notify the scheduler that the frame has ticked.
     */
    class FrameTick {
        void tick() {
            // Uses uptime at tick, not the Choreographer frame time, so delays and frame times
            // share one clock.
            lastFrameTime = SystemClock.uptimeMillis();
            runCallbacks(lastFrameTime);
            // Don't start up a new "frame" loop if there are no callbacks to call
            if (callbacks.size() > 0) {
                getProvider().post();
            }
        }
    }

    abstract static class ProviderBase {
        final FrameTick tick;
        ProviderBase(FrameTick tick) {
            this.tick = tick;
        }
        abstract void post();
    }

    /**
     * Uses the choreographer as the base clock for running callbacks.
     */
    static class ChoreographerProvider extends ProviderBase {
        private final Choreographer choreographer = Choreographer.getInstance();
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                tick.tick();
            }
        };

        ChoreographerProvider(FrameTick tick) {
            super(tick);
        }

        @Override
        void post() {
            // Choreographer frame callbacks fire once, which is why tick posts again for every
            // following frame.
            choreographer.postFrameCallback(frameCallback);
        }
    }
}
