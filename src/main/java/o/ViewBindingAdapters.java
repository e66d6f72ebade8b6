/*
 * Static binding adapters that forward every call unchanged to util.BindingAdapters. Several names
 * lead to the same target: loadImage and bindImage both call loadImage. All four click names call
 * setDebouncedClickListener. setTint and setColor both call setButtonTint.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import util.BindingAdapters;

/** The app's binding adapters (util.BindingAdapters) as the bindings call them. */
public class ViewBindingAdapters {
    /**
     * Protected rather than private so that ViewBindings can extend it and offer the same static
     * adapters under its own name; no instance holds any state.
     */
    protected ViewBindingAdapters() {
    }

    public static void loadImage(ImageView imageView, String imageUrl, Drawable placeholder, Drawable errorDrawable,
            Integer imageRadius, Boolean blurImage, BindingAdapters.ImageCallback listener,
            Integer imageLoadingPriority, Integer isBanner, Integer diskCache) {
        BindingAdapters.loadImage(imageView, imageUrl, placeholder, errorDrawable, imageRadius, blurImage, listener,
                imageLoadingPriority, isBanner, diskCache);
    }

    /**
     * Makes the same call as loadImage, with the arguments in the same order, so both names load
     * images identically; a change to one must be mirrored in the other to keep them equal.
     */
    public static void bindImage(ImageView imageView, String imageUrl, Drawable placeholder, Drawable errorDrawable,
            Integer imageRadius, Boolean blurImage, BindingAdapters.ImageCallback listener,
            Integer imageLoadingPriority, Integer isBanner, Integer diskCache) {
        BindingAdapters.loadImage(imageView, imageUrl, placeholder, errorDrawable, imageRadius, blurImage, listener,
                imageLoadingPriority, isBanner, diskCache);
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        BindingAdapters.setDebouncedClickListener(view, listener);
    }

    /**
     * setOnClick, setClickListener and bindClickListener forward to the same debounced setter as
     * setDebouncedClickListener, so a layout using any of the four names gets identical click
     * handling.
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        BindingAdapters.setDebouncedClickListener(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        BindingAdapters.setDebouncedClickListener(view, listener);
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        BindingAdapters.setDebouncedClickListener(view, listener);
    }

    public static void setTint(MaterialButton view, Integer color) {
        BindingAdapters.setButtonTint(view, color);
    }

    /**
     * setColor duplicates setTint; both pass the Integer color, null included, to setButtonTint
     * unchanged.
     */
    public static void setColor(MaterialButton view, Integer color) {
        BindingAdapters.setButtonTint(view, color);
    }

    public static void setTextTint(TextView view, Integer color) {
        BindingAdapters.setTextTint(view, color);
    }
}
