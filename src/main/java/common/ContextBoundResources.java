/*
 * Wraps a Resources object so that each drawable it returns is tinted through DrawableTintManager
 * for the bound context. The context is held only weakly, so while the context is alive drawables
 * come back tinted, and once it has been collected they come back untinted.
 */
package common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

class ContextBoundResources extends WrappedResources {
    /**
     * Held weakly so this wrapper does not keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    public ContextBoundResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        Drawable drawable = this.getBaseDrawable(id);
        Context context = this.contextRef.get();
        // A null drawable or a collected context skips tinting, but the drawable is still
        // returned.
        if (drawable != null && context != null) {
            DrawableTintManager.getInstance().tintDrawable(context, id, drawable);
        }
        return drawable;
    }
}
