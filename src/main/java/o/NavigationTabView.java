/*
 * Subclasses Material's TabLayout unchanged so layouts can use this name; each constructor
 * forwards to its matching superclass one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/** A TabLayout as the app's layouts name it. */
public class NavigationTabView extends TabLayout {
    public NavigationTabView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this one for XML tags.
     */
    public NavigationTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
