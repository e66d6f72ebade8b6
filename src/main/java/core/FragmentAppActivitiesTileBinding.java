/*
 * Abstract binding for the app activities tile layout. It holds four fragment containers and a
 * button view taken from the layout, plus a tile fragment variable that a subclass binds through
 * setTileFragment. The inflate overloads build that subclass from the layout resource.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import o.StyledTextView;

public abstract class FragmentAppActivitiesTileBinding extends ViewDataBinding {
  public final androidx.fragment.app.FragmentContainerView container;

  public final androidx.fragment.app.FragmentContainerView container2;

  public final androidx.fragment.app.FragmentContainerView container3;

  public final androidx.fragment.app.FragmentContainerView container4;

  public final StyledTextView button;

  /**
   * It is protected so that the subclass implementing setTileFragment can store it and read it
   * when binding.
   */
  protected com.brisania.lr_android.ui.rooms.tiles.AppActivitiesTileFragment tileFragment;

  /**
   * Only stores views the subclass has already located; this constructor does no lookup of its
   * own.
   */
  protected FragmentAppActivitiesTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container,
      androidx.fragment.app.FragmentContainerView container2,
      androidx.fragment.app.FragmentContainerView container3,
      androidx.fragment.app.FragmentContainerView container4, StyledTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.button = button;
  }

  public abstract void setTileFragment(
      com.brisania.lr_android.ui.rooms.tiles.AppActivitiesTileFragment tileFragment);

  public static FragmentAppActivitiesTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the other overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppActivitiesTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates through the data-binding internals, so the view tree and its binding are created
    // together, and then casts the result to this type.
    return (FragmentAppActivitiesTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_activities_tile, root, attachToRoot, component);
  }
}
