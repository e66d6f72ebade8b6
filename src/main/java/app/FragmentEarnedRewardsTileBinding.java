/*
 * Abstract data-binding base for the fragment_earned_rewards_tile layout, holding a fragment
 * container, three button bindings, a streak progress binding and a column section binding, plus
 * bindable campaign and enabled values. Instances come from the static inflate methods: the
 * three-argument form passes DataBindingUtil's default component to the four-argument form, which
 * inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public abstract class FragmentEarnedRewardsTileBinding extends ViewDataBinding {
    protected Boolean enabled;
    public final FragmentContainerView container;
    public final ButtonBinding primaryButton;
    public final StreakProgressBinding themeId;
    public final ColumnSectionBinding columnOrder;
    public final ButtonBinding secondaryButton;
    public final ButtonBinding tertiaryButton;
    protected Campaign campaign;

    /**
     * Both setters are abstract, leaving it to a concrete subclass how the Campaign and the boxed
     * enabled flag, which may be null, are applied to the views.
     */
    public abstract void setCampaign(Campaign campaign);

    public abstract void setEnabled(Boolean bool);

    @Deprecated
    public static FragmentEarnedRewardsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // obj is handed to inflateInternal as the binding component, and the cast relies on that
        // call producing this binding type for this layout.
        return (FragmentEarnedRewardsTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earned_rewards_tile, root, attachToRoot, obj);
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static FragmentEarnedRewardsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Argument order matters: the streak progress binding goes to themeId, the sixth argument, a
     * ColumnSectionBinding, is stored in columnOrder, and the seventh, a ButtonBinding, is stored
     * in tertiaryButton.
     */
    protected FragmentEarnedRewardsTileBinding(Object dataBindingComponent, View root, int localFieldCount, FragmentContainerView container, ButtonBinding primaryButton, StreakProgressBinding frStreakProgressBinding, ButtonBinding secondaryButton, ColumnSectionBinding tertiaryButton, ButtonBinding weeklyBoostTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryButton = primaryButton;
        this.themeId = frStreakProgressBinding;
        this.secondaryButton = secondaryButton;
        this.columnOrder = tertiaryButton;
        this.tertiaryButton = weeklyBoostTitle;
    }
}
