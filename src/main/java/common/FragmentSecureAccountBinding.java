package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.AppTextView;
import com.brisania.lr_android.ui.rooms.tiles.SecureAccountFragment;

/**
 * The binding of fragment_secure_account: the title, subtitle, message and action texts follow the
 * screen's state holders; the support text is the screen's own (it sets the chat link on it).
 */
public abstract class FragmentSecureAccountBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView actionButton;
    public final AppTextView verificationSupportText;
    protected SecureAccountFragment mFragment;

    protected FragmentSecureAccountBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView subtitleText, TextView messageText, TextView actionButton, AppTextView verificationSupportText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.verificationSupportText = verificationSupportText;
    }

    public SecureAccountFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(SecureAccountFragment fragment);
}
