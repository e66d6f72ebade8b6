/*
 * A ConstraintLayout subclass without overrides; each of the three constructors only calls super
 * with the arguments it was given.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SectionView extends ConstraintLayout {
    public SectionView(Context context) {
        super(context);
    }

    /**
     * Called when inflating from XML.
     */
    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
