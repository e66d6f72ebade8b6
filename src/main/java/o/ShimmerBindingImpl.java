/*
 * Binds a shimmer placeholder layout that has no variables. It maps the root container and two
 * button views, and its dirty flag only records whether a binding pass has run since the last
 * invalidation. executeBindings just clears the flag, so hasPendingBindings turns false after the
 * first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShimmerBindingImpl extends ShimmerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image and button ids take slots 1 and 2; slot 0 is the root container.
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_large_shimmer_image, 1);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_large_shimmer_button, 2);
  }

  private long dirtyFlags = -1;

  public ShimmerBindingImpl(final ParentRect bindingComponent, final View root) {
    // mapBindings fills a three-slot array covering the root and the two mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShimmerBindingImpl(ParentRect bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ButtonView) bindings[2]
        , (ContainerLayout) bindings[0]
        , (ButtonView) bindings[1]
        );
    this.shimmerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
