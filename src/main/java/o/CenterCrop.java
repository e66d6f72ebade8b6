/*
 * Center-crops a bitmap to the requested output size by delegating to a shared crop helper with
 * the supplied bitmap pool. Any CenterCrop instance equals any other and shares one fixed hash, so
 * instances are interchangeable wherever they serve as keys.
 */
package o;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Bitmap transformation that center-crops an image to the requested size.
 */
public class CenterCrop extends BitmapTransformation {

    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    protected Bitmap transform(
        @NonNull BitmapPool pool,
        @NonNull Bitmap toTransform,
        int outWidth,
        int outHeight
    ) {
        return CenterCropTransform.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    public void updateDigest(
        @NonNull MessageDigest messageDigest
    )
    {
        // The digest gets only the constant identifier bytes, so every instance contributes the
        // same cache-key input.
        messageDigest.update(ID_BYTES);
    }
}
