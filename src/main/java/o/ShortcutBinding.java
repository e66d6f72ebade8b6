/*
 * Data-binding base class that holds the binding of an included layout as the shortcut field,
 * passing the component, root view and field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutBinding extends ViewDataBinding {
   public final IncludedLayoutBinding shortcut;

   protected ShortcutBinding(Object bindingComponent, View root, int localFieldCount, IncludedLayoutBinding shortcut) {
      super(bindingComponent, root, localFieldCount);
      this.shortcut = shortcut;
   }
}
