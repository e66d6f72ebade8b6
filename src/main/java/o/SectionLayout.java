/*
 * Plain ConstraintLayout behaviour under a separate name; the constructors add no logic of their
 * own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SectionLayout extends ConstraintLayout {
    public SectionLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML goes through this constructor.
     */
    public SectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
