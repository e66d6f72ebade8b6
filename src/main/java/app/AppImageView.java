/*
 * Names an AppCompatImageView for layouts and adds no behaviour; each constructor forwards to the
 * superclass's matching one.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class AppImageView extends AppCompatImageView {
    public AppImageView(Context context) {
        super(context);
    }

    /**
     * The XML inflation path; attrs carries the tag's attributes.
     */
    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
