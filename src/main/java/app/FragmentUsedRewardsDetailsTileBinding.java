/*
 * Holds the recycler, header image and title view of the fragment_used_rewards_details_tile
 * layout, plus two Boolean bindable values that a subclass sets. It inflates that layout through
 * ViewDataBinding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

public abstract class FragmentUsedRewardsDetailsTileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final StyledImageView headerImage;
    public final StyledTextView titleText;
    /**
     * Values for the two setters, protected so the implementing subclass can store them.
     */
    protected Boolean enabledFlag;
    protected Boolean visibleFlag;

    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setVisibleFlag(Boolean bool);

    protected FragmentUsedRewardsDetailsTileBinding(Object obj, View view, int i, RecyclerView recyclerView, StyledImageView styledImageView, StyledTextView styledTextView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.headerImage = styledImageView;
        this.titleText = styledTextView;
    }

    public static FragmentUsedRewardsDetailsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Falls back to the default binding component; z controls whether the root is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsedRewardsDetailsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the binding that ViewDataBinding builds for this layout.
        return (FragmentUsedRewardsDetailsTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_used_rewards_details_tile, viewGroup, z, obj);
    }
}
