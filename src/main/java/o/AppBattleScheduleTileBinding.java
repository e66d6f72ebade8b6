/*
 * Gives typed access to the views of the schedule tile layout through data binding. The static
 * inflate methods build it by handing the layout resource to ViewDataBinding.inflateInternal and
 * casting the result. The constructor stores each view reference it receives in a final field. The
 * hosting fragment is supplied afterwards through the abstract setFragment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AppBattleScheduleTileBinding extends ViewDataBinding {
  public final MaterialButton button;
  public final LabelView buttonBar;
  public final SectionLayout info;
  
  protected com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleScheduleTileFragment fragment;
  
  public final RecyclerView recyclerView1;
  
  public final RecyclerView recyclerView2;
  
  public final DividerView property1;
  
  public final LabelView shortcut1;
  
  public final LabelView shortcut2;
  
  public final DividerView property2;
  
  public final LabelView shortcut3;
  
  /**
   * Argument order decides which view lands in which field, and the names do not match: header
   * goes to info, row1 to buttonBar, list1 and list2 to the two lists, section1 and section2 to
   * the dividers, row2 through row4 to the shortcuts, and materialButton to button.
   */
  protected AppBattleScheduleTileBinding(Object bindingComponent, View root, int localFieldCount, SectionLayout header, LabelView row1, RecyclerView list1, RecyclerView list2, DividerView section1, LabelView row2, LabelView row3, DividerView section2, LabelView row4, MaterialButton materialButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.info = header;
    this.buttonBar = row1;
    this.recyclerView1 = list1;
    this.recyclerView2 = list2;
    this.property1 = section1;
    this.shortcut1 = row2;
    this.shortcut2 = row3;
    this.property2 = section2;
    this.shortcut3 = row4;
    this.button = materialButton;
  }
  
  public static AppBattleScheduleTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflateWithBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AppBattleScheduleTileBinding inflateWithBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    return (AppBattleScheduleTileBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_schedule_tile, parent, attachToParent, bindingComponent);
  }
  
  public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleScheduleTileFragment fragment);
}
