/*
 * Binds a tile layout of a root container, two labels and a list to generated view fields, with no
 * binding variables. Construction maps the views, marks the binding dirty and requests a rebind,
 * and executeBindings only clears the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;
import o.ConstraintContainer;
import o.LabelView;

public class CheerTileBindingImpl extends CheerTileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.title_cheer_tile, 1);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.subtitle_cheer_tile, 2);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.recycler_view_cheers_tile, 3);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintContainer mRoot;

  public CheerTileBindingImpl(BindingComponent bindingComponent, View root) {
    // The size 4 covers the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CheerTileBindingImpl(BindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) os[3],
        (LabelView) os[2],
        (LabelView) os[1]
        );
    this.mRoot = (ConstraintContainer) os[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing executeBindings, which clears the flag under the same
    // lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        boolean variableSet = true;
        return variableSet;
    }
}
