/*
 * Data binding for a layout whose root LinearLayout holds a ViewPager2 and a TabLayout. The views
 * are looked up once through mapBindings. A dirty-flag field, guarded by synchronized blocks,
 * records whether a rebind is pending. The only variable is the fragment, which is stored but not
 * applied to any view, so executeBindings only clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class OfferDetailsDialogFragment extends Hilt_OfferDetailsDialogFragment {
  private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;

  private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

  // Views with ids, mapped to their slots in the bindings array
  static {
    VIEW_ID_INDEXES.put(com.brisania.rewarded_play.R.id.winsPager, 1);
    VIEW_ID_INDEXES.put(com.brisania.rewarded_play.R.id.winsTabLayout, 2);
  }

  private final android.widget.LinearLayout binding;

  private long dirtyFlags = -1L;

  public OfferDetailsDialogFragment(BindingComponent bindingComponent, View root) {
    // 3 is the size of the bindings array: the root at slot 0 and the two views with ids at slots
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, BINDING_INCLUDES, VIEW_ID_INDEXES));
  }

  private OfferDetailsDialogFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager2)bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2]);
    this.binding = (android.widget.LinearLayout)bindings[0];
    this.binding.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2L is the only flag value this class sets. Any nonzero value makes hasPendingBindings
      // return true until executeBindings resets it to 0.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    } 
  }

  @Override
  public void setFragment(com.brisania.lr_android.ui.rooms.TrophyRoomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than fragment returns false, telling the caller the variable was
        // not accepted.
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.TrophyRoomFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
