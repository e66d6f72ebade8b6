/*
 * Abstract data-binding base for the large reward layout. It exposes ten views as public fields.
 * It holds seven details-prefs variables, which subclasses store through the abstract setters and
 * apply during their binding pass: a disabled flag, key, value, title, tip preference, change
 * listener and click listener. The static inflate helpers inflate the layout and cast its binding
 * to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RewardBigBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton heroBannerSecondaryButton;
    public final ButtonView heroBannerSecondaryText;
    public final AppTextView heroDescriptionText;
    public final AppImageView heroImageView;
    public final AppTextView heroSubtitleText;
    public final AppTextView heroTitleText;
    public final UrlImageView imageFadeView;
    public final View imageGuidelineView;
    /**
     * These protected fields are written by the subclass setters and read by its binding pass and
     * click handling.
     */
    protected boolean mDetailsPrefsDisabled;
    protected String mDetailsPrefsKey;
    protected PreferenceChangeListener mDetailsPrefsOnChangeListener;
    protected PreferenceClickListener mDetailsPrefsOnClick;
    protected TwoStatePreference mDetailsPrefsTip;
    protected String mDetailsPrefsTitle;
    protected String mDetailsPrefsValue;
    public final ButtonView radioButtonStack;
    public final AppTextView selectedAddressText;

    /**
     * Arguments are positional, and their order differs from the field order: radioButtonStack
     * comes before imageGuidelineView, then selectedAddressText. Callers must pass views in
     * exactly this sequence or each will land in the wrong field.
     */
    protected RewardBigBinding(Object bindingComponent, View view, int localFieldCount,
            com.google.android.material.button.MaterialButton heroBannerSecondaryButton,
            ButtonView heroBannerSecondaryText, AppTextView heroDescriptionText, AppImageView heroImageView,
            AppTextView heroSubtitleText, AppTextView heroTitleText, UrlImageView imageFadeView,
            ButtonView radioButtonStack, View imageGuidelineView, AppTextView selectedAddressText) {
        super(bindingComponent, view, localFieldCount);
        this.heroBannerSecondaryButton = heroBannerSecondaryButton;
        this.heroBannerSecondaryText = heroBannerSecondaryText;
        this.heroDescriptionText = heroDescriptionText;
        this.heroImageView = heroImageView;
        this.heroSubtitleText = heroSubtitleText;
        this.heroTitleText = heroTitleText;
        this.imageFadeView = imageFadeView;
        this.radioButtonStack = radioButtonStack;
        this.imageGuidelineView = imageGuidelineView;
        this.selectedAddressText = selectedAddressText;
    }

    /**
     * Uses DefaultComponents.getDefault() as the binding component.
     */
    public static RewardBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DefaultComponents.getDefault());
    }

    @Deprecated
    public static RewardBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The binding produced for this layout must be a RewardBigBinding, or the cast throws.
        return (RewardBigBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.brisania.rewarded_play.R.layout.element_reward_big, viewGroup, attachToRoot, component);
    }

    /**
     * Implementations store the value and schedule a rebind; other setters follow the same
     * pattern.
     */
    public abstract void setDetailsPrefsDisabled(boolean disabled);

    public abstract void setDetailsPrefsKey(String key);

    public abstract void setDetailsPrefsOnChangeListener(PreferenceChangeListener listener);

    public abstract void setDetailsPrefsOnClick(PreferenceClickListener listener);

    public abstract void setDetailsPrefsTip(TwoStatePreference twoStatePreference);

    public abstract void setDetailsPrefsTitle(String title);

    public abstract void setDetailsPrefsValue(String value);
}
