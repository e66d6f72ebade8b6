/*
 * Base data-binding class for dialog_onboarding_info. A concrete subclass passes the inflated
 * views into the constructor, and the base keeps them in public final fields. inflate builds the
 * layout through the library's default binding component. setFragment passes the dialog to the
 * abstract setViewModel, so the fragment acts as its own view model.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.OnboardingInfoModalFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.AnimationHolder;
import o.ContainerLayout;
import o.IconView;
import o.LabelTextView;

/**
 * Holds the views of dialog_onboarding_info, in the order o.OnboardingInfoModalFragmentBinding
 * passes them: the close icon, the action button, the description, the header, the title, the two
 * animations and the animation container.
 */
public abstract class OnboardingInfoModalBinding extends ViewDataBinding {
    /**
     * Only the concrete subclass's setViewModel can store into this field; nothing in this class
     * writes it.
     */
    protected OnboardingInfoModalFragment mViewModel;
    public final IconView iconView;
    public final MaterialButton actionButton;
    public final LabelTextView mDescriptionView;
    public final LabelTextView mHeaderView;
    public final LabelTextView title;
    public final AnimationHolder animation;
    public final ContainerLayout lottieContainer;
    public final AnimationHolder secondAnimation;

    /**
     * The arguments come in the order animation, lottieContainer, secondAnimation, with the
     * container between the two animations, so a subclass must pass its views in exactly that
     * order.
     */
    protected OnboardingInfoModalBinding(Object _bindingComponent, View _root, int _localFieldCount, IconView iconView, MaterialButton actionButton, LabelTextView description, LabelTextView header, LabelTextView title, AnimationHolder animation, ContainerLayout lottieContainer, AnimationHolder secondAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.mDescriptionView = description;
        this.mHeaderView = header;
        this.title = title;
        this.animation = animation;
        this.lottieContainer = lottieContainer;
        this.secondAnimation = secondAnimation;
    }

    public static OnboardingInfoModalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a plain ViewDataBinding, and the cast holds only when the
        // layout's generated binding extends this class; attachToRoot is passed through unchanged.
        return (OnboardingInfoModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(OnboardingInfoModalFragment viewModel);

    /** The dialog hands itself to its binding under this name. */
    public void setFragment(OnboardingInfoModalFragment fragment) {
        // The fragment and the view model are one object here.
        setViewModel(fragment);
    }
}
