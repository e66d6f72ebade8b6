package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_uninstall_apps; each final field is one of its views, fixed at
 * construction.
 */
public abstract class MemoryUsageInfoDialog extends ViewDataBinding {
  public final setShortcut firstShortcut;

  public final androidx.recyclerview.widget.RecyclerView appList;

  public final setShortcut secondShortcut;

  public final setConditionalUserProperty property;

  protected MemoryUsageInfoDialog(Object bindingComponent, View root, int localFieldCount,
      setShortcut firstShortcut, androidx.recyclerview.widget.RecyclerView appList,
      setShortcut secondShortcut, setConditionalUserProperty property) {
    super(bindingComponent, root, localFieldCount);
    this.firstShortcut = firstShortcut;
    this.appList = appList;
    this.secondShortcut = secondShortcut;
    this.property = property;
  }

  public static MemoryUsageInfoDialog inflateDialog(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Defaults the binding component to dispatchApplyWindowInsetsToBehaviors.read().
    return inflateDialog(inflater, parent, attachToParent, dispatchApplyWindowInsetsToBehaviors.read());
  }

  @Deprecated
  public static MemoryUsageInfoDialog inflateDialog(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_uninstall_apps, parent, attachToParent, component);
  }
}
