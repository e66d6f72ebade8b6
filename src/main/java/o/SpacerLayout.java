/*
 * A View subclass with no overrides, so it lays out and draws as a plain View; the constructors
 * forward unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class SpacerLayout extends View {
    public SpacerLayout(Context context) {
        super(context);
    }

    public SpacerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
