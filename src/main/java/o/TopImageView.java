/*
 * Behaves exactly like AppCompatImageView: no fields or overrides, only the three standard
 * constructors delegating to super.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class TopImageView extends AppCompatImageView {
    public TopImageView(Context context) {
        super(context);
    }

    public TopImageView(Context context, AttributeSet attrs) {
        // XML inflation calls this with the layout's attributes, such as the source drawable.
        super(context, attrs);
    }

    public TopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
