/*
 * Each constructor hands its arguments unchanged to AppCompatImageView, so the view adds no state
 * or drawing of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class PictureView extends AppCompatImageView {
    public PictureView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the XML tag's attributes.
     */
    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
