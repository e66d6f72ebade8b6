/*
 * A text view type for XML. The code, attribute and default-style constructors all pass straight
 * to AppCompatTextView and add no behaviour.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class StyledLabelView extends AppCompatTextView {
    public StyledLabelView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater reaches the view through this constructor.
     */
    public StyledLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
