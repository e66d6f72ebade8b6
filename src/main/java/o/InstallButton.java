package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * An AppCompatButton as the app's layouts name it. The offer details modal's install listener
 * (ui/dialogs/InstallButtonListener) also gives it a state it redraws from, an install progress and
 * its text.
 */
public class InstallButton extends AppCompatButton {
    /** What the button tells its screen: an install asked for, or cancelled. */
    public interface Listener {
        void onInstall();

        void onCancel();
    }

    /** ACTIVE: ready to install. */
    public enum State {
        ACTIVE
    }

    public State state;

    private int progress;

    /** Redraws the button for its state: an ACTIVE button can be tapped. */
    public void refresh() {
        setEnabled(state == State.ACTIVE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setButtonText(String text) {
        setText(text);
    }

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
