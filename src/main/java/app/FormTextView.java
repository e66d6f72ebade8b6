/*
 * Adds nothing to AppCompatTextView: each of its three constructors passes its arguments straight
 * to the matching superclass constructor, so in layouts it behaves as a plain AppCompatTextView.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class FormTextView extends AppCompatTextView {
    public FormTextView(Context context) {
        super(context);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
