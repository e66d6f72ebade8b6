/*
 * Groups several view animations so they start, share settings and end as one unit. Duration,
 * interpolator and listener are stored first and applied to every animator when start runs; until
 * the group ends or is cancelled, the setters and addAnimator then do nothing. The inner adapter
 * merges the per-view callbacks into one group start and one group end, and then clears the
 * started state so the group can run again.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class OnBackPressedDispatcherLifecycleOnBackPressedCancellable {

    private boolean started;

    /**
     * -1 keeps each animator's own duration; any value of 0 or more overrides all of them when
     * start runs.
     */
    private long duration = -1;
    private Interpolator interpolator;
    ViewAnimationListener listener;

    private final ViewAnimationListenerAdapter listenerAdapter = new ViewAnimationListenerAdapter() {

        private boolean started = false;

        // Counts finished animators; the group end fires when this equals the list size, e.g. on
        // the third end of three.
        private int endCount = 0;

        @Override
        public void onAnimationStart(View p0) {
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        void resetCounters() {
            endCount = 0;
            started = false;
            resetStarted();
        }

        @Override
        public void onAnimationEnd(View view) {
            endCount++;
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                // This also clears the outer started flag, so start can run again without calling
                // cancel.
                resetCounters();
            }
        }
    };

    final ArrayList<ViewAnimation> animators = new ArrayList<>();

    public OnBackPressedDispatcherLifecycleOnBackPressedCancellable addAnimator(ViewAnimation animator) {
        if (!started) {
            animators.add(animator);
        }
        return this;
    }

    public OnBackPressedDispatcherLifecycleOnBackPressedCancellable playSequentially(ViewAnimation first, ViewAnimation second) {
        animators.add(first);
        // The delay is read from the first animator now, e.g. 300 ms, so a later group setDuration
        // does not change it.
        second.setStartDelay(first.getDuration());
        animators.add(second);
        return this;
    }

    public void start() {
        if (started) {
            return;
        }

        for (ViewAnimation animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            if (listener != null) {
                // The adapter is attached only if a listener was set before start; otherwise no
                // group callbacks fire.
                animator.setListener(listenerAdapter);
            }
            animator.start();
        }
        // With an empty list no animator ends, so started stays true until cancel.
        started = true;
    }

    void resetStarted() {
        started = false;
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewAnimation animator : animators) {
            animator.cancel();
        }
        started = false;
    }

    public OnBackPressedDispatcherLifecycleOnBackPressedCancellable setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public OnBackPressedDispatcherLifecycleOnBackPressedCancellable setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public OnBackPressedDispatcherLifecycleOnBackPressedCancellable setListener(ViewAnimationListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }
}
