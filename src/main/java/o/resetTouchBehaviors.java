/*
 * Binding adapter that sets an ImageView's drawable directly from a Drawable value.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class resetTouchBehaviors {
    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
