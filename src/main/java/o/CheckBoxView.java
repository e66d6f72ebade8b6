/*
 * Forwards all three standard view constructors to AppCompatCheckBox so layouts can inflate it
 * with the usual attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

/** An AppCompatCheckBox as the app's layouts name it. */
public class CheckBoxView extends AppCompatCheckBox {
    public CheckBoxView(Context context) {
        super(context);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style attribute goes through unchanged, so themed check box styling applies as it would
     * to the parent.
     */
    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
