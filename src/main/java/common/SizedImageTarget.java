/*
 * Base image target with a fixed size that is validated in the constructor and reported at once to
 * any size callback. It keeps the request given to setRequest and returns it from getRequest. Its
 * lifecycle and load-event callbacks do nothing unless a subclass overrides them.
 */
package common;

import android.graphics.drawable.Drawable;

public abstract class SizedImageTarget<T> implements ImageTarget<T> {
    private ImageRequest placeholder;
    private final int width;
    private final int height;

    public SizedImageTarget() {
        // The no-argument form sends Integer.MIN_VALUE for both sides through the same validation
        // as explicit sizes.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedImageTarget(int width, int height) {
        if (!DimensionUtils.isValidDimensions(width, height))
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height);
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeCallback callback) {
        // The callback is answered synchronously with the stored size, so removeCallback has
        // nothing pending to cancel and stays empty.
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.placeholder = request;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.placeholder;
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

}
