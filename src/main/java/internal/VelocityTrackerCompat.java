/*
 * Adds velocity for axes beyond X and Y on platform versions before 34. addMovement() feeds each
 * event to the platform tracker and, for rotary-encoder events, also to a side AxisVelocityTracker
 * kept per tracker. computeVelocity() must run on both before getVelocity() reads them. From API
 * 34, getVelocity() asks the platform tracker directly.
 */
package internal;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    /**
     * Weak keys drop an entry once its VelocityTracker is no longer referenced elsewhere; the
     * synchronized wrapper guards each single map call.
     */
    private static Map<VelocityTracker, AxisVelocityTracker> biasByTracker = Collections.synchronizedMap(new WeakHashMap());

    static class Api34 {
        static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }
    }

    private static AxisVelocityTracker getBias(VelocityTracker tracker) {
        return biasByTracker.get(tracker);
    }

    public static void addMovement(VelocityTracker tracker, MotionEvent event) {
        tracker.addMovement(event);
        // 4194304 is InputDevice.SOURCE_ROTARY_ENCODER
        if (Build.VERSION.SDK_INT < 34 && event.getSource() == 4194304) {
            // The side tracker is created lazily on the first rotary event, so trackers that never
            // see one keep no entry.
            if (!biasByTracker.containsKey(tracker)) {
                biasByTracker.put(tracker, new AxisVelocityTracker());
            }
            biasByTracker.get(tracker).addMovement(event);
        }
    }

    public static void computeVelocity(VelocityTracker velocityTracker, int i) {
        // Float.MAX_VALUE as the cap leaves computed velocities effectively unbounded.
        computeVelocity(velocityTracker, i, Float.MAX_VALUE);
    }

    public static void computeVelocity(VelocityTracker velocityTracker, int i, float f) {
        velocityTracker.computeCurrentVelocity(i, f);
        AxisVelocityTracker bias = getBias(velocityTracker);
        if (bias != null) {
            // Runs with the same units and cap, so the side velocities stay comparable with the
            // platform tracker's X and Y.
            bias.computeCurrentVelocity(i, f);
        }
    }

    public static float getVelocity(VelocityTracker tracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34.getAxisVelocity(tracker, axis);
        }
        if (axis == 0) {
            return tracker.getXVelocity();
        }
        if (axis == 1) {
            return tracker.getYVelocity();
        }
        // Axes other than 0 (X) and 1 (Y) come from the side tracker; a tracker that never
        // received a rotary event has none and reports 0.
        AxisVelocityTracker bias = getBias(tracker);
        return bias != null ? bias.getAxisVelocity(axis) : 0.0f;
    }
}
