/*
 * Declares the content view, tab bar and pager of the fragment_rewards_room layout, plus a
 * fragment variable whose setter a subclass implements. inflate passes the layout id to
 * ViewDataBinding.inflateInternal and casts the binding it builds, and the constructor stores the
 * three views it is handed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.RewardsRoomFragment;
import com.brisania.rewarded_play.R;

public abstract class RewardsRoomBinding extends ViewDataBinding {
    public final View contentView;
    protected RewardsRoomFragment fragment;
    public final TabBarView tabLayout;
    public final ViewPager2 viewPager;

    public abstract void setFragment(RewardsRoomFragment rewardsRoomFragment);

    /**
     * Returns the stored fragment field, which is null until a subclass assigns it.
     */
    public RewardsRoomFragment getFragment() {
        return fragment;
    }

    protected RewardsRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerView, TabBarView tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = containerView;
        this.tabLayout = tabs;
        this.viewPager = pager;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static RewardsRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RewardsRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards_room, root, attachToRoot, component);
    }
}
