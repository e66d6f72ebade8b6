/*
 * Binds a clickable label: the title variable becomes the label's text. Clicks go through a
 * listener object back to onCallbackClick, which calls the current model's onClick. Setters set
 * dirty bits and request a rebind, and executeBindings reads and clears those bits and applies
 * only the affected parts.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class LabelButtonBindingImpl extends LabelButtonBinding implements GiftCardProgressTileFragment.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags;
  private final ThemedView label;
  private final View.OnClickListener clickListener;

  public LabelButtonBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LabelButtonBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    // initialize variables
    this.mDirtyFlags = -1L;
    // The container was already stored by the parent constructor from slot 0, so only its tag is
    // cleared here.
    this.container.setTag(null);
    this.label = (ThemedView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new GiftCardProgressTileFragment(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full rebind, while title changes use 0x2 and model changes use 0x1.
      this.mDirtyFlags = 0x4L;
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
  public void setModel(LabelModel model) {
    this.model = model;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so any change made while binding sets fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    LabelModel model = this.model;
    String title = this.title;

    // The click listener is attached only on a full rebind, because it never changes afterwards.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnClick(this.label, clickListener);
    }
    // Mask 0x6 covers a title change or a full rebind. For example, after setTitle alone (0x2) the
    // text is applied again but the listener is not.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindText(this.label, title, null, null, null, null, null, null, null, null);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    // The model is read at click time, so a later setModel takes effect without a rebind, and a
    // null model makes the click do nothing.
    LabelModel model = this.model;
    if (model != null) {
      model.onClick();
    }
  }
}
