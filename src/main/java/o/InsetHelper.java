/*
 * Builds inset drawables and works out their four inset sizes from styled attributes.
 * resolvePaddingRect reads start, top, end and bottom from the themed attribute set, falls back to
 * dimension resources, and mirrors start and end for right-to-left layouts. createInset then wraps
 * a drawable using a Rect such as that result.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class InsetHelper {
    public static InsetDrawable createInset(Drawable drawable, Rect rect) {
        return new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom);
    }

    public static Rect resolvePaddingRect(Context context, int i, int i2) {
        TypedArray typedArray = StyledAttributes.obtain(context, null, UiResources.Styleable.insets, i, i2);
        int dimensionPixelSize = typedArray.getDimensionPixelSize(UiResources.Styleable.insetStart, context.getResources().getDimensionPixelSize(UiResources.Dimen.defaultInsetStart));
        int dimensionPixelSize2 = typedArray.getDimensionPixelSize(UiResources.Styleable.insetTop, context.getResources().getDimensionPixelSize(UiResources.Dimen.defaultInsetTop));
        int dimensionPixelSize3 = typedArray.getDimensionPixelSize(UiResources.Styleable.insetEnd, context.getResources().getDimensionPixelSize(UiResources.Dimen.defaultInsetEnd));
        int dimensionPixelSize4 = typedArray.getDimensionPixelSize(UiResources.Styleable.insetBottom, context.getResources().getDimensionPixelSize(UiResources.Dimen.defaultInsetBottom));
        // Recycled only after all four values are read; the array must not be touched after this.
        typedArray.recycle();
        // Swap start and end insets for right-to-left layouts
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }
        // Rect takes left, top, right, bottom, so start becomes left once any swap has run.
        return new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
    }
}
