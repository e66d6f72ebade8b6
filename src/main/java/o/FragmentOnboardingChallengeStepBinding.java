/*
 * Abstract binding base for fragment_onboarding_challenge_step, with no views or variables.
 * inflate passes the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_onboarding_challenge_step, the layout that
 * ui.rooms.tiles.OnboardingChallengeStepFragment inflates: it binds no views or variables.
 */
public abstract class FragmentOnboardingChallengeStepBinding extends ViewDataBinding {
    protected FragmentOnboardingChallengeStepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentOnboardingChallengeStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Only the three-argument form exists, and the layout is always inflated with the app-wide
        // default component.
        return (FragmentOnboardingChallengeStepBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_onboarding_challenge_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
