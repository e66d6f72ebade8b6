/*
 * Button view with no behaviour of its own; clicks and styling are AppCompatButton's, and the
 * constructors only pass arguments up.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class TileAcceptButton extends AppCompatButton {
    public TileAcceptButton(Context context) {
        super(context);
    }

    public TileAcceptButton(Context context, AttributeSet attrs) {
        // Used when the view is inflated from a layout.
        super(context, attrs);
    }

    public TileAcceptButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
