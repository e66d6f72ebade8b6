/*
 * Each constructor passes its arguments unchanged to AppCompatImageView, which draws whatever
 * drawable it is given.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class AppIconView extends AppCompatImageView {
    public AppIconView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
