/*
 * Adds no behaviour: each constructor forwards its arguments to the matching AppCompatEditText
 * constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** A AppCompatEditText as the app's layouts name it. */
public class FormInput extends AppCompatEditText {
    public FormInput(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public FormInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
