/*
 * Adds no behaviour to AppCompatImageView. Each constructor forwards its arguments unchanged to
 * the matching superclass one.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class IconWidget extends AppCompatImageView {
    public IconWidget(Context context) {
        super(context);
    }

    /**
     * Inflation from an XML layout goes through this overload.
     */
    public IconWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
