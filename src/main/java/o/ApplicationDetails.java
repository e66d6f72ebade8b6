/*
 * Shows a result in the wrapped ImageView: the base class hands an untyped result to setResult,
 * which passes it on to setDrawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ApplicationDetails extends getApkFileName {
    @Override
    protected void setResult(Object obj) {
        // The cast throws ClassCastException if the result is not a Drawable.
        setDrawable((Drawable) obj);
    }

    public ApplicationDetails(ImageView imageView) {
        super(imageView);
    }

    protected void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
