package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment;


/**
 * The views of fragment_onboarding_redemption that onboarding redemption reads and writes: the
 * loading placeholder with its rows (recyclerView), the prize list (recyclerViewPlaceholder) under
 * its swipe refresh, and the instructions button that slides when a prize is picked. The layout
 * binds the fragment's empty, loading and content states and its two actions.
 */
public abstract class FragmentOnboardingRedemptionBinding extends PlainLayoutBinding {
    public final PlaceholderView placeholder;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewPlaceholder;
    public final SwipeRefreshLayout swipeRefresh;
    public final View openInstructionsLayout;

    @Bindable
    protected OnboardingRedemptionFragment mFragment;

    protected FragmentOnboardingRedemptionBinding(View root, PlaceholderView placeholder, RecyclerView recyclerView, RecyclerView recyclerViewPlaceholder, SwipeRefreshLayout swipeRefresh, View openInstructionsLayout) {
        super(root);
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.recyclerViewPlaceholder = recyclerViewPlaceholder;
        this.swipeRefresh = swipeRefresh;
        this.openInstructionsLayout = openInstructionsLayout;
    }

    public OnboardingRedemptionFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(OnboardingRedemptionFragment fragment);

    public static FragmentOnboardingRedemptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentOnboardingRedemptionBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_onboarding_redemption, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
