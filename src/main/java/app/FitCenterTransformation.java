/*
 * Resizes bitmaps with BitmapTransforms.fitCenter and treats every instance as the same
 * transformation. equals accepts any instance, hashCode is constant, and the digest gets only
 * fixed id bytes, so cache keys built from it match across instances.
 */
package app;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BaseBitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(FitCenterTransformation.CHARSET);

    @Override
    protected Bitmap transform(BitmapReusePool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.fitCenter(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
