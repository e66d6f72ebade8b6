/*
 * Binds the select-reward tile. The content area is shown or hidden from the fragment's observable
 * empty-state flag, the action button calls the fragment's navigateToMyPrize, and the model is
 * passed to the included bottom bar. Setters and observed-field changes set bits in a dirty-flag
 * word and request a rebind. executeBindings snapshots and clears that word, then updates only the
 * views whose mask bits are set. The included bottom bar binding is invalidated, checked, given
 * the lifecycle owner, and executed together with this one.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.SelectRewardTileFragment;
import o.BindingClickListener;
import o.BindingComponent;
import o.ContentLayout;
import o.ObservableFlag;
import o.StyledTextView;
import o.ThemedView;
import o.UserInformationFragment;
import o.ViewBindingAdapters;

public class SelectRewardTileBindingImpl extends SelectRewardTileBinding implements BindingClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine binding slots, and the include declared for slot 1 places the bottom bar
    // layout in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
            1,
            new String[] {"mirror_bottom_bar_example"},
            new int[] {3},
            new int[] {com.brisania.rewarded_play.R.layout.mirror_bottom_bar_example});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.select_reward_tile_container, 4);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatImageView, 5);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_title, 6);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_message, 7);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_footer_message, 8);
  }

  /**
   * The view in slot 1 is the parent of the included bottom bar, and no binding updates it after
   * construction.
   */
  private final ContentLayout mboundView1;
  private final View.OnClickListener mCallback;
  /**
   * Bit 1 means the bottom bar changed, 2 the empty-state flag changed, 4 a fragment was set, 8 a
   * model was set, and 16 a full rebind. Bits 32 and 64 are set only on the local copy in
   * executeBindings. The start value of -1 marks everything dirty before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public SelectRewardTileBindingImpl(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SelectRewardTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two observed fields handled in onFieldChange: the
    // bottom bar in slot 0 and the empty-state flag in slot 1.
    super(bindingComponent, root, 2, (ThemedView) bindings[5], (com.google.android.material.button.MaterialButton) bindings[2], (ContentLayout) bindings[0], (StyledTextView) bindings[8], (StyledTextView) bindings[7], (UserInformationFragment) bindings[3], (StyledTextView) bindings[6], (TileContainer) bindings[4]);
    this.actionButton.setTag(null);
    this.contentView.setTag(null);
    // Makes this binding the container of the included bottom bar binding.
    setContainedBinding(this.bottomBar);
    this.mboundView1 = (ContentLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 16L;
    }
    // The included binding is invalidated as well, so a full rebind also redraws the bottom bar.
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in the bottom bar also counts as pending here.
    return (bottomBar.hasPendingBindings());
  }

  @Override
  public void setFragment(SelectRewardTileFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setModel(o.RefreshTileListener model) {
    this.model = model;
    synchronized(this) {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on, so the included binding can observe lifecycle-aware data too.
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
      return onChangeBottomBar((UserInformationFragment) object, fieldId);
      case 1 :
      return onChangeShowContent((ObservableFlag) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(UserInformationFragment bottomBar,
      int fieldId) {
    // Only field id 0 marks the bottom bar dirty, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowContent(ObservableFlag showContent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int contentVisibility = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    SelectRewardTileFragment fragment = this.fragment;
    o.RefreshTileListener success = this.model;
    boolean showContent = false;
    // Mask 22 is 16, 4 and 2 combined: a full rebind, a new fragment, or a flag change. For
    // example, after setModel alone (8) this block is skipped and the visibility stays as it is.
    if ((dirtyFlags & 22L) != 0) {
      ObservableFlag showContentField;
      if (fragment != null) {
        showContentField = fragment.getEmptyState();
      }
      else {
        showContentField = null;
      }
      // Re-registers slot 1 to observe the current fragment's flag and drops any earlier one, so
      // later flag changes reach onChangeShowContent.
      updateRegistration(1, showContentField);

      if (showContentField != null) {
        // With no fragment or no flag, showContent stays false and the content is hidden.
        showContent = showContentField.get();
      }

      if((dirtyFlags & 22L) != 0) {
        if(showContent) {
          dirtyFlags |= (long) 64;
        }
        else {
          dirtyFlags |= (long) 32;
        }
      }

      // When showContent is false the view is set to GONE, so it takes no layout space rather than
      // just turning invisible.
      contentVisibility = ((showContent) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 16L) != 0) {
      // The click listener is attached only on a full rebind.
      ViewBindingAdapters.setOnClick(this.actionButton, mCallback);
    }
    if ((dirtyFlags & 22L) != 0) {
      this.contentView.setVisibility(contentVisibility);
    }
    // Mask 24 is 16 and 8 combined: a full rebind or a new model.
    if ((dirtyFlags & 24L) != 0) {
      this.bottomBar.setRefreshTileListener(success);
    }
    // Runs the bottom bar's own pending bindings in the same pass.
    executeBindingsOn(bottomBar);
  }

  @Override
  public final void onBindingClick(int sourceId, View callbackArg_0) {
    // The fragment is read at click time, and with no fragment set the click does nothing.
    SelectRewardTileFragment fragment = this.fragment;

    if (fragment != null) {
      fragment.navigateToMyPrize();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 58 and 26 are the ones notified by setFragment and setModel, and any other id
        // returns false.
        if (58 == variableId) {
            setFragment((SelectRewardTileFragment) variable);
        }
        else if (26 == variableId) {
            setModel((o.RefreshTileListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
