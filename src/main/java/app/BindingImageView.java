/*
 * Adds no behaviour to AppCompatImageView, so a layout using this class name gets a plain
 * AppCompat image view; constructors pass straight through.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class BindingImageView extends AppCompatImageView {
    public BindingImageView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this constructor.
     */
    public BindingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
