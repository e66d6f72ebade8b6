/*
 * Data-binding holder for the fragment_account_setup_complete layout: it exposes the toolbar, the
 * back, skip and close controls, text views, the success, error and progress animations, a
 * ProgressBar and a continue MaterialButton. A static inflate method builds it from the layout
 * through ViewDataBinding.inflateInternal. Callers then hand the owning
 * AccountSetupCompleteFragment to setFragment, whose body a concrete subclass provides.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAccountSetupCompleteBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setFragment can keep the fragment it was given.
     */
    protected AccountSetupCompleteFragment mFragment;

    /**
     * Each view argument is stored in the public final field of the same name, so the order of the
     * arguments must match the order of the parameters exactly.
     */
    protected FragmentAccountSetupCompleteBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ToolbarLayout toolbarOffset, CustomView backButton, CustomView descriptionView,
                                                  AnimationHolder successAnimation, AnimationHolder errorAnimation,
                                                  AnimationHolder progressAnimation, ProgressBar progressBar, CustomView hintView,
                                                  MaterialButton continueButton, CustomView skipButton, CustomView footerView,
                                                  CustomView closeButton) {
        // ViewDataBinding must be constructed first, with the binding component, the root view and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarOffset = toolbarOffset;
        this.backButton = backButton;
        this.descriptionView = descriptionView;
        this.successAnimation = successAnimation;
        this.errorAnimation = errorAnimation;
        this.progressAnimation = progressAnimation;
        this.progressBar = progressBar;
        this.hintView = hintView;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.footerView = footerView;
        this.closeButton = closeButton;
    }

    /**
     * Abstract here; the concrete subclass decides how the fragment reaches the layout's bindings.
     */
    public abstract void setFragment(AccountSetupCompleteFragment fragment);

    /**
     * These fields are final and set only in the constructor, so each one refers to the same view
     * for the whole life of the binding.
     */
    public final ToolbarLayout toolbarOffset;
    public final CustomView backButton;
    public final CustomView descriptionView;
    public final AnimationHolder successAnimation;
    public final AnimationHolder errorAnimation;
    public final AnimationHolder progressAnimation;
    public final ProgressBar progressBar;
    public final CustomView hintView;
    public final MaterialButton continueButton;
    public final CustomView skipButton;
    public final CustomView footerView;
    public final CustomView closeButton;

    /**
     * Delegates to the four-argument overload, using BindingComponents.getDefaultComponent() as
     * the binding component.
     */
    public static FragmentAccountSetupCompleteBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents
                .getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSetupCompleteBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the returned binding to this type.
        return (FragmentAccountSetupCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_setup_complete,
                root, attachToRoot, component);
    }
}
