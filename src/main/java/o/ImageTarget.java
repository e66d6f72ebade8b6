/*
 * Holds one image request's target and settings for an ImageLoader, and receives the outcome
 * through onBitmapLoaded or onError, which subclasses implement. The target is held only weakly,
 * through a TargetRef registered on the loader's reference queue. Once the target is collected,
 * that reference still leads back to its owning request through its owner field. The released and
 * canceled flags are plain unsynchronized fields read through accessors.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class ImageTarget<T> {
    final int width;
    final int height;
    final int errorResId;
    final Drawable errorDrawable;
    final boolean noFade;
    final String name;
    final Object tag;

    final ImageLoader key;
    final QQPayload payload;
    final WeakReference<T> targetRef;

    /**
     * True if this target is released
     */
    boolean released;

    /**
     * True if this target is canceled
     */
    boolean canceled;

    ImageTarget(final ImageLoader key, final T target, final QQPayload payload,
                final int w, final int h, final int errorResId, final Drawable errorDrawable,
                final String name, final Object tag, final boolean noFade) {
        this.key = key;
        this.payload = payload;
        // A null target leaves targetRef null; otherwise the weak reference is enqueued on
        // key.referenceQueue after the target is collected.
        this.targetRef = target == null ? null : new TargetRef<>(this, target, key.referenceQueue);
        this.width = w;
        this.height = h;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.name = name;
        // Without a caller-supplied tag the request itself becomes its tag, so getTag never
        // returns null.
        this.tag = (tag == null) ? this : tag;
    }

    /**
     * Sets released one way; this class has no method that clears it.
     */
    void release() {
        released = true;
    }

    QQPayload getPayload() {
        return payload;
    }

    T getTarget() {
        // Returns null both when no target was given and when the weakly held target has already
        // been collected.
        return targetRef == null ? null : targetRef.get();
    }

    String getName() {
        return name;
    }

    boolean isReleased() {
        return released;
    }

    boolean isCanceled() {
        return canceled;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    ImageLoader getKey() {
        return key;
    }

    /**
     * Reads straight from payload, so a null payload makes this throw NullPointerException.
     */
    ImageLoader.Priority getPriority() {
        return payload.priority;
    }

    Object getTag() {
        return tag;
    }


    /**
     * Callback when image is loaded.
     */
    abstract void onBitmapLoaded(final Bitmap bitmap, final ImageLoader.LoadedFrom from);

    abstract void onError(final Exception e);

    /**
     * Weak reference that also keeps a strong link to its ImageTarget, so the owning request can
     * be found after the referent is collected and the reference is taken from the queue.
     */
    static class TargetRef<M> extends WeakReference<M> {
        final ImageTarget owner;

        TargetRef(final ImageTarget owner, final M m, final ReferenceQueue<? super M> q) {
            super(m, q);
            this.owner = owner;
        }
    }
}
