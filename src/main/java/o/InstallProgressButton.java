/*
 * Adds nothing to AppCompatButton, so this class and InstallButtonView draw and behave the same;
 * only the name a layout uses differs.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class InstallProgressButton extends AppCompatButton {
    public InstallProgressButton(Context context) {
        super(context);
    }

    public InstallProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style fills in any attributes the XML leaves
     * unset.
     */
    public InstallProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
