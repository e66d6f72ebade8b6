/*
 * The same plain TabLayout subclass as TabBarView under another name; every constructor just calls
 * super with its arguments.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/** A TabLayout as the app's layouts name it. */
public class TabStrip extends TabLayout {
    public TabStrip(Context context) {
        super(context);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr names the theme attribute whose style supplies default values.
        super(context, attrs, defStyleAttr);
    }
}
