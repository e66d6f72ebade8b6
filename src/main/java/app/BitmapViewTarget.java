/*
 * Adapts an image-loading target to an ImageView: each resource it delivers is cast to a Bitmap
 * and set on the wrapped view.
 */
package app;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends ViewImageTarget {
    @Override
    protected void setResource(Object resource) {
        setBitmap((Bitmap) resource);
    }

    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    protected void setBitmap(Bitmap bitmap) {
        ((ImageView)this.view).setImageBitmap(bitmap);
    }
}
