/*
 * Binds a rewards layout whose title container is shown or hidden by an enabled flag. A static
 * table maps six view ids to slots 2 through 7 of an eight-slot array that mapBindings fills, and
 * the private constructor casts each slot into a superclass field. Setters mark bits in dirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the object lock and
 * applies the visibility.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public class TopImageWIthTextDialogFragment extends TechnicalDifficultiesFragment {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  private static final SparseIntArray viewIdIndexes;
  
  /**
   * Bit 0x1 means the enabled flag changed and bit 0x4 means everything must be rebound; the
   * constructor's invalidateAll replaces the initial all-ones value.
   */
  private long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdIndexes = sparseIntArray;
    // Each entry gives the array slot for a view id, and the constructor reads the same indices.
    sparseIntArray.put(R.id.used_rewards_title, 2);
    viewIdIndexes.put(R.id.used_rewards_subtitle, 3);
    viewIdIndexes.put(R.id.used_rewards_divider_one, 4);
    viewIdIndexes.put(R.id.used_rewards_divider_table_headers, 5);
    viewIdIndexes.put(R.id.used_rewards_divider_two, 6);
    viewIdIndexes.put(R.id.used_rewards_child_container, 7);
  }
  
  public TopImageWIthTextDialogFragment(ViewRect bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
  }
  
  private TopImageWIthTextDialogFragment(ViewRect bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass constructor's parameters; slots 0 and 1 have no
    // entry in viewIdIndexes.
    super(bindingComponent, root, 0, (FragmentContainerView)bindings[7], (app.AppView) bindings[4], (FormLabel)bindings[5], (app.AppView) bindings[6], (FormLabel)bindings[1], (FormField)bindings[3], (FormHeader) bindings[0], (FormField)bindings[2]);
    this.titleContainer.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 4 so that the first executeBindings applies the title visibility.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long flags;
    // Copying and clearing the flags under the lock means a setter that runs during this pass
    // keeps its bit for the next pass.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Boolean enabled = this.enabledFlag;
    long enabledDirty = flags & 0x5L;
    int visibility = 0;
    if (enabledDirty != 0L) {
      // safeUnbox turns a null flag into false instead of throwing.
      boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
      if (enabledDirty != 0L) {
        flags |= isEnabled ? 0x10L : 0x8L;
      }
      // The title is hidden while the enabled flag is not set
      if (!isEnabled) {
        visibility = View.GONE;
      }
    } 
    // After invalidateAll the flags are 4, and 4 & 0x5 is nonzero, so the visibility is set even
    // if setEnabledFlag was never called.
    if ((flags & 0x5L) != 0L) {
      this.titleContainer.setVisibility(visibility);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setEnabledFlag(Boolean enabledFlag) {
    this.enabledFlag = enabledFlag;
    synchronized (this) {
      // Marks bit 0x1 so that the next executeBindings recomputes the visibility.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  
  @Override
  public void setSelectedFlag(Boolean selectedFlag) {
    // Only stores the value; it sets no dirty bit and requests no rebind, so this call does not
    // update any view.
    this.selectedFlag = selectedFlag;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
