/*
 * Adds no behaviour to TabLayout. Every constructor passes its arguments straight to the
 * superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/** A TabLayout as the app's layouts name it. */
public class RecruitTabBar extends TabLayout {
    public RecruitTabBar(Context context) {
        super(context);
    }

    /**
     * XML layout inflation goes through this two-argument overload.
     */
    public RecruitTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecruitTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
