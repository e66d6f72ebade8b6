/*
 * Rewrites a ProgressBar's drawables so that bitmap images tile horizontally. applyStyle reads the
 * indeterminate and progress drawables from style attributes, passes the first through
 * tileAnimation and the second through tileDrawable, then recycles the attributes. tileDrawable
 * recurses through wrappers and layers and turns each BitmapDrawable into a rounded ShapeDrawable
 * painted with a repeating BitmapShader. It also records the first bitmap it meets for
 * getFirstBitmap.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarHelper {
    /**
     * applyStyle reads index 0 as the indeterminate drawable and index 1 as the progress drawable.
     */
    private static final int[] attrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Stays null until the first BitmapDrawable is converted, and later bitmaps never replace it.
     */
    private Bitmap firstBitmap;
    private final ProgressBar progressBar;

    ProgressBarHelper(ProgressBar progressBar2) {
        progressBar = progressBar2;
    }

    void applyStyle(AttributeSet attributeSet, int i) {
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtainStyledAttributes(progressBar.getContext(), attributeSet, attrs, i, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // If an attribute is missing, the drawable the bar already has is left as it is.
        if (drawable != null) {
            progressBar.setIndeterminateDrawable(tileAnimation(drawable));
        }
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        if (drawable2 != null) {
            progressBar.setProgressDrawable(tileDrawable(drawable2, false));
        }
        obtainStyledAttributes.recycle();
    }

    // Replaces bitmaps with repeating shape drawables, recursing into wrappers and layers;
    // progress layers are additionally wrapped in a ClipDrawable.
    Drawable tileDrawable(Drawable drawable, boolean z) {
        if (drawable instanceof WrappingDrawable) {
            WrappingDrawable wrappingDrawable = (WrappingDrawable) drawable;
            Drawable drawable2 = wrappingDrawable.getDrawable();
            // A wrapper with no inner drawable falls through and is returned unchanged.
            if (drawable2 != null) {
                wrappingDrawable.setDrawable(tileDrawable(drawable2, z));
                return drawable;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                boolean z2 = true;
                // Layers whose id is one of these two values are treated as progress layers and
                // get a clip wrapper. Other layers are tiled without one.
                if (id != 16908301) {
                    if (id != 16908303) {
                        z2 = false;
                    }
                }
                drawableArr[i] = tileDrawable(layerDrawable.getDrawable(i), z2);
            }
            // A new LayerDrawable is built, so ids and per-layer gravity, size and insets must be
            // copied back, or the layers would lose their placement.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                LayerAttributes.copyLayerAttributes(layerDrawable, layerDrawable2, i2);
            }
            return layerDrawable2;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (firstBitmap == null) {
                firstBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            Drawable drawable3 = shapeDrawable;
            // REPEAT tiles the bitmap along x, and CLAMP extends its edge pixels along y.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copies the original color filter so any tint survives the conversion.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A ClipDrawable shows only the part of the tiled shape that its level allows.
            return z ? new ClipDrawable(drawable3, 3, 1) : drawable3;
        }
        return drawable;
    }

    private Drawable tileAnimation(Drawable drawable) {
        // Any drawable that is not an AnimationDrawable is returned untouched, without tiling.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int numberOfFrames = animationDrawable.getNumberOfFrames();
            AnimationDrawable animationDrawable2 = new AnimationDrawable();
            animationDrawable2.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < numberOfFrames; i++) {
                Drawable tileDrawable = tileDrawable(animationDrawable.getFrame(i), true);
                // Level 10000 is the top of the drawable level range, so each clipped frame is
                // drawn in full.
                tileDrawable.setLevel(10000);
                animationDrawable2.addFrame(tileDrawable, animationDrawable.getDuration(i));
            }
            animationDrawable2.setLevel(10000);
            return animationDrawable2;
        }
        return drawable;
    }

    private Shape createRoundRectShape() {
        // The eight radii are x and y for each of the four corners, each 5 pixels, and there is no
        // inner cutout.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    Bitmap getFirstBitmap() {
        return firstBitmap;
    }

    static class LayerAttributes {
        /**
         * Copies the gravity, the explicit width and height, and every inset of layer i. The
         * absolute and relative insets are both copied.
         */
        public static void copyLayerAttributes(LayerDrawable layerDrawable, LayerDrawable layerDrawable2, int i) {
            layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i));
            layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i));
            layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i));
            layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
            layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
            layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
            layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
            layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
            layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
        }
    }
}
