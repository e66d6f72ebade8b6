/*
 * Declares the typed view holder for the survey_complete layout. inflate reaches
 * ViewDataBinding.inflateInternal with that layout id. The subclass instance it returns already
 * has the animation view and home button looked up and passed to the constructor. The fragment
 * field is written only by subclasses through setFragment and read back by getFragment, and it
 * stays null until then.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.surveys.SurveyCompleteFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.AnimationHolder;

/**
 * Views of survey_complete (the older survey complete screen, SurveyCompleteFragment), written from
 * the screen: the animation view it sets and the button that calls its navigateHome; a subclass
 * binds the fragment variable.
 */
public abstract class SurveyCompleteBinding extends ViewDataBinding {

    @NonNull
    public final AnimationHolder animationView;
    @NonNull
    public final MaterialButton homeButton;

    @Nullable
    protected SurveyCompleteFragment fragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding; both views are stored final, so they must
     * be resolved before construction and can never be swapped afterwards.
     */
    protected SurveyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AnimationHolder animationView, MaterialButton homeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.homeButton = homeButton;
    }

    @NonNull
    public static SurveyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers of this overload never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout mapper maps survey_complete to a SurveyCompleteBinding
        // subclass.
        return (SurveyCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.survey_complete, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation stores the fragment and schedules a rebind, so the home button's click
     * handler follows the new fragment.
     */
    public abstract void setFragment(@Nullable SurveyCompleteFragment fragment);

    @Nullable
    public SurveyCompleteFragment getFragment() {
        return fragment;
    }
}
