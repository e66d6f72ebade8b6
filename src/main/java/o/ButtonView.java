package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class ButtonView extends AppCompatButton {
    /** The play countdown a battle's layout shows on this button: its start, end, timer and timeout. */
    public java.util.Date countdownStart = new java.util.Date();
    public java.util.Date countdownEnd = new java.util.Date();
    public android.os.CountDownTimer countdownTimer;
    public Runnable onCountdownTimeout;

    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
