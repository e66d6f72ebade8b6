/*
 * An AppCompatTextView declared under this name, adding no fields or methods.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class CardTextView extends AppCompatTextView {
    public CardTextView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this constructor, so attributes in the layout tag reach the superclass
     * through attrs.
     */
    public CardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
