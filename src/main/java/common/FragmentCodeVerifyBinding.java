/*
 * Keeps the code-verify screen's views as final fields, each fixed once by the constructor, along
 * with the fragment variable that the concrete binding stores. A subclass must pass the views in
 * the constructor's parameter order and implement setFragment.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.CodeVerifyFragment;

/**
 * The binding of fragment_code_verify: the code field, the verify and resend buttons, the message
 * and the progress view CodeVerifyFragment reads.
 */
public abstract class FragmentCodeVerifyBinding extends ViewDataBinding {
    public final EditText codeInput;
    public final Button verifyButton;
    public final Button resendButton;
    public final TextView messageText;
    public final View progressView;
    /**
     * Null until setFragment runs, and getFragment returns it unchanged.
     */
    protected CodeVerifyFragment mFragment;

    protected FragmentCodeVerifyBinding(Object bindingComponent, View root, int localFieldCount, EditText codeInput,
            Button verifyButton, Button resendButton, TextView messageText, View progressView) {
        super(bindingComponent, root, localFieldCount);
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.messageText = messageText;
        this.progressView = progressView;
    }

    public CodeVerifyFragment getFragment() {
        return mFragment;
    }

    /**
     * FragmentCodeVerifyBindingImpl implements this by only storing the fragment, with no rebind.
     */
    public abstract void setFragment(CodeVerifyFragment fragment);
}
