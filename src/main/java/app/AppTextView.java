/*
 * Declares an AppCompatTextView under this name for layouts; it holds no fields, and its
 * constructors only delegate.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class AppTextView extends AppCompatTextView {
    /**
     * Used when the view is built in code rather than inflated.
     */
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
