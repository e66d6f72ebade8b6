/*
 * Hands each bitmap, the pool and the target width and height to BitmapTransforms.centerInside,
 * and treats every instance as the same transformation for equality, hashing and disk cache keys.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BaseBitmapTransformation
{
    private static final byte[] ID_BYTES;
    
    @Override
    public boolean equals(final Object o) {
        // Any two instances are equal because the class keeps no state, which agrees with the
        // constant hash code.
        return o instanceof CenterInsideTransformation;
    }
    
    @Override
    public int hashCode() {
        return -670243078;
    }
    
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(CenterInsideTransformation.ID_BYTES);
    }
    
    @Override
    protected Bitmap transform(final ReusableBitmapPool bitmapPool, final Bitmap bitmap, final int n, final int n2) {
        return BitmapTransforms.centerInside(bitmapPool, bitmap, n, n2);
    }
    
    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CenterInsideTransformation.CHARSET);
    }
}
