/*
 * Holds typed references to the five views of the skip-prize onboarding layout and inflates that
 * layout through data binding. There is no fragment variable and no setter. The views are set once
 * by the constructor and exposed as public final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingSkipPrizeBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton nextButton;
    public final ProgressBar progressBar;
    public final LabelView messageText;
    public final AnimationHolder tickAnim;
    public final LabelView titleText;

    /**
     * Parameter order is button, progress bar, message text, animation holder and title text; a
     * subclass must pass its views in that order.
     */
    protected FragmentOnboardingSkipPrizeBinding(Object obj, View view, int i, com.google.android.material.button.MaterialButton materialButton, ProgressBar progressBar2, LabelView readersCheckboxText, AnimationHolder animationHolder, LabelView textView) {
        super(obj, view, i);
        this.nextButton = materialButton;
        this.progressBar = progressBar2;
        this.messageText = readersCheckboxText;
        this.tickAnim = animationHolder;
        this.titleText = textView;
    }

    public static FragmentOnboardingSkipPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingSkipPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates fragment_onboarding_skip_prize and casts whatever binding DataBindingUtil's
        // mapper returns for that layout.
        return (FragmentOnboardingSkipPrizeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_skip_prize, viewGroup, z, obj);
    }
}
