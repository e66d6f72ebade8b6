/*
 * Adds no behaviour: each constructor forwards its arguments to the matching AppCompatTextView
 * constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class FormLabel extends AppCompatTextView {
    public FormLabel(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public FormLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
