/*
 * Applies a bitmap transformation to animated images. transform runs the wrapped transformation on
 * the image's first frame using Glide's bitmap pool, hands the transformation and the transformed
 * frame to the AnimatedImage, and returns the resource it received. Equality, hashing and the disk
 * cache key all delegate to the wrapped transformation, so wrappers around equal transformations
 * share cache entries.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class SupportRequestManagerFragment implements ImageTransform<AnimatedImage> {
    private final ImageTransform<Bitmap> transformation;

    public SupportRequestManagerFragment(ImageTransform<Bitmap> wrapped) {
        this.transformation = Checks.checkNotNull(wrapped);
    }

    @Override
    public PooledResource<AnimatedImage> transform(Context context, PooledResource<AnimatedImage> resource, int outWidth, int outHeight) {
        AnimatedImage drawable = resource.get();
        BitmapCache bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        PooledResource<Bitmap> bitmapResource = new BitmapHolder(firstFrame, bitmapPool);
        PooledResource<Bitmap> transformedBitmapResource = this.transformation.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary first-frame wrapper is recycled only when the transformation produced a
        // different resource; if it returned the input, that bitmap is still in use as the
        // transformed frame.
        if (!bitmapResource.equals(transformedBitmapResource)) {
            bitmapResource.recycle();
        }
        Bitmap transformedFrame = transformedBitmapResource.get();
        drawable.setFrameTransform(this.transformation, transformedFrame);
        return resource;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SupportRequestManagerFragment) {
            SupportRequestManagerFragment other = (SupportRequestManagerFragment) object;
            return this.transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }
}
