/*
 * Each constructor hands its arguments unchanged to AppCompatImageView, so the view adds no
 * behaviour of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class MediaImageView extends AppCompatImageView {
    public MediaImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, so XML attributes such as the image source reach the
     * superclass.
     */
    public MediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
