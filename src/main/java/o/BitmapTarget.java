/*
 * Declares callbacks for one bitmap load: a preparing drawable, then a bitmap with its origin, or
 * an exception.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface BitmapTarget {
    void onBitmapFailed(Exception exc, Drawable drawable);

    void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadOrigin loadOrigin);

    void onPrepareLoad(Drawable drawable);
}
