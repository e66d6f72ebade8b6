/*
 * Adds nothing to AppCompatEditText: each of its three constructors passes its arguments straight
 * to the matching superclass constructor, so in layouts it behaves as a plain AppCompatEditText.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class FormEditText extends AppCompatEditText {
    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
