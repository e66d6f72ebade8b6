/*
 * Text view that keeps AppCompatTextView's behaviour intact: no overrides, and each constructor
 * simply calls the matching superclass constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TileTextView extends AppCompatTextView {
    public TileTextView(Context context) {
        super(context);
    }

    public TileTextView(Context context, AttributeSet attrs) {
        // The attribute set holds the XML values, such as text and size.
        super(context, attrs);
    }

    public TileTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
