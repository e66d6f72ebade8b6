/*
 * A Material TabLayout under this name for layouts. Tabs, the indicator and listeners all come
 * from TabLayout, because each constructor only forwards.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/** A TabLayout as the app's layouts name it. */
public class TabBar extends TabLayout {
    public TabBar(Context context) {
        super(context);
    }

    /**
     * Reached during XML inflation.
     */
    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
