/*
 * Static wrappers over android.view.Gravity: applyGravity places a width-by-height box inside
 * container and writes it to outRect, and getAbsoluteGravity resolves relative gravity for a
 * layout direction.
 */
package o;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityHelper
{
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection)
    {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }
    
    public static int getAbsoluteGravity(int gravity, int layoutDirection)
    {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
