package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.PlainLayoutBinding;

import com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment;
import com.google.android.material.button.MaterialButton;

import o.AnimationHolder;

/**
 * The views of fragment_account_setup_complete that account setup complete reads and writes: the
 * step's animation, its title, subtitle, push permission and gift card texts, and the continue
 * button. The layout binds the fragment's headline, points, push permission and loading state.
 */
public abstract class AccountSetupCompleteBinding extends PlainLayoutBinding {
    public final AnimationHolder animationView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView pushPermissionText;
    public final TextView giftCardText;
    public final MaterialButton continueButton;

    @Bindable
    protected AccountSetupCompleteFragment mFragment;

    protected AccountSetupCompleteBinding(View root, AnimationHolder animationView, TextView titleText, TextView subtitleText, TextView pushPermissionText, TextView giftCardText, MaterialButton continueButton) {
        super(root);
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pushPermissionText = pushPermissionText;
        this.giftCardText = giftCardText;
        this.continueButton = continueButton;
    }

    public abstract void setFragment(AccountSetupCompleteFragment fragment);

    public static AccountSetupCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AccountSetupCompleteBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_account_setup_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
