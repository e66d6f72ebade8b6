/*
 * Thin subclass that adds no behaviour; each constructor passes its arguments unchanged to
 * SwitchCompat.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** A SwitchCompat as the app's layouts name it. */
public class SwitchWidget extends SwitchCompat {
    public SwitchWidget(Context context) {
        super(context);
    }

    public SwitchWidget(Context context, AttributeSet attrs) {
        // Layout inflation uses this form, handing over the XML attributes.
        super(context, attrs);
    }

    public SwitchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
