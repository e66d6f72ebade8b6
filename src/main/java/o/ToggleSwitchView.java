/*
 * Another forwarding-only SwitchCompat subclass; its constructors pass their arguments unchanged,
 * and it adds no state.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** A SwitchCompat as the app's layouts name it. */
public class ToggleSwitchView extends SwitchCompat {
    public ToggleSwitchView(Context context) {
        super(context);
    }

    public ToggleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr selects the theme attribute whose style gives default values.
        super(context, attrs, defStyleAttr);
    }
}
