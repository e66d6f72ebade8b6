/*
 * Binds a layout's views to values through dirty bits. Each setter stores its value, sets one bit
 * under the lock, notifies a property id and asks for a rebind. executeBindings then clears the
 * bits and updates only the views they cover. Bit 0x20000 marks a full rebind and appears in every
 * test, so the first pass sets every view. Clicks on the header reach write, which passes the
 * subtitle and caption to the link listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class animatePersistence extends dispatchAnimationStarted implements GiftCardProgressTileFragment.write {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Tells mapBindings which view id fills slot 7 of the eight-slot array. That view goes to the
    // superclass as a ContainerLayout.
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_activity_main_container, 7);
  }
  // views
  private final onInitializeAccessibilityNodeInfo toolbarView;
  // listeners
  private final View.OnClickListener clickCallback;

  /**
   * Starts nonzero, so pending bindings are reported until the first executeBindings clears them.
   */
  private long dirtyFlags = -1L;
  public animatePersistence(BindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
  }
  private animatePersistence(BindingComponent bindings, View root, Object[] bindingObjects) {
    super(bindings, root, 0
        , (setActionBarHideOffset) bindingObjects[1]
        , (getThemeResId) bindingObjects[2]
        , (setActionBarHideOffset) bindingObjects[5]
        , (setShortcut) bindingObjects[4]
        , (setShortcut) bindingObjects[3]
        , (ContainerLayout) bindingObjects[7]
        , (setShortcut) bindingObjects[6]
        );
    this.header.setTag(null);
    this.label.setTag(null);
    this.secondaryButton.setTag(null);
    this.primaryButton.setTag(null);
    this.icon.setTag(null);
    this.subtitleView.setTag(null);
    // Slot 0 stays private to this class, and its tag is cleared like the others.
    this.toolbarView = (onInitializeAccessibilityNodeInfo) bindingObjects[0];
    this.toolbarView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new GiftCardProgressTileFragment(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20000L;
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
  public void setCaption(Integer Caption) {
    this.caption = Caption;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setCounter(String Counter) {
    this.counter = Counter;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setHint(String Hint) {
    this.hint = Hint;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }
  @Override
  public void setChecked(Boolean Checked) {
    // The checked value is kept in expanded and controls whether label is visible.
    this.expanded = Checked;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(String ImageUrl) {
    // The image URL is kept in badge and loaded into label.
    this.badge = ImageUrl;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }
  @Override
  public void setText(CharSequence Text) {
    this.extra = Text;
    synchronized(this) {
        dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    // The subtitle is stored in description, which no view shows. It reaches the link listener
    // only through write.
    this.description = Subtitle;
    synchronized(this) {
        dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setColor(Integer Color) {
    this.color = Color;
    synchronized(this) {
        dirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Integer caption = this.caption;
    java.lang.String counter = this.counter;
    RowClickListener linkListener = this.linkListener;
    java.lang.String hint = this.hint;
    java.lang.Boolean checked = this.expanded;
    java.lang.String imageUrl = this.badge;
    java.lang.Boolean enabled = this.enabled;
    java.lang.CharSequence text = this.extra;
    java.lang.String description = this.description;
    java.lang.Integer color = this.color;
    // Nonzero on a checked change (0x40) or a full rebind. A null Checked unboxes to false, which
    // hides label.
    long checkedDirty = dirtyFlags & 0x20040L;
    int enabledVisibility = View.GONE;
    int defaultTextColor = 0;
    int checkedVisibility;
    if (checkedDirty != 0) {
      boolean checkedValue = ViewDataBinding.safeUnbox(checked);
      if (checkedDirty != 0) {
        dirtyFlags |= checkedValue ? 0x80000L : 0x40000L;
      }
      checkedVisibility = checkedValue ? View.VISIBLE : View.GONE;
    } else {
      checkedVisibility = View.VISIBLE;
    }
    // secondaryButton follows the same scheme. For example, setEnabled(false) sets 0x400 and gives
    // GONE.
    long enabledDirty = dirtyFlags & 0x20400L;
    if (enabledDirty != 0) {
      boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
      if (enabledDirty != 0) {
        dirtyFlags |= enabledValue ? 0x200000L : 0x100000L;
      }
      if (enabledValue) {
        enabledVisibility = View.VISIBLE;
      }
    } else {
      enabledVisibility = View.VISIBLE;
    }
    long colorDirty = dirtyFlags & 0x30000L;
    // Uses bits 0x10000 or 0x20000. A null Color unboxes to 0, so icon's text color becomes 0.
    int textColor = colorDirty != 0 ? ViewDataBinding.safeUnbox(color) : defaultTextColor;
    // batch finished
    if ((dirtyFlags & 0x20000L) != 0) {
        // The header's click listener is set only on a full rebind, because clickCallback is
        // final.
        forGDPRUser.setClickListener(this.header, this.clickCallback);
    }
    if ((dirtyFlags & 0x20040L) != 0) {
        this.label.setVisibility(checkedVisibility);
    }
    if ((dirtyFlags & 0x20200L) != 0) {
        forGDPRUser.loadImage(this.label, imageUrl, null, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.label.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x20400L) != 0) {
        this.secondaryButton.setVisibility(enabledVisibility);
    }
    if ((dirtyFlags & 0x20020L) != 0) {
        resolveGravity.setText(this.primaryButton, hint);
    }
    if ((dirtyFlags & 0x22000L) != 0) {
        resolveGravity.setText(this.icon, text);
    }
    if (colorDirty != 0) {
        this.icon.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x20004L) != 0) {
        resolveGravity.setText(this.subtitleView, counter);
    }
  }

    @Override
    public final void write(int sourceId, View view) {
        RowClickListener linkListener = this.linkListener;
        String description = this.description;
        Integer integer = caption;
        // With no listener the click is dropped. Description and caption are read at click time.
        if (linkListener != null) {
            linkListener.write(description, integer);
        }
    }
}
