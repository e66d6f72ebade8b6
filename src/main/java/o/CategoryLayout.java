/*
 * Lets layouts name a ConstraintLayout this way. The code, XML-inflation and default-style
 * constructors each pass their arguments to the parent and add no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class CategoryLayout extends ConstraintLayout {
    public CategoryLayout(Context context) {
        super(context);
    }

    public CategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
