/*
 * An AppCompatImageView under the name the layouts use. Each constructor (code, XML, default
 * style) forwards its arguments to the parent and adds no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class BoundImageView extends AppCompatImageView {
    public BoundImageView(Context context) {
        super(context);
    }

    public BoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
