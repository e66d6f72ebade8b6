/*
 * Abstract data binding for the fragment_trophy_room layout. It exposes a ViewPager2 and a
 * material TabLayout and declares a TrophyRoomFragment variable. Both static inflate methods go
 * through ViewDataBinding.inflateInternal, and subclasses implement setFragment to store the
 * variable.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class Hilt_OfferDetailsDialogFragment extends ViewDataBinding {
    /**
     * The bound TrophyRoomFragment; only subclasses can read it, since no getter is declared here.
     */
    protected com.brisania.lr_android.ui.rooms.TrophyRoomFragment fragment;
    public final ViewPager2 pager;
    public final com.google.android.material.tabs.TabLayout tabs;

    protected Hilt_OfferDetailsDialogFragment(Object bindingComponent, View view, int localFieldCount, ViewPager2 viewPager2, com.google.android.material.tabs.TabLayout tabLayout) {
        super(bindingComponent, view, localFieldCount);
        this.pager = viewPager2;
        this.tabs = tabLayout;
    }

    public static Hilt_OfferDetailsDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Hilt_OfferDetailsDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for
        // fragment_trophy_room.
        return (Hilt_OfferDetailsDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_trophy_room, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.TrophyRoomFragment trophyRoomFragment);
}
