/*
 * Adds nothing to AppCompatImageView; each constructor passes its arguments straight to the
 * matching superclass constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class RemoteImageView extends AppCompatImageView {
    public RemoteImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one, passing the XML attributes.
     */
    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
