/*
 * Binds a battle home layout so that two container views swap visibility according to a boolean
 * observable flag taken from the fragment. The constructor maps the views into a seven-slot array,
 * hands slots 3–6 to the superclass, tags the root and marks everything dirty. setFragment and
 * change events from the registered flag set dirty bits: 0x1 for a flag change, 0x2 for a new
 * fragment and 0x4 for invalidateAll. executeBindings takes a snapshot of the bits under lock,
 * clears them, observes the fragment's current flag and applies the visibilities.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.AppBattleHomeFragment;

public class BattleHomeBindingImpl extends BattleHomeBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps view ids to slots 3–6 of the binding array, the views the superclass receives; slots 0–2
   * are read as containers in the private constructor.
   */
  private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
  @NonNull
  private final ContainerLayout mBeastModeExtra;
  @NonNull
  private final ContainerLayout mBeastModeMessage;
  @NonNull
  private final ContainerLayout mBeastModeTitle;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    VIEW_ID_INDICES.put(com.brisania.rewarded_play.R.id.battleHome_beast_mode_title, 3);
    VIEW_ID_INDICES.put(com.brisania.rewarded_play.R.id.battleHome_beast_mode_message, 4);
    VIEW_ID_INDICES.put(com.brisania.rewarded_play.R.id.battleHome_tabLayout, 5);
    VIEW_ID_INDICES.put(com.brisania.rewarded_play.R.id.battleHome_viewpager, 6);
  }

  public BattleHomeBindingImpl(@NonNull BindingComponent rootView, @NonNull View root) {
    this(rootView, root,
        mapBindings(rootView, root, 7, INCLUDES, VIEW_ID_INDICES));
  }

  private BattleHomeBindingImpl(BindingComponent rootView, @NonNull View root, @NonNull Object[] bindings) {
    // The 1 matches the single observable slot, index 0, that executeBindings registers.
    super(rootView, root, 1, (LabelView) bindings[4], (LabelView) bindings[3],
        (TabStrip) bindings[5], (ViewPager2) bindings[6]);
    mBeastModeTitle = (ContainerLayout) bindings[0];
    mBeastModeTitle.setTag(null);
    mBeastModeMessage = (ContainerLayout) bindings[1];
    mBeastModeMessage.setTag(null);
    mBeastModeExtra = (ContainerLayout) bindings[2];
    mBeastModeExtra.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4 alone passes the 0x7 test in executeBindings, so the next
      // pass rebinds everything.
      mDirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setFragment(@Nullable AppBattleHomeFragment Fragment) {
    mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    // Announces the property change, then schedules a rebind that will see bit 0x2.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the flag registered in executeBindings; events from any other slot cause no
        // rebind.
        return setFlagForField((ObservableFlag) object, fieldId);
      default:
        return false;
    }
  }

  private boolean setFlagForField(ObservableFlag object, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true to signal that the binding changed; other ids
    // are ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under one lock means a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppBattleHomeFragment fragment = mFragment;
    ObservableFlag modeFlag = null;
    int beastModeMsgVisible = 0;
    int beastModeExtraVisible = 0;

    if ((dirtyFlags & 0x7) != 0) {

      if (fragment != null) {
        modeFlag = fragment.getBeastModeLiveData();
      }
      // Registering on every pass moves observation to whatever flag the current fragment returns,
      // including none when the fragment is null.
      updateRegistration(0, modeFlag);

      boolean beastModeObservableGet = false;
      if (modeFlag != null) {
        beastModeObservableGet = modeFlag.get();
      }
      if ((dirtyFlags & 0x7) != 0) {
        if (beastModeObservableGet) {
          dirtyFlags |= 0x50L;
        } else {
          dirtyFlags |= 0x28L;
        }
      }

      // Flag true: message VISIBLE, extra GONE; a false, null flag or null fragment gives message
      // GONE, extra VISIBLE.
      beastModeMsgVisible = beastModeObservableGet ? View.VISIBLE : View.GONE;
      beastModeExtraVisible = beastModeObservableGet ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x7) != 0) {
      this.mBeastModeMessage.setVisibility(beastModeMsgVisible);
      this.mBeastModeExtra.setVisibility(beastModeExtraVisible);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled without being stored; the fragment arrives only
        // through setFragment.
        boolean variableSet = true;
        return variableSet;
    }
}
