/*
 * Gives layouts an AppCompatCheckBox under this class name, adding nothing of its own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

/** An AppCompatCheckBox as the app's layouts name it. */
public class AppCheckBox extends AppCompatCheckBox {
    public AppCheckBox(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form for an XML tag, with attrs holding the declared attributes.
     */
    public AppCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
