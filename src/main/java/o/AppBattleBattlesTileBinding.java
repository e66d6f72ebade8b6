/*
 * Describes the views of the fragment_app_battle_battles_tile layout as a data binding: a list, a
 * fragment container and two labels held as final fields, plus a fragment variable whose setter a
 * concrete subclass supplies. Callers use the three-argument inflate, which passes the default
 * binding component on to the four-argument form.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleBattlesTileFragment;

public abstract class AppBattleBattlesTileBinding extends ViewDataBinding {
    public final LabelTextView firstLabel;
    public final LabelTextView secondLabel;
    public final androidx.recyclerview.widget.RecyclerView battlesList;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    protected AppBattleBattlesTileFragment fragment;

    public abstract void setFragment(AppBattleBattlesTileFragment appBattleBattlesTileFragment);

    /**
     * The int is handed to ViewDataBinding unchanged; the views arrive already located and are
     * only stored here.
     */
    protected AppBattleBattlesTileBinding(Object obj, View view, int i, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.fragment.app.FragmentContainerView fragmentContainerView, LabelTextView firstLabel, LabelTextView secondLabel) {
        super(obj, view, i);
        this.battlesList = recyclerView;
        this.fragmentContainer = fragmentContainerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public static AppBattleBattlesTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBattleBattlesTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the layout's binding class extends this type; z decides whether
        // the inflated root is attached to viewGroup.
        return (AppBattleBattlesTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_battles_tile, viewGroup, z, obj);
    }
}
