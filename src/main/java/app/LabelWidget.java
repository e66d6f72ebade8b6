/*
 * Adds no behaviour to AppCompatTextView. Each constructor passes its arguments straight to the
 * superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class LabelWidget extends AppCompatTextView {
    public LabelWidget(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this overload when the view comes from an XML layout.
     */
    public LabelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
