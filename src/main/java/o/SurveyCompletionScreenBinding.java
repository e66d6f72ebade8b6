/*
 * Abstract data binding for the fragment_survey_completion_screen layout. It exposes the layout's
 * button, image, four labels and an AnimationHolder as final fields, and holds the
 * SurveyCompletionFragment variable. Inflation goes through ViewDataBinding.inflateInternal.
 * Storing a new fragment is left to a subclass, while getSurveyCompletion simply returns the
 * field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class SurveyCompletionScreenBinding extends ViewDataBinding {

    @NonNull
    public final AnimationHolder startBinding;
    @NonNull
    public final MaterialButton completeButton;
    @NonNull
    public final ContainerView image;
    @NonNull
    public final LabelView titleText;
    @NonNull
    public final LabelView subtitleText;
    @NonNull
    public final LabelView bodyText;
    @NonNull
    public final LabelView footerText;

    /**
     * This stays null until a subclass's setSurveyCompletion stores a value, and it is protected
     * so that the subclass can write it.
     */
    @Nullable
    protected SurveyCompletionFragment surveyCompletion;

    /**
     * The superclass takes the component, root and local field count, and then each given view is
     * stored unchanged in its matching final field.
     */
    protected SurveyCompletionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AnimationHolder startBinding, MaterialButton completeButton, ContainerView image,
                                               LabelView titleText, LabelView subtitleText, LabelView bodyText, LabelView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startBinding = startBinding;
        this.completeButton = completeButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public static SurveyCompletionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyCompletionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the binding created for this layout is of another type, the cast throws
        // ClassCastException.
        return (SurveyCompletionScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey_completion_screen, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation decides how the fragment is stored and when the views rebind.
     */
    public abstract void setSurveyCompletion(@Nullable SurveyCompletionFragment surveyCompletion);

    @Nullable
    public SurveyCompletionFragment getSurveyCompletion() {
        return surveyCompletion;
    }

}
