/*
 * AppCompatTextView under a name for layouts. Each of its constructors passes its arguments
 * straight through and adds no behaviour.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TileLabel extends AppCompatTextView {
    public TileLabel(Context context) {
        super(context);
    }

    /**
     * The XML inflation path.
     */
    public TileLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
