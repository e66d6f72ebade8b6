/*
 * The same forwarding-only ConstraintLayout subclass as its sibling tile layouts; child positions
 * come wholly from the constraints declared in XML.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileSection extends ConstraintLayout {
    public TileSection(Context context) {
        super(context);
    }

    public TileSection(Context context, AttributeSet attrs) {
        // The form that inflation uses when it builds this view from a layout tag.
        super(context, attrs);
    }

    public TileSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
