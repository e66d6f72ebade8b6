/*
 * Passes every standard constructor straight to AppCompatEditText, so input attributes in layouts
 * behave as usual.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class CodeView extends AppCompatEditText {
    public CodeView(Context context) {
        super(context);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style attribute is forwarded, so a theme's edit text style still applies here.
     */
    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
