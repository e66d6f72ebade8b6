package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;

/**
 * Data-binding implementation for the conversions (wins) tile layout, written from its base
 * FragmentRecruitConversionsTileBinding as CheerTileBindingImpl binds the cheers tile: no bound
 * variables. Every read and write of mDirtyFlags holds the lock on this instance.
 */
public class FragmentRecruitConversionsTileBindingImpl extends FragmentRecruitConversionsTileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.title_conversions_tile, 1);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.subtitle_conversions_tile, 2);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.recycler_view_conversions_tile, 3);
  }

  private long mDirtyFlags = -1L;

  private final android.view.ViewGroup mRoot;

  public FragmentRecruitConversionsTileBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRecruitConversionsTileBindingImpl(BindingComponent bindingComponent, View root, Object[] os) {
    // The base takes the recycler view, then firstLabel (the subtitle), then secondLabel (the title).
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) os[3],
        (AppTextView) os[2],
        (AppTextView) os[1]
        );
    this.mRoot = (android.view.ViewGroup) os[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    return true;
  }
}
