/*
 * Subclasses Material's NavigationView unchanged so layouts can use this name; each constructor
 * forwards to its matching superclass one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.navigation.NavigationView;

/** A NavigationView as the app's layouts name it. */
public class NavDrawerView extends NavigationView {
    public NavDrawerView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this one for XML tags.
     */
    public NavDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
