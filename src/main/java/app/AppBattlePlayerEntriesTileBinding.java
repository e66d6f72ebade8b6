/*
 * Abstract data binding for the player entries tile layout. The constructor stores the child views
 * handed over by the concrete binding as public final fields, and setFragment, left abstract,
 * receives the fragment layout variable. Callers obtain an instance through inflate, which fills
 * in the default binding component and hands the tile layout resource to
 * ViewDataBinding.inflateInternal.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattlePlayerEntriesTileFragment;

/**
 * Data binding for the app battle player entries tile layout; the final fields hold the entries
 * list, the two texts, the skeleton rows' placeholder and the column titles (the view types its
 * concrete binding, o.AppBattlePlayerEntriesBinding, finds them as).
 */
public abstract class AppBattlePlayerEntriesTileBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final o.StyledTextView battleTitle;

  public final o.PlaceholderLayout playerEntries;

  public final o.StyledTextView battleStatus;

  public final o.RowLayout battleTimer;

  /**
   * Bound fragment variable, visible to subclasses; nothing in this class assigns it.
   */
  protected AppBattlePlayerEntriesTileFragment fragment;

  protected AppBattlePlayerEntriesTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, o.StyledTextView battleTitle,
      o.PlaceholderLayout playerEntries, o.StyledTextView battleStatus, o.RowLayout battleTimer) {
    // The local field count tells the base binding how many observable fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.battleTitle = battleTitle;
    this.playerEntries = playerEntries;
    this.battleStatus = battleStatus;
    this.battleTimer = battleTimer;
  }

  public abstract void setFragment(AppBattlePlayerEntriesTileFragment fragment);

  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own.
   */
  public static AppBattlePlayerEntriesTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBattlePlayerEntriesTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal is generic in its binding type, so its result is returned here without a
    // cast.
    return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_player_entries_tile, parent, attachToParent, component);
  }
}
