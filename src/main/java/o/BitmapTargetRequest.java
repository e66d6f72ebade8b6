/*
 * Drives one image load into an ImageView reached through the inherited target reference. On
 * success it hands the bitmap to ImageDrawables.setBitmap, and on failure it shows an error image;
 * in both cases it then informs the optional LoadCallback. If the view is no longer available, the
 * result is dropped and the callback is not called. cancel clears the callback, so a result that
 * arrives after cancelling reaches no callback.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class BitmapTargetRequest extends ImageAction<ImageView> {
    LoadCallback loadCallback;

    BitmapTargetRequest(ImageLoader imageLoader, ImageView imageView, ImageRequest request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, LoadCallback loadCallback, boolean noFade) {
        super(imageLoader, imageView, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, noFade);
        this.loadCallback = loadCallback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource loadSource) {
        // A null bitmap breaks the success contract and ends in an AssertionError rather than in
        // an error callback.
        if (bitmap != null) {
            ImageView imageView = this.target.get();
            if (imageView == null) {
                return;
            }
            ImageDrawables.setBitmap(imageView, this.imageLoader.context, bitmap, loadSource, this.noFade, this.imageLoader.indicatorsEnabled);
            LoadCallback loadCallback = this.loadCallback;
            if (loadCallback != null) {
                loadCallback.onSuccess();
                return;
            }
            return;
        }
        throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
    }

    @Override
    public void onError(Exception exception) {
        ImageView imageView = this.target.get();
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // Stops any animated drawable currently shown before it is replaced.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // A resource id wins over errorDrawable. With neither set, the current drawable stays, but
        // the callback still receives the exception.
        if (this.errorResId != 0) {
            imageView.setImageResource(this.errorResId);
        } else {
            Drawable errorDrawable = this.errorDrawable;
            if (errorDrawable != null) {
                imageView.setImageDrawable(errorDrawable);
            }
        }
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onError(exception);
        }
    }

    @Override
    void cancel() {
        super.cancel();
        if (this.loadCallback != null) {
            this.loadCallback = null;
        }
    }
}
