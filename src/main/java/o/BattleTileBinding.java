/*
 * Keeps a battle tile's views in step with seven settable values, using a bit mask to record which
 * values changed. Each setter stores its value, sets its own bit in dirtyFlags under the object's
 * lock, notifies a property id and asks for a rebind. executeBindings then copies and clears the
 * mask, and updates only the views whose bits are set. Bit 0x80 means a full refresh, and every
 * check includes it, so the first pass sets up every view and the image click listener. A click on
 * the image arrives in onChange, which hands the current result data to the result listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BattleTileBinding extends BindingBase
        implements ClickCallback.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the mask to 0x80.
   */
  private long dirtyFlags = -1L;
  private final IconView iconView;

  private final View.OnClickListener clickListener;
  static {
    sIncludes = null;
    // The title, timer and button views go into slots 5, 6 and 7 of the eight-slot array that
    // mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_tile_title, 5);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_tile_timer, 6);
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_tile_button, 7);
  }

  public BattleTileBinding(BindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private BattleTileBinding(BindingComponent component, View root, Object[] bindings) {
    // The casts fix each slot's view type; slot 1 is kept in this class as iconView instead of
    // being passed up.
    super(component, root, 0, (ButtonView) bindings[0], (AnimatedView) bindings[7], (AvatarView) bindings[2], (LabelView) bindings[4], (LabelView) bindings[3], (TimerView) bindings[6], (LabelView) bindings[5]);

    // Tags are cleared once mapBindings has used them to place the views in slots.
    buttonView.setTag(null);
    imageView.setTag(null);
    titleView.setTag(null);
    timerView.setTag(null);
    iconView = (IconView) bindings[1];
    iconView.setTag(null);
    setRootTag(root);

    // listeners
    clickListener = new ClickCallback(this, 1);
    // invalidate all
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask with 0x80 alone, and each test in executeBindings includes that bit, so
      // all views refresh.
      dirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setResultListener(ResultListener resultListener) {
    // executeBindings tests no mask against 0x1, so a new listener changes no view; onChange reads
    // this field at click time.
    this.resultListener = resultListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setInputEnabled(Boolean inputEnabled) {
    this.inputEnabled = inputEnabled;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setResultData(ResultData resultData) {
    this.resultData = resultData;
    synchronized(this) {
      // Bit 0x8 is likewise tested nowhere, and resultData is read only when a click arrives.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setTimer(String timer) {
    this.timer = timer;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setTitleText(String titleText) {
    this.titleText = titleText;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setButtonVisible(Boolean buttonVisible) {
    this.buttonVisible = buttonVisible;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during the pass marks its bit
      // for the next pass, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResultListener resultListener = this.resultListener;
    Boolean inputEnabled = this.inputEnabled;
    String imageUrl = this.imageUrl;
    ResultData resultData = this.resultData;
    String timer = this.timer;
    String titleText = this.titleText;
    Boolean buttonVisible = this.buttonVisible;

    float inputEnabledInputAlpha1JavaLangFloat = 0.0f;
    android.graphics.drawable.Drawable imageViewAndroidDrawableImageOutline = null;
    boolean inputEnabledInputAlpha1JavaLangBooleanFalseInt10401 = false;
    boolean buttonVisibleButtonVisibility2 = false;
    int buttonVisibleButtonVisibility28 = 0;

    // Example: after setInputEnabled(true) the mask is 0x2, and 0x2 & 0x82 is nonzero, so the
    // alpha becomes 0.5; a null value unboxes to false and gives 1.
    if ((dirtyFlags & 0x82L) != 0) {
        inputEnabledInputAlpha1JavaLangBooleanFalseInt10401 = ViewDataBinding.safeUnbox(inputEnabled);
      if((dirtyFlags & 0x82L) != 0) {
        if(inputEnabledInputAlpha1JavaLangBooleanFalseInt10401) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

        // half transparent while input is enabled
        inputEnabledInputAlpha1JavaLangFloat = inputEnabledInputAlpha1JavaLangBooleanFalseInt10401 ? 0.5f : 1f;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        buttonVisibleButtonVisibility2 = ViewDataBinding.safeUnbox(buttonVisible);
      if((dirtyFlags & 0xc0L) != 0) {
        if(buttonVisibleButtonVisibility2) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // A null buttonVisible unboxes to false, so the button is GONE.
        buttonVisibleButtonVisibility28 = buttonVisibleButtonVisibility2 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x84L) != 0) {
        imageViewAndroidDrawableImageOutline = DrawableLoader.getDrawable(imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline);
    }

    if ((dirtyFlags & 0xc0L) != 0) {
      this.buttonView.setVisibility(buttonVisibleButtonVisibility28);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The listener object never changes, so it is attached only on a full refresh.
      ImageBindingAdapters.setOnClick(this.imageView, clickListener);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // The outline drawable goes in as the third argument; the remaining options stay null.
      ImageBindingAdapters.loadImage(this.imageView, imageUrl, null, imageViewAndroidDrawableImageOutline, null, null, null, null, null, null);
    }
    // 0xa0 combines the title bit 0x20 with the full-refresh bit; 0x90 does the same for the timer
    // bit 0x10.
    if ((dirtyFlags & 0xa0L) != 0) {
      BindingAdapters.setTextIfChanged(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      BindingAdapters.setTextIfChanged(this.timerView, timer);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // Alpha is applied only when the build SDK level is 11 or higher.
      if(getBuildSdkInt() >= 11) {
        this.iconView.setAlpha(inputEnabledInputAlpha1JavaLangFloat);
      }
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onChange(int sourceId , View view) {
    // Local copies keep the null check and the call on the same listener even if a setter runs in
    // between.
    ResultListener resultListener = this.resultListener;
    ResultData resultData = this.resultData;
    if (resultListener != null) {
      resultListener.onResult(resultData);
    }
  }
  @Override
  public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    // Returns false for every field change, so none of them triggers a rebind.
    return false;
  }
}
