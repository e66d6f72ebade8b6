/*
 * Adds no behaviour: each constructor forwards its arguments to the matching AppCompatTextView
 * constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A AppCompatTextView as the app's layouts name it. */
public class FormTitle extends AppCompatTextView {
    public FormTitle(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public FormTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
