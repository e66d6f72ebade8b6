/*
 * Binds a credit-earned tile layout to its fragment. The fragment supplies four observables:
 * reward text, button text, an availability flag and credits text. Each one has a local field id
 * (0 to 3) and its own dirty bit (0x1, 0x2, 0x4, 0x8). Setting the fragment sets bit 0x10 and
 * invalidateAll sets 0x20. executeBindings takes a snapshot of the bits under the lock, clears
 * them, re-reads and re-registers only the observables whose group is dirty, and then writes text
 * and visibility only to the views of those groups.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TlcCreditEarnedTileBinding extends CreditTileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image container view fills bindings slot 4, which the constructor hands to the
    // superclass as an InfoView.
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_credit_image_container, 4);
  }

  // views
  private final TileLayout mboundView0;
  private final TileTextView mboundView1;
  private final TileTextView mboundView2;

  /**
   * Starts with every bit set. The constructor's invalidateAll call then replaces the value with
   * 0x20.
   */
  private long mDirtyFlags = -1;

  public TlcCreditEarnedTileBinding(BindingComponent bindingComponent, View root) {
    // mapBindings fills five slots. Slot 0 is the root TileLayout, slots 1 and 2 are text views,
    // slot 3 is the button and slot 4 is the image container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TlcCreditEarnedTileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 4 matches the local field ids 0 to 3 that onFieldChange dispatches on.
    super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (InfoView) bindings[4]
    );
    button.setTag(null);
    this.mboundView0 = (TileLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TileTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TileTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is included in every group mask (0x31, 0x32, 0x34, 0x38), so the next pass re-reads
      // all four observables and rewrites every view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFragment(com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit.TLCCreditEarnedTileFragment Fragment) {
    this.fragment = Fragment;
    synchronized (this) {
      // 0x10 is also part of every group mask, so a new fragment causes all four of its
      // observables to be fetched and registered again.
      mDirtyFlags |= 0x10L;
    }
    // 58 is the same variable id that setVariable routes to this setter.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration. Slot 0 is reward
    // text, 1 is button text, 2 is the availability flag and 3 is credits text.
    switch (localFieldId) {
      case 0: {
        return onTitleChanged((ObservableValue<CharSequence>) object, fieldId);
      }
      case 1: {
        return onSubtitleChanged((ObservableValue<String>) object, fieldId);
      }
      case 2: {
        return onVisibilityChanged((ObservableFlag) object, fieldId);
      }
      case 3: {
        return onLabelChanged((ObservableValue<String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onTitleChanged(ObservableValue<CharSequence> Title, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and requests a rebind. Any other fieldId changes nothing and
    // returns false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSubtitleChanged(ObservableValue<String> Subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onVisibilityChanged(ObservableFlag Visibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLabelChanged(ObservableValue<String> Label, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the same lock the setters use. A change that arrives
    // while binding is running therefore sets fresh bits for the next pass and is not wiped out.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence fragmentRewardsTilesTiersCommonTitleGet = null;
    int imageVisibility = 0;
    java.lang.String fragmentRewardsTilesTiersCommonLabelGet = null;
    com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit.TLCCreditEarnedTileFragment fragment = this.fragment;
    java.lang.String fragmentRewardsTilesTiersCommonSubtitleGet = null;
    ObservableValue<java.lang.String> fragmentRewardsTilesTiersCommonLabel = null;
    ObservableValue<java.lang.String> fragmentRewardsTilesTiersCommonSubtitle = null;
    ObservableValue<java.lang.CharSequence> fragmentRewardsTilesTiersCommonTitle = null;
    ObservableFlag fragmentVisibility = null;
    boolean fragmentVisibilityGet = false;

    // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 is the reward-text bit plus the fragment and invalidate bits. For example, after
        // setFragment only 0x10 is set, and all four blocks still run because each mask contains
        // 0x10.
        if ((dirtyFlags & 0x31L) != 0) {

                if (fragment != null) {
                    fragmentRewardsTilesTiersCommonTitle = fragment.getRewardText();
                }
                // Points slot 0 at the current observable, or at none if it is null, so later
                // changes to it come back through onFieldChange with localFieldId 0.
                updateRegistration(0, fragmentRewardsTilesTiersCommonTitle);


                if (fragmentRewardsTilesTiersCommonTitle != null) {
                    fragmentRewardsTilesTiersCommonTitleGet = fragmentRewardsTilesTiersCommonTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (fragment != null) {
                    fragmentRewardsTilesTiersCommonSubtitle = fragment.getButtonText();
                }
                updateRegistration(1, fragmentRewardsTilesTiersCommonSubtitle);


                if (fragmentRewardsTilesTiersCommonSubtitle != null) {
                    fragmentRewardsTilesTiersCommonSubtitleGet = fragmentRewardsTilesTiersCommonSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (fragment != null) {
                    fragmentVisibility = fragment.isRewardAvailable();
                }
                updateRegistration(2, fragmentVisibility);


                if (fragmentVisibility != null) {
                    fragmentVisibilityGet = fragmentVisibility.get();
                }


                if((dirtyFlags & 0x34L) != 0) {
                    if(fragmentVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // true gives VISIBLE. false, or a missing fragment or observable, gives GONE,
                    // because the flag stays at its default of false. The value is applied to
                    // mboundView0 below.
                    imageVisibility = ((fragmentVisibilityGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (fragment != null) {
                    fragmentRewardsTilesTiersCommonLabel = fragment.getCreditsText();
                }
                updateRegistration(3, fragmentRewardsTilesTiersCommonLabel);


                if (fragmentRewardsTilesTiersCommonLabel != null) {
                    fragmentRewardsTilesTiersCommonLabelGet = fragmentRewardsTilesTiersCommonLabel.get();
                }
        }
    }
    // Each view is written only when its own group mask matched. For example, if only 0x8 was set,
    // only mboundView1 gets new text and the other views keep their current content.
    if ((dirtyFlags & 0x32L) != 0) {

      // The button text goes to the button, the credits to mboundView1 and the reward text to mboundView2.
      TextViewBindingAdapter.setText(this.button, fragmentRewardsTilesTiersCommonSubtitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mboundView0.setVisibility(imageVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, fragmentRewardsTilesTiersCommonLabelGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, fragmentRewardsTilesTiersCommonTitleGet);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts. Any other id is left unset and returns
        // false.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit.TLCCreditEarnedTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
