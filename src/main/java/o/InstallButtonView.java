/*
 * Adds nothing to AppCompatButton, so a layout that names this class gets the stock button with
 * all its default behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class InstallButtonView extends AppCompatButton {
    public InstallButtonView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor and hands the XML attributes on to the button
     * unchanged.
     */
    public InstallButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstallButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
