/*
 * Data-binding implementation for a layout of developer switches. It hands the layout's views to
 * the parent binding's fields and keeps a dirty-flag word, but it binds no variables or
 * expressions. Because of that, executing the bindings only clears the flags.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;
import o.ContentLayout;
import o.StyledTextView;

public class DevSwitchesBindingImpl extends TakeScreenshotCallable {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView11, 1);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.data_with_surveys_ag_dev_switch, 2);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.data_without_surveys_ag_dev_switch, 3);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_ag_dev_switch, 4);
  }

  private long mDirtyFlags;
  private final ContentLayout textView;

  public DevSwitchesBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot of the bindings array to the view type the parent constructor expects, so the
   * slot numbers must match the id table above.
   */
  private DevSwitchesBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DevSwitch) bindings[4]
        , (DevSwitch) bindings[2]
        , (DevSwitch) bindings[3]
        , (StyledTextView) bindings[1]
        );
    // A value of -1 marks everything dirty until invalidateAll sets the single flag.
    this.mDirtyFlags = -1L;
    this.textView = (ContentLayout) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. Setting it and requesting a rebind schedules executeBindings,
      // which clears it again.
      this.mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored here, yet every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
