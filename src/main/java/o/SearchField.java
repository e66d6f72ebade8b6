/*
 * An AppCompatEditText with no extra behaviour; each constructor forwards to the superclass, so
 * text input and theming follow AppCompat.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class SearchField extends AppCompatEditText {
    public SearchField(Context context) {
        super(context);
    }

    /**
     * Used by LayoutInflater for the XML tag.
     */
    public SearchField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
