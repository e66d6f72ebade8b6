/*
 * Binds the prize-selected screen: it maps 18 views, shows the fragment's observable image URL,
 * progress, button text, title text and redeem flag, and routes clicks on two buttons to the
 * listener and the fragment. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the views whose masks
 * match, so one changed observable touches one view. Click listeners are attached once on the
 * initial pass, and they read prize, listener and fragment when a click happens.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import com.brisania.lr_android.ui.rooms.PrizedSelectedFragment;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingClickListener;
import o.BindingComponent;
import o.DividerView;
import o.ObservableFlag;
import o.ObservableValue;
import o.ViewBindingAdapters;
import util.BindingAdapters;

public class PrizeSelectedBindingImpl extends o.PrizedSelectedFragmentBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView scrollView;

  private final BindingImageView imageView;

  private final View.OnClickListener clickListener2;

  private final View.OnClickListener clickListener1;

  // Bits 0-4: observable fields, bits 5-7: variables, bit 8: initial binding.
  private long dirtyFlags = -1;

  public PrizeSelectedBindingImpl(BindingComponent bindingComponent, View view) {
    // 18 is the number of views mapBindings collects; the constructor below picks them out of the
    // array by index.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
  }

  private PrizeSelectedBindingImpl(BindingComponent bindingComponent, View view, Object[] objectArr) {
    // 5 is the number of observable slots this binding can register, matching slots 0 to 4 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, view, 5, (BindingImageView) objectArr[16], (com.google.android.material.button.MaterialButton) objectArr[4], (BindingTextView) objectArr[5], (DividerView) objectArr[7], (DividerView) objectArr[11], (DividerView) objectArr[15], (BindingTextView) objectArr[10], (BindingTextView) objectArr[9], (BindingImageView) objectArr[8], (BindingTextView) objectArr[3], (android.widget.ProgressBar) objectArr[1], (BindingImageView) objectArr[12], (BindingTextView) objectArr[6], (BindingTextView) objectArr[13], (BindingTextView) objectArr[14], (BindingTextView) objectArr[17]);
    ScrollView scrollView = (ScrollView) objectArr[0];
    this.scrollView = scrollView;
    // mapBindings located these views by their binding tags, and the tags are cleared once the
    // views are held.
    scrollView.setTag(null);
    BindingImageView materialButton = (BindingImageView) objectArr[2];
    this.imageView = materialButton;
    materialButton.setTag(null);
    actionButton.setTag(null);
    secondaryButton.setTag(null);
    detailView.setTag(null);
    progressBar.setTag(null);
    // Links the root view to this binding so DataBindingUtil.getBinding can find it from the view.
    setRootTag(view);
    this.clickListener2 = new BindingClickListener(this, 2);
    this.clickListener1 = new BindingClickListener(this, 1);
    // Replaces the starting value of -1 with the initial bit alone, so the first pass reads every
    // field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing is enough because bit 256 is part of every mask tested in
      // executeBindings, so it alone forces a full rebind.
      this.dirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void setPrizedFragment(PrizedSelectedFragment prizedSelectedFragment) {
    this.fragment = prizedSelectedFragment;
    synchronized (this) {
      // Bit 32 is in every per-field mask (289, 290, 292, 296, 304), so a new fragment makes all
      // five observables be re-read and re-registered.
      this.dirtyFlags |= 32L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setListener(shared.PrizeActionListener prizeActionHandler) {
    listener = prizeActionHandler;
    synchronized (this) {
      // No mask in executeBindings contains bit 64, because the listener is only read at click
      // time, so this rebind changes no view.
      this.dirtyFlags |= 64L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setPrize(Prize profileInstallerInitializer) {
    prize = profileInstallerInitializer;
    synchronized (this) {
      // Bit 128 only marks the binding as pending; the prize is read at click time.
      this.dirtyFlags |= 128L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int i, Object obj, int i10) {
    // i is the slot that executeBindings gave to updateRegistration. Slot n maps to dirty bit 1 <<
    // n, and returning true makes the base class request a rebind.
    switch (i) {
      case 0:
        return onChangeTitle((ObservableValue<String>) obj, i10);
      case 1:
        return onChangeProgress((androidx.databinding.ObservableInt) obj, i10);
      case 2:
        return onChangeWhen((ObservableValue<String>) obj, i10);
      case 3:
        return onChangeBell((ObservableValue<String>) obj, i10);
      case 4:
        return onChangeVisibility((ObservableFlag) obj, i10);
      default:
        return false;
    }
  }

  /**
   * Slot 0 holds the observable from getImageUrl, so its bit 1 leads to the image being reloaded.
   */
  private boolean onChangeTitle(ObservableValue<String> bindableField, int i) {
    // Property id 0 means the whole observable changed; any other id is ignored and returns false,
    // so no rebind follows.
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }

  private boolean onChangeProgress(androidx.databinding.ObservableInt bindableInt, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  /**
   * Slot 2 holds getButtonText, so bit 4 updates the action button's text.
   */
  private boolean onChangeWhen(ObservableValue<String> bindableField, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    return true;
  }

  /**
   * Slot 3 holds getTitleText, so bit 8 updates detailView's text.
   */
  private boolean onChangeBell(ObservableValue<String> bindableField, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    return true;
  }

  private boolean onChangeVisibility(ObservableFlag bindableBoolean, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 16;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    int i;
    int i10;
    String str;
    String str2;
    String str3;
    long j4;
    synchronized (this) {
      // Bits are taken and cleared under the lock, so a change that arrives while views are being
      // updated sets bits again and causes a later pass instead of being lost.
      j4 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PrizedSelectedFragment prizedSelectedFragment = this.fragment;
    shared.PrizeActionListener prizeActionHandler = listener;
    Prize profileInstallerInitializer = prize;
    // 319 is 256 + 32 + 31, the initial, fragment and five observable bits. If only bit 64 or 128
    // is set, this block is skipped, and no view update below runs either.
    if ((j4 & 319) != 0) {
      if ((j4 & 289) != 0) {
        // Example: bit 1 alone gives j4 & 289 = 1, so the URL is read again. updateRegistration
        // moves slot 0 to whatever observable the fragment now returns, or releases it on null.
        ObservableValue<String> imageUrl = prizedSelectedFragment != null ? prizedSelectedFragment.getImageUrl() : null;
        updateRegistration(0, imageUrl);
        str3 = imageUrl != null ? imageUrl.get() : null;
      } else {
        str3 = null;
      }
      if ((j4 & 290) != 0) {
        androidx.databinding.ObservableInt progressState = prizedSelectedFragment != null ? prizedSelectedFragment.getProgressState() : null;
        updateRegistration(1, progressState);
        // A null fragment or field leaves the progress at 0.
        i10 = progressState != null ? progressState.get() : 0;
      } else {
        i10 = 0;
      }
      if ((j4 & 292) != 0) {
        ObservableValue<String> actionText = prizedSelectedFragment != null ? prizedSelectedFragment.getButtonText() : null;
        updateRegistration(2, actionText);
        str2 = actionText != null ? actionText.get() : null;
      } else {
        str2 = null;
      }
      if ((j4 & 296) != 0) {
        ObservableValue<String> detailText = prizedSelectedFragment != null ? prizedSelectedFragment.getTitleText() : null;
        updateRegistration(3, detailText);
        str = detailText != null ? detailText.get() : null;
      } else {
        str = null;
      }
      if ((j4 & 304) != 0) {
        ObservableFlag actionVisible = prizedSelectedFragment != null ? prizedSelectedFragment.getRedeemEnabled() : null;
        updateRegistration(4, actionVisible);
        boolean visible = actionVisible != null ? actionVisible.get() : false;
        if ((j4 & 304) != 0) {
          j4 |= visible ? 1024 : 512;
        }
        // A missing fragment or field counts as not visible, so the action button becomes GONE.
        i = visible ? View.VISIBLE : View.GONE;
      } else {
        i = 0;
      }
    } else {
      str = null;
      str2 = null;
      str3 = null;
      i10 = 0;
      i = 0;
    }
    if ((j4 & 289) != 0) {
      // A null URL is passed through unchanged, together with the image_outline drawable loaded
      // from the view's own context.
      BindingAdapters.loadImage(this.imageView, str3, null, AppCompatResources.getDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, 1);
    }
    // Listeners are attached only on the initial pass; because they read their targets at click
    // time, later variable changes never require re-attaching them.
    if ((j4 & 256) != 0) {
      ViewBindingAdapters.setClickListener(this.actionButton, this.clickListener1);
      ViewBindingAdapters.setClickListener(this.secondaryButton, this.clickListener2);
    }
    if ((j4 & 292) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, str2);
    }
    if ((j4 & 304) != 0) {
      this.actionButton.setVisibility(i);
    }
    if ((j4 & 296) != 0) {
      TextViewBindingAdapter.setText(this.detailView, str);
    }
    if ((j4 & 290) != 0) {
      // Example: a progress change alone sets bit 2, which only mask 290 matches, so only the
      // progress bar is updated in that pass.
      this.progressBar.setProgress(i10);
    }
  }

  @Override
  public final void onBindingClick(int i, View view) {
    // Id 1 is the action button and id 2 is the secondary button. A null handler or fragment makes
    // the click do nothing, while a null prize is passed on unchanged.
    if (i == 1) {
      Prize profileInstallerInitializer = prize;
      shared.PrizeActionListener prizeActionHandler = listener;
      if (prizeActionHandler != null) {
        prizeActionHandler.onPrizeClick(profileInstallerInitializer);
      }
    } else if (i == 2) {
      PrizedSelectedFragment prizedSelectedFragment = this.fragment;
      if (prizedSelectedFragment != null) {
        prizedSelectedFragment.navigateToMyPrize();
      }
    }
  }

  static {
    // Maps view ids to array indices 6 to 17 for mapBindings. Indices 0 to 5 are not listed here;
    // they are the six views whose tags the constructor clears.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_title, 6);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_divider_1, 7);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_light_bulb, 8);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_how_title, 9);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_how_message, 10);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_divider_2, 11);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_time_icon, 12);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_when, 13);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_when_message, 14);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_divider_3, 15);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_bell_icon, 16);
    sparseIntArray.put(com.brisania.rewarded_play.R.id.prize_selected_where, 17);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
