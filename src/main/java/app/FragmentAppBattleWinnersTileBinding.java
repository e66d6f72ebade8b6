/*
 * Declares typed references to the views of the app battle winners tile layout and the static
 * inflate entry points that create the binding. inflate resolves the layout through the data
 * binding runtime and casts the result to this type. The concrete subclass supplies setFragment,
 * which stores the fragment variable in the protected field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleWinnersTileFragment;

public abstract class FragmentAppBattleWinnersTileBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView container;
    protected AppBattleWinnersTileFragment fragment;
    public final OffsetView offsetView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ShortcutView secondShortcut;
    public final ShortcutView shortcut;
    public final ShortcutView thirdShortcut;

    public abstract void setFragment(AppBattleWinnersTileFragment appBattleWinnersTileFragment);

    /**
     * Parameter order differs from field order, and three parameters share the ShortcutView type,
     * so passing them in another order still compiles but mixes up shortcut, secondShortcut and
     * thirdShortcut.
     */
    protected FragmentAppBattleWinnersTileBinding(Object obj, View view, int i, ShortcutView shortcut2, androidx.recyclerview.widget.RecyclerView recyclerView2, OffsetView offsetView2, ShortcutView shortcut3, androidx.fragment.app.FragmentContainerView fragmentContainerView, ShortcutView shortcut4) {
        super(obj, view, i);
        this.shortcut = shortcut2;
        this.recyclerView = recyclerView2;
        this.offsetView = offsetView2;
        this.secondShortcut = shortcut3;
        this.container = fragmentContainerView;
        this.thirdShortcut = shortcut4;
    }

    public static FragmentAppBattleWinnersTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument overload, passing whatever default component
        // DataBindingUtil currently holds.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppBattleWinnersTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast requires the layout's generated binding to be this class or a subclass;
        // otherwise it throws ClassCastException.
        return (FragmentAppBattleWinnersTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_winners_tile, viewGroup, z, obj);
    }
}
