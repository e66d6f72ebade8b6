/*
 * Passes each of the three standard view constructors straight to AppCompatTextView, adding no
 * behaviour of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class ChallengeLabelView extends AppCompatTextView {
    public ChallengeLabelView(Context context) {
        super(context);
    }

    public ChallengeLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is forwarded unchanged, so a theme style attribute applies just as it does for
     * the parent.
     */
    public ChallengeLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
