/*
 * Static helpers that forward each Drawable operation to the platform method of the same name.
 * Some call it directly, and others go through the nested CoreImpl or LayoutDirectionImpl classes,
 * which also just call that method. No method holds state or checks the platform version. wrap
 * returns its argument unchanged, and unwrap, the one method with logic, removes a single
 * WrappingDrawable layer.
 */
package common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableHelper {
    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        CoreImpl.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        CoreImpl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * The int is a packed ARGB color, passed on as is.
     */
    public static void setTint(Drawable drawable, int tintColor) {
        CoreImpl.setTint(drawable, tintColor);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        CoreImpl.setTintList(drawable, tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        CoreImpl.setTintMode(drawable, tintMode);
    }

    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    public static void applyTheme(Drawable drawable, Resources.Theme t) {
        CoreImpl.applyTheme(drawable, t);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return CoreImpl.canApplyTheme(drawable);
    }

    /**
     * Whatever the drawable returns is passed back as is, including null.
     */
    public static ColorFilter getColorFilter(Drawable drawable) {
        return CoreImpl.getColorFilter(drawable);
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * IOException and XmlPullParserException from the drawable's inflate pass straight through to
     * the caller.
     */
    public static void inflate(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException {
        CoreImpl.inflate(drawable, res, parser, attrs, t);
    }

    /**
     * Removes one layer only, so a WrappingDrawable around another WrappingDrawable returns the
     * inner wrapper. The cast to T is unchecked, so a wrong T fails with ClassCastException where
     * the caller assigns the result, not here.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        return drawable instanceof WrappingDrawable ? (T) ((WrappingDrawable) drawable).getWrappedDrawable() : (T) drawable;
    }

    /**
     * Returns the same instance. unwrap on the result therefore gives back the input, unless the
     * input was already a WrappingDrawable.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * Passes back the platform's result, which is true when the new direction changed how the
     * drawable looks.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return LayoutDirectionImpl.setLayoutDirection(drawable, layoutDirection);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return LayoutDirectionImpl.getLayoutDirection(drawable);
    }

    /**
     * Each method is a single forwarding call with no guard, so a null drawable throws
     * NullPointerException here.
     */
    static class CoreImpl {
        static void setHotspot(Drawable receiver, float x, float y) {
            receiver.setHotspot(x, y);
        }

        static void setTint(Drawable receiver, int tint) {
            receiver.setTint(tint);
        }

        static void setTintList(Drawable receiver, ColorStateList tint) {
            receiver.setTintList(tint);
        }

        static void setTintMode(Drawable receiver, PorterDuff.Mode tintMode) {
            receiver.setTintMode(tintMode);
        }

        static void applyTheme(Drawable receiver, Resources.Theme t) {
            receiver.applyTheme(t);
        }

        static boolean canApplyTheme(Drawable receiver) {
            return receiver.canApplyTheme();
        }

        static ColorFilter getColorFilter(Drawable receiver) {
            return receiver.getColorFilter();
        }

        static void inflate(Drawable receiver, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException {
            receiver.inflate(res, parser, attrs, t);
        }

        static void setHotspotBounds(Drawable dr, int left, int top, int right, int bottom) {
            dr.setHotspotBounds(left, top, right, bottom);
        }
    }

    /**
     * Forwards the layout-direction calls without changing the value, so getLayoutDirection
     * reports exactly what the drawable holds.
     */
    static class LayoutDirectionImpl {
        static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }

        static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }
}
