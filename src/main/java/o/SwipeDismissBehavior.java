/*
 * ImageButton that remembers the visibility callers last asked for, separately from the visibility
 * actually applied. Public setVisibility applies and records it. setVisibilityInternal with false
 * changes the view without touching the record, so getRequestedVisibility still returns the
 * caller's choice.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class SwipeDismissBehavior extends ImageButton {
    private int requestedVisibility = getVisibility();
    public SwipeDismissBehavior(Context context) {
        this(context, null);
    }
    public SwipeDismissBehavior(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    public SwipeDismissBehavior(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
    @Override
    public void setVisibility(int i) {
        setVisibilityInternal(i, true);
    }
    public final void setVisibilityInternal(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.requestedVisibility = i;
        }
    }
    public final int getRequestedVisibility() {
        return this.requestedVisibility;
    }
}
