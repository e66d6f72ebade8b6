/*
 * Data-binding base class for the fragment_uninstall_apps layout: it holds two label views, a
 * recycler view and a divider view from that layout, and its static helpers inflate the layout
 * through ViewDataBinding and return the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class MemoryUsageInfoDialog extends ViewDataBinding {
  public final LabelView firstShortcut;

  public final androidx.recyclerview.widget.RecyclerView appList;

  public final LabelView secondShortcut;

  public final DividerView property;

  /**
   * Subclasses pass in views already found under root; the fields are final, so each reference is
   * set only here.
   */
  protected MemoryUsageInfoDialog(Object bindingComponent, View root, int localFieldCount,
      LabelView firstShortcut, androidx.recyclerview.widget.RecyclerView appList,
      LabelView secondShortcut, DividerView property) {
    super(bindingComponent, root, localFieldCount);
    this.firstShortcut = firstShortcut;
    this.appList = appList;
    this.secondShortcut = secondShortcut;
    this.property = property;
  }

  public static MemoryUsageInfoDialog inflateDialog(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Defaults the binding component to DataBindingUtil.getDefaultComponent().
    return inflateDialog(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoryUsageInfoDialog inflateDialog(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns the binding as this type, so the layout must
    // be bound to this class.
    return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_uninstall_apps, parent, attachToParent, component);
  }
}
