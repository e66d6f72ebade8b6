/*
 * Declares the binding for an in-app purchases tile layout. It holds the loading view, the button,
 * the recycler view and a fragment variable, which the generated subclass reads when it binds. The
 * static inflate methods build the binding from the layout through ViewDataBinding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesInAppPurchasesTileFragment;
import o.ButtonView;

public abstract class InAppPurchasesTileBinding extends ViewDataBinding {

  public final LoadingView loading;

  public final ButtonView button;

  public final RecyclerView recyclerView;

  /**
   * Set through setFragment; the implementation reads the fragment's observables during
   * executeBindings.
   */
  protected AppActivitiesInAppPurchasesTileFragment mFragment;

  protected InAppPurchasesTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loading, ButtonView button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(AppActivitiesInAppPurchasesTileFragment fragment);

  public static InAppPurchasesTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppPurchasesTileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal inflates the tile layout and returns the binding created for it, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<InAppPurchasesTileBinding>inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_in_app_purchases_tile, root, attachToRoot, bindingComponent);
  }
}
