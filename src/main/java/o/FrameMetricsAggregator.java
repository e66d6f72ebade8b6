/*
 * Builds histograms of frame timing for activity windows. Each enabled metric has a SparseIntArray
 * that maps a duration in whole milliseconds to the number of frames with that duration. The
 * public class hands every call to FrameMetricsAggregatorImpl; the base type does nothing and
 * returns null. add starts one background HandlerThread, shared by all instances, the first time
 * it is called, creates the enabled counters and registers the listener, which then records on
 * that thread. stop unregisters a window, and takeCounters swaps in an empty set.
 */
package o;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsAggregator {

    private final FrameMetricsAggregatorBase impl;

    /**
     * metrics is a bitmask in which bit i (1 << i, for i from 0 to 8) enables counters[i]. The
     * default of 1 enables only slot 0.
     */
    public FrameMetricsAggregator(int metrics) {
        impl = new FrameMetricsAggregatorImpl(metrics);
    }

    public FrameMetricsAggregator() {
        this(1);
    }

    public void add(Activity activity) {
        impl.add(activity);
    }

    public SparseIntArray[] stop(Activity activity) {
        return impl.stop(activity);
    }

    /**
     * Returns the earlier arrays and starts over. Counting does not resume until add allocates new
     * arrays.
     */
    public SparseIntArray[] resetMetrics() {
        return impl.takeCounters();
    }

    /**
     * Returns the live arrays, which the background thread keeps updating.
     */
    public SparseIntArray[] getMetrics() {
        return impl.getCounters();
    }

    static class FrameMetricsAggregatorBase {
        public void add(Activity activity) {
        }

        public SparseIntArray[] stop(Activity activity) {
            return null;
        }

        public SparseIntArray[] getCounters() {
            return null;
        }

        public SparseIntArray[] takeCounters() {
            return null;
        }
    }

    static class FrameMetricsAggregatorImpl extends FrameMetricsAggregatorBase {
        /**
         * Nine slots, one per mask bit. A slot stays null until add finds its bit set.
         */
        SparseIntArray[] counters = new SparseIntArray[9];
        int mask;
        private final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
        /**
         * Static, so every aggregator shares one handler thread, created on the first add and
         * never stopped here.
         */
        private static Handler handler;
        private static HandlerThread handlerThread;
        // Each mask bit enables one counter slot, filled from the FrameMetrics metric id passed to getMetric.
        Window.OnFrameMetricsAvailableListener listener =
                new Window.OnFrameMetricsAvailableListener() {
                    @Override
                    public void onFrameMetricsAvailable(Window window,
                            FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                        // The bits are checked in any order. Each one only decides whether its own
                        // slot is updated.
                        if ((mask & 1) != 0) {
                            recordDuration(counters[0],
                                    frameMetrics.getMetric(8));
                        }
                        if ((mask & 2) != 0) {
                            recordDuration(counters[1],
                                    frameMetrics.getMetric(1));
                        }
                        if ((mask & 4) != 0) {
                            recordDuration(counters[2],
                                    frameMetrics.getMetric(3));
                        }
                        if ((mask & 8) != 0) {
                            recordDuration(counters[3],
                                    frameMetrics.getMetric(4));
                        }
                        if ((mask & 0x10) != 0) {
                            recordDuration(counters[4],
                                    frameMetrics.getMetric(5));
                        }
                        if ((mask & 0x40) != 0) {
                            recordDuration(counters[6],
                                    frameMetrics.getMetric(7));
                        }
                        if ((mask & 0x20) != 0) {
                            recordDuration(counters[5],
                                    frameMetrics.getMetric(6));
                        }
                        if ((mask & 0x80) != 0) {
                            recordDuration(counters[7],
                                    frameMetrics.getMetric(0));
                        }
                        if ((mask & 0x100) != 0) {
                            recordDuration(counters[8], frameMetrics.getMetric(
                                    2));
                        }
                    }
                };

        void recordDuration(SparseIntArray counters, long duration) {
            // A null slot is skipped. This also covers a set bit whose array was dropped by
            // takeCounters and not yet recreated by add.
            if (counters != null) {
                int index;
                // Nanoseconds rounded to the nearest millisecond.
                index = (int) ((duration + 500000) / 1000000);
                // Negative durations are not counted.
                if (duration >= 0) {
                    counters.put(index, counters.get(index) + 1);
                }
            }
        }

        FrameMetricsAggregatorImpl(int metrics) {
            mask = metrics;
        }

        @Override
        public void add(Activity activity) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("FrameMetricsAggregator");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }

            // Only missing slots are created, so calling add for another activity keeps the counts
            // already made.
            for (int index = 0; index <= 8; ++index) {
                if (counters[index] == null && (mask & (1 << index)) != 0) {
                    counters[index] = new SparseIntArray();
                }
            }

            // Callbacks run on the shared background thread, not the UI thread.
            activity.getWindow().addOnFrameMetricsAvailableListener(listener, handler);
            activities.add(new WeakReference(activity));
        }

        @Override
        public SparseIntArray[] stop(Activity activity) {
            for (WeakReference<Activity> reference : activities) {
                // The loop breaks right after removing a reference because going on with the
                // for-each loop after a removal would throw ConcurrentModificationException. Only
                // the first matching reference is removed.
                if (reference.get() == activity) {
                    activities.remove(reference);
                    break;
                }
            }
            activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
            // Returns the live arrays, not a snapshot, so other added activities can keep changing
            // them.
            return counters;
        }

        @Override
        public SparseIntArray[] getCounters() {
            return counters;
        }

        @Override
        public SparseIntArray[] takeCounters() {
            // Hands over the current arrays and leaves a fresh array in which every slot is null.
            SparseIntArray[] out = counters;
            counters = new SparseIntArray[9];
            return out;
        }
    }
}
