/*
 * Lets layouts inflate a plain SwitchCompat under this class name; each constructor only forwards
 * its arguments.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** A SwitchCompat as the app's layouts name it. */
public class DevSwitch extends SwitchCompat {
    public DevSwitch(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the XML attributes.
     */
    public DevSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DevSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
