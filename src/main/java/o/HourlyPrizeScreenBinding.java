/*
 * Binds the hourly prize screen layout to a HourlyPrizeScreenFragment and loads the fragment's
 * avatar URL into the executionError view. The constructor maps the inflated views into a 15-slot
 * array and hands them to the base class. setFragment, invalidateAll and changes to the observed
 * avatar URL each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, registers the current avatar observable and loads the image. Every flag
 * update synchronizes on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.apps.HourlyPrizeScreenFragment;
import androidx.appcompat.content.res.AppCompatResources;

public class HourlyPrizeScreenBinding extends app.HourlyPrizeScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to their slots in the bindings array. Slots 0 and 1, the ScrollView and
   * the image view, are not listed; mapBindings finds them by their binding tags, which the
   * constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.shimmer_hourly_prize, 2);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_screen_container, 3);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.dev_menu_hourly_prize, 4);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.gift_card_image_hourly_prize, 5);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatTextView, 6);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_desc_textview, 7);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.cardView_hourly_prize, 8);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_contest_box, 9);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.previous_user_tv, 10);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.entry_count_hourly_prize_tv, 11);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.max_entries_hourly_prize_tv, 12);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.time_left_hourly_prize_tv, 13);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.secondary_fragment_hourly_prize, 14);
  }

  /**
   * Bit 0x1 marks a change in the avatar URL observable, 0x2 a new fragment and 0x4 a full
   * invalidation. The start value -1 sets every bit until the constructor's invalidateAll narrows
   * it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public HourlyPrizeScreenBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HourlyPrizeScreenBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observed field, the avatar URL at local id 0. The
    // casts fix which slot feeds which view, so these slot numbers must match sViewsWithIds.
    super(bindingComponent, root, 1,
      (LabelView) bindings[6],
      (PrizeCardView) bindings[8],
      (LabelView) bindings[4],
      (LabelView) bindings[11],
      (GiftCardImageView) bindings[5],
      (ContestBoxLayout) bindings[9],
      (LabelView) bindings[7],
      (ScreenContainerLayout) bindings[3],
      (ScrollView) bindings[0],
      (LabelView) bindings[12],
      (LabelView) bindings[10],
      (androidx.fragment.app.FragmentContainerView) bindings[14],
      (ShimmerLayout) bindings[2],
      (LabelView) bindings[13],
      (android.widget.ImageView) bindings[1]
      );
    this.scrollView.setTag(null);
    this.executionError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes the 0x7 test in executeBindings and so
        // redoes every binding.
        mDirtyFlags = 0x4L;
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
  public void setFragment(HourlyPrizeScreenFragment SecondaryFragment) {
    this.fragment = SecondaryFragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 58 is the same id that setVariable accepts for the fragment, so observers of that property
    // hear of the change.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the observable that executeBindings registers with
        // updateRegistration(0, ...).
        case 0 :
            return onChangeSecondaryFragmentAvatarUrl((ObservableValue<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecondaryFragmentAvatarUrl(ObservableValue<String> SecondaryFragmentAvatarUrl, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id returns
    // false as unhandled.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means changes that arrive during the bind
    // set fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String secondaryFragmentAvatarUrlGet = null;
    ObservableValue<String> secondaryFragmentAvatarUrl = null;
    HourlyPrizeScreenFragment secondaryFragment = fragment;

        if ((dirtyFlags & 0x7L) != 0) {



                if (secondaryFragment != null) {
                    // read secondaryFragment.avatarUrl
                    secondaryFragmentAvatarUrl = secondaryFragment.getAvatarUrl();
                }
                // Registering on every pass moves the listener to the current fragment's
                // observable, or drops it when there is no fragment, so later avatar changes reach
                // onFieldChange.
                updateRegistration(0, secondaryFragmentAvatarUrl);


                if (secondaryFragmentAvatarUrl != null) {
                    // read secondaryFragment.avatarUrl.get()
                    secondaryFragmentAvatarUrlGet = secondaryFragmentAvatarUrl.get();
                }
        }
        // With no fragment or no URL the value stays null, and loadImage is still called rather
        // than skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // load the avatar, with the account drawable as placeholder

            ImageBindings.loadImage(this.executionError, secondaryFragmentAvatarUrlGet, null,
                    AppCompatResources.getDrawable(this.executionError.getContext(),
                    com.brisania.rewarded_play.R.drawable.account), null, null, null, null, null, 1);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((HourlyPrizeScreenFragment) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
