/*
 * Static helpers that load resources by id: colour state lists come through ColorResources, and
 * drawables come from the shared DrawableManager instance using the given context.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static ColorStateList loadColorStateList(Context context, int i) {
        return ColorResources.getColorStateList(context, i);
    }

    public static Drawable loadDrawable(Context applicationContext, int i) {
        return DrawableManager.getInstance().getDrawable(applicationContext, i);
    }
}
