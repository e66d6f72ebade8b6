/*
 * Fans each ViewPager2 page event out to every registered callback in registration order by
 * iterating one ArrayList. addCallback and removeCallback change that list. If the iterator
 * detects a change during dispatch, such as a callback removing itself, the
 * ConcurrentModificationException is rethrown as an IllegalStateException.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * "Dispatches" page changes to multiple callbacks.
 */
public final class CompositePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * Duplicates are allowed, so a callback added twice is called twice per event.
     */
    private final List<ViewPager2.OnPageChangeCallback> callbacks;

    public CompositePageChangeCallback(int initialCapacity) {
        // initialCapacity only presizes the list; it does not cap how many callbacks can be added.
        callbacks = new ArrayList<>(initialCapacity);
    }

    /**
     * Adds a {@link ViewPager2.OnPageChangeCallback} to the list of callbacks.
     */
    public void addCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Removes a {@link ViewPager2.OnPageChangeCallback} from the list of callbacks.
     */
    public void removeCallback(ViewPager2.OnPageChangeCallback callback) {
        // Removes only the first equal entry; an absent callback leaves the list unchanged.
        callbacks.remove(callback);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }


    @Override
    public void RemoteActionCompatParcelizer(int position) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.RemoteActionCompatParcelizer(position);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }


    @Override
    public void a(int state) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.a(state);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }

    private void throwConcurrentModification(ConcurrentModificationException parent) {
        // Keeps the original exception as the cause so its stack trace is not lost.
        throw new IllegalStateException("Adding and removing callbacks during dispatch to"
                + " callbacks is not supported", parent);
    }
}
