package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class InstallButton extends AppCompatButton {
    public InstallButton(Context context) {
        super(context);
    }

    public InstallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstallButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
