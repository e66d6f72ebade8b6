/*
 * Postpones an image request until its target ImageView is attached and laid out with a positive
 * size, then builds the request for that exact width and height and loads it into the view. The
 * attach listener adds a pre-draw listener and the detach listener removes it, so onPreDraw is
 * only called while the view is in a window. The first pre-draw with a real size unregisters both
 * listeners and clears the view reference, so the load starts once. cancel undoes the same
 * registrations if the load has not started.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class DeferredRequest implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    private final ImageRequestBuilder requestBuilder;
    /**
     * Held weakly so a pending request does not keep the view in memory.
     */
    final WeakReference<ImageView> target;
    ImageLoadCallback callback;

    DeferredRequest(ImageRequestBuilder requestBuilder, ImageView target, ImageLoadCallback callback) {
        this.requestBuilder = requestBuilder;
        this.target = new WeakReference<ImageView>(target);
        this.callback = callback;
        // Registered before the attach check so a later attach is still seen if the view is not
        // yet in a window.
        target.addOnAttachStateChangeListener(this);

        // Only trigger the bind if the target view is attached to the window.
        if (target.getWindowToken() != null) {
            onViewAttachedToWindow(target);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView target = this.target.get();
        if (target == null) {
            // Returning true lets the frame draw; this listener never blocks drawing.
            return true;
        }

        ViewTreeObserver vto = target.getViewTreeObserver();
        if (!vto.isAlive()) {
            return true;
        }

        int width = target.getWidth();
        int height = target.getHeight();

        // Before layout the size is zero, so the request waits for a later pass instead of loading
        // at 0x0.
        if (width <= 0 || height <= 0) {
            return true;
        }

        // Unregistering and clearing first makes this the only load this request starts.
        target.removeOnAttachStateChangeListener(this);
        vto.removeOnPreDrawListener(this);
        this.target.clear();

        this.requestBuilder.prepare()
                .write(width, height)
                .loadInto(target, callback);
        return true;
    }

    void cancel() {
        requestBuilder.read();
        callback = null;

        ImageView target = this.target.get();
        if (target == null) {
            return;
        }

        this.target.clear();
        target.removeOnAttachStateChangeListener(this);

        ViewTreeObserver vto = target.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws on listener calls, so the removal is
        // skipped.
        if (!vto.isAlive()) {
            return;
        }

        vto.removeOnPreDrawListener(this);
    }
}
