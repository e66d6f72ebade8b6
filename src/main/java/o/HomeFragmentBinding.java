/*
 * Data-binding base for the home fragment layout, holding final references to its header, pager,
 * main layout, fragment container and bottom navigation, all passed in by a subclass constructor.
 * The inflate methods build an instance from the fragment_home layout, and the listener is set
 * only through the abstract setListener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final HomeHeader header;

    public final ViewPager2 pager;

    public final RootLayout mainLayout;

    public final FragmentContainerView fragmentContainer;

    public final BottomNavigationView bottomNav;

    /**
     * Assigned only through setListener in a subclass.
     */
    protected HomeFragment mListener;

    /**
     * The binding component and local field count go unchanged to ViewDataBinding; the five views
     * are stored as given.
     */
    protected HomeFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                  HomeHeader header, ViewPager2 pager, RootLayout mainLayout, FragmentContainerView fragmentContainer,
                                  BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.pager = pager;
        this.mainLayout = mainLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomNav = bottomNav;
    }

    public abstract void setListener(HomeFragment listener);

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // type.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_home, root, attachToRoot, component);
    }
}
