/*
 * Adds nothing to AppCompatImageView. Its three constructors forward unchanged, so the view can be
 * built in code, inflated from XML, or given a default style attribute.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class BindableImageView extends AppCompatImageView {
    public BindableImageView(Context context) {
        super(context);
    }

    public BindableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
