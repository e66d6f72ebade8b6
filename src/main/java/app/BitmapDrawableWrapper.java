/*
 * Adapts a pooled Bitmap resource into a pooled BitmapDrawable resource. Each get wraps the bitmap
 * in a new drawable, while size, recycling and preparation pass through to the wrapped bitmap
 * resource.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableWrapper implements PooledResource, Preparable {
    private final Resources resources;
    private final PooledResource<Bitmap> resource;

    // A new drawable is built from the wrapped bitmap on every request.
    @Override
    public Object get() {
        return createDrawable();
    }

    /**
     * A null bitmap resource yields null instead of a wrapper, so callers must check the result.
     */
    public static PooledResource<BitmapDrawable> create(Resources resources, PooledResource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableWrapper(resources, bitmapResource);
    }

    private BitmapDrawableWrapper(Resources resources, PooledResource<Bitmap> resource) {
        this.resources = Checks.checkNotNull(resources);
        this.resource = Checks.checkNotNull(resource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    public BitmapDrawable createDrawable() {
        return new BitmapDrawable(this.resources, this.resource.get());
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public void recycle() {
        this.resource.recycle();
    }

    /**
     * Preparation is forwarded only when the bitmap resource is itself Preparable; otherwise this
     * does nothing.
     */
    @Override
    public void prepare() {
        PooledResource<Bitmap> resourceBitmap = this.resource;
        if (resourceBitmap instanceof Preparable) {
            ((Preparable) resourceBitmap).prepare();
        }
    }
}
