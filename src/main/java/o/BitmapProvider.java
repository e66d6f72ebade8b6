/*
 * Supplies the bitmap to draw for a given image asset.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap renderBitmap(ImageAsset imageAsset);
}
