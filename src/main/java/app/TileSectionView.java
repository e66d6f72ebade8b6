/*
 * A ConstraintLayout subtype that layouts can name. The three constructors hand their arguments on
 * unchanged, so it measures and lays out like its parent.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileSectionView extends ConstraintLayout {
    public TileSectionView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater reaches this form with the tag's attributes.
     */
    public TileSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
