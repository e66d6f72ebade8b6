/*
 * Holds the App Battle home layout's views and the fragment its bindings read. A concrete subclass
 * stores the fragment and runs the bindings. inflate builds the binding from the layout through
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.AppBattleHomeFragment;
import com.brisania.rewarded_play.R;

/**
 * Binding of the App Battle home (fragment_app_battle_home), written from its concrete binding
 * BattleHomeBindingImpl: the beast mode message and title, the tabs and their pager.
 */
public abstract class BattleHomeBinding extends ViewDataBinding {
    /**
     * Each view is final and set once by the constructor from the views mapped out of the layout.
     */
    public final LabelView beastModeMessage;
    public final LabelView beastModeTitle;
    public final TabStrip tabLayout;
    public final ViewPager2 pager;

    /**
     * Null until a fragment is set; getFragment hands it back as is.
     */
    @Nullable
    protected AppBattleHomeFragment mFragment;

    protected BattleHomeBinding(Object component, View root, int localFieldCount, LabelView beastModeMessage,
            LabelView beastModeTitle, TabStrip tabLayout, ViewPager2 pager) {
        super(component, root, localFieldCount);
        this.beastModeMessage = beastModeMessage;
        this.beastModeTitle = beastModeTitle;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * getFragment reads only mFragment, so an implementation must store the fragment there for
     * callers to see it.
     */
    public abstract void setFragment(@Nullable AppBattleHomeFragment fragment);

    @Nullable
    public AppBattleHomeFragment getFragment() {
        return mFragment;
    }

    public static BattleHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. The cast holds only while
        // the layout's binding is a subclass of this type.
        return (BattleHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_battle_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
