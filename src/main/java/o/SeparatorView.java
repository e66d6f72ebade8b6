/*
 * A bare View with no overrides, so it measures and draws like View; the constructors only forward
 * to super.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class SeparatorView extends View {
    public SeparatorView(Context context) {
        super(context);
    }

    /**
     * Used by XML inflation.
     */
    public SeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
