/*
 * Holds the views of the usage access dialog's layout and the fragment variable that the layout
 * binds against. A subclass finds the views and passes them to the protected constructor, which
 * stores each one in a final field; the subclass also implements setFragment. inflate has data
 * binding build that subclass from dialog_usage_access_modal through the default component.
 * Callers read the views straight from the fields and set the fragment so that the layout's
 * expressions can reach it.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.CardContainerView;
import o.ContainerLayout;
import o.IconImageView;
import o.LabelView;
import o.ToggleSwitchView;

/**
 * The views and variable of dialog_usage_access_modal that o.UsageAccessModalBinding binds, in the
 * order it passes them up, named as UsageAccessModalFragment uses them (the others after their ids):
 * the settings button is the view whose tap accepts, the close icon the link that only dismisses.
 */
public abstract class UsageAccessModalFragmentBinding extends ViewDataBinding {
    public final ClickableView closeView;
    public final CardContainerView cardView;
    public final LabelView descriptionText;
    public final IconImageView logo;
    public final ToggleSwitchView usageSwitch;
    public final LabelView titleText;
    public final IconImageView termsLink;
    public final IconImageView illustration;
    public final ContainerLayout imageContainer;
    public final MaterialButton rulesButton;
    public final MaterialButton termsButton;
    public final MaterialButton privacyButton;
    /**
     * getFragment returns this field as it stands, so it is null until a subclass stores a
     * fragment here.
     */
    protected UsageAccessModalFragment mFragment;

    /**
     * The parameter order must match the order in which the subclass passes the found views. The
     * three buttons, the two labels and the three image views share types, so a swap among them
     * would still compile but bind the wrong view.
     */
    protected UsageAccessModalFragmentBinding(Object bindingComponent, View root, int localFieldCount, ClickableView closeView,
            CardContainerView cardView, LabelView descriptionText, IconImageView logo, ToggleSwitchView usageSwitch,
            LabelView titleText, IconImageView termsLink, IconImageView illustration, ContainerLayout imageContainer,
            MaterialButton rulesButton, MaterialButton termsButton, MaterialButton privacyButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.logo = logo;
        this.usageSwitch = usageSwitch;
        this.titleText = titleText;
        this.termsLink = termsLink;
        this.illustration = illustration;
        this.imageContainer = imageContainer;
        this.rulesButton = rulesButton;
        this.termsButton = termsButton;
        this.privacyButton = privacyButton;
    }

    public UsageAccessModalFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(UsageAccessModalFragment fragment);

    /**
     * The cast holds only if the binding registered for this layout extends this class. With
     * attachToParent false, the container only supplies layout params and the root is not added to
     * it.
     */
    public static UsageAccessModalFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (UsageAccessModalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_usage_access_modal, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
