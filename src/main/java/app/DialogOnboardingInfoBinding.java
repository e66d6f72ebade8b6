/*
 * Typed view holder for the onboarding info dialog layout. It exposes the layout's title text,
 * title button, three images, two animation views and content container as final fields, and
 * carries one OnboardingInfoModalFragment as its variable. Callers get an instance only through
 * inflate, which builds the dialog_onboarding_info layout through the data binding library and
 * returns the concrete subclass that implements setViewModel.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.OnboardingInfoModalFragment;
import com.google.android.material.button.MaterialButton;

public abstract class DialogOnboardingInfoBinding extends ViewDataBinding {
    public final ThemedTextView titleText;
    public final MaterialButton titleButton;
    public final ThemedImageView leftImage;
    public final ThemedImageView rightImage;
    public final ThemedImageView centerImage;
    public final AnimationView topAnimation;
    public final ThemedLinearLayout contentContainer;
    public final AnimationView bottomAnimation;
    /**
     * Written only through the abstract setViewModel, which a concrete subclass provides.
     */
    protected OnboardingInfoModalFragment viewModel;
    protected DialogOnboardingInfoBinding(Object obj,
            View view,
            int i,
            ThemedTextView textView,
            MaterialButton materialButton,
            ThemedImageView imageView,
            ThemedImageView imageView2,
            ThemedImageView imageView3,
            AnimationView animationView,
            ThemedLinearLayout linearLayout,
            AnimationView animationView2) {
        // The int is the number of observable slots the concrete binding tracks. The view
        // arguments arrive already located in the inflated layout.
        super(obj, view, i);
        this.titleText = textView;
        this.titleButton = materialButton;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.centerImage = imageView3;
        this.topAnimation = animationView;
        this.contentContainer = linearLayout;
        this.bottomAnimation = animationView2;
    }
    public abstract void setViewModel(OnboardingInfoModalFragment newViewModel);
    public static DialogOnboardingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOnboardingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal's generic return type lets its result come back as this type without a
        // cast. As with LayoutInflater, root may be null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_onboarding_info, root, attachToRoot, component);
    }
}
