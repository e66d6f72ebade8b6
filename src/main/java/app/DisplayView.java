/*
 * An AppCompatTextView by another name, adding no behaviour; text, styling and sizing come from
 * the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class DisplayView extends AppCompatTextView {
    public DisplayView(Context context) {
        super(context);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr selects a theme attribute for default styling.
     */
    public DisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
