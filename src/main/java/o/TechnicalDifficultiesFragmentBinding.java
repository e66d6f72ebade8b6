/*
 * Concrete data-binding class for a layout whose root is a RootLayout containing a
 * FragmentContainerView under the take_survey_fragment id. Construction maps two views, passes the
 * container to BaseDialogFragment, tags the root and marks bindings dirty. The only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings clears it without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TechnicalDifficultiesFragmentBinding extends BaseDialogFragment {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the container view at index 1 of the bindings array; index 0 holds the root.
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.take_survey_fragment, 1);
  }
  // views
  private final RootLayout takeSurveyFragmentView;
  /**
   * Starts at -1 with all bits set, so hasPendingBindings returns true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public TechnicalDifficultiesFragmentBinding(BindingComponent bindingComponent, View root) {
    // mapBindings fills a two-slot array from the view tree using sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TechnicalDifficultiesFragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
              , (androidx.fragment.app.FragmentContainerView) bindings[1]
              );
    this.takeSurveyFragmentView = (RootLayout) bindings[0];
    this.takeSurveyFragmentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks only bit 0 dirty, then calls requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is 1 after invalidateAll and 0 after executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no change triggers a
    // rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
