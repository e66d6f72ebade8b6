/*
 * Adds nothing to TabLayout; the three constructors only forward to the matching superclass ones,
 * so tabs work as the library defines them.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/** A TabLayout as the app's layouts name it. */
public class TabBarView extends TabLayout {
    public TabBarView(Context context) {
        super(context);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        // The form that inflation from XML calls.
        super(context, attrs);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
