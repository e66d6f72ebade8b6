/*
 * Binds a layout's views to a few values using dirty bits. Each setter stores its value, sets one
 * bit under the object lock, notifies a property id and asks for a rebind. executeBindings then
 * takes and clears the bits and updates only the views those bits cover. Bit 0x400 marks a full
 * rebind and is part of every test, so the first pass updates every view. Clicks on the content
 * view come back through write, which gives the tag text and counter to the link listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class animateDisappearance extends dispatchAnimationFinished implements GiftCardProgressTileFragment.write {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives mapBindings the view id to store at slot 5 of the six-slot bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.activity_button_type_text, 5);
  }
  // views
  private final ContainerLayout progressBar;
  private final onInitializeAccessibilityNodeInfo contentView;
  // listeners
  private final View.OnClickListener callback;

  /**
   * Starts nonzero, so pending bindings are reported until the first executeBindings clears them.
   */
  private long dirtyFlags = -1L;
  public animateDisappearance(BindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
  }
  private animateDisappearance(BindingComponent bindings, View root, Object[] bindingObjects) {
    super(bindings, root, 0
        , (getThemeResId) bindingObjects[2]
        , (setShortcut) bindingObjects[3]
        , (setShortcut) bindingObjects[5]
        , (setShortcut) bindingObjects[4]
        );
    this.header.setTag(null);
    this.label.setTag(null);
    this.primaryButton.setTag(null);
    this.progressBar = (ContainerLayout) bindingObjects[0];
    this.progressBar.setTag(null);
    this.contentView = (onInitializeAccessibilityNodeInfo) bindingObjects[1];
    this.contentView.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new GiftCardProgressTileFragment(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x400L;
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
  public void setCounter(Integer Counter) {
    this.counter = Counter;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setCaption(Boolean Caption) {
    this.caption = Caption;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }
  @Override
  public void setDescription(String Description) {
    this.description = Description;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setLinkListener(RowClickListener LinkListener) {
    this.progress = LinkListener;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public void setHint(String Hint) {
    this.hint = Hint;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.badge = Visible;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(String ImageUrl) {
    this.secondaryButton = ImageUrl;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setTagText(String TagText) {
    this.tagText = TagText;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  /**
   * Only stores the id. No bit is set, no rebind is requested, and executeBindings never reads it.
   */
  @Override
  public void setCampaignId(Integer CampaignId) {
    this.campaignId = CampaignId;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step. A setter that runs during this pass
    // therefore sets a fresh bit and causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Integer counter = this.counter;
    java.lang.Boolean caption = this.caption;
    java.lang.String description = this.description;
    RowClickListener linkListener = this.progress;
    java.lang.String hint = this.hint;
    java.lang.Boolean active = this.badge;
    java.lang.String imageUrl = this.secondaryButton;
    java.lang.String tagText = this.tagText;
    // Nonzero when the caption changed (0x2) or on a full rebind (0x400).
    long captionDirty = dirtyFlags & 0x402L;
    int activeVisibility = View.GONE;
    int captionVisibility;
    if (captionDirty != 0) {
      // A null Caption unboxes to false, so setCaption(null) gives GONE and hides primaryButton.
      boolean captionValue = ViewDataBinding.safeUnbox(caption);
      if (captionDirty != 0) {
        dirtyFlags |= captionValue ? 0x4000L : 0x2000L;
      }
      captionVisibility = captionValue ? View.VISIBLE : View.GONE;
    } else {
      // A placeholder only. With 0x402 clear, the visibility test below fails and primaryButton
      // keeps its state.
      captionVisibility = View.VISIBLE;
    }
    long activeDirty = dirtyFlags & 0x420L;
    if (activeDirty != 0) {
      boolean activeValue = ViewDataBinding.safeUnbox(active);
      if (activeDirty != 0) {
        dirtyFlags |= activeValue ? 0x1000L : 0x800L;
      }
      if (activeValue) {
        activeVisibility = View.VISIBLE;
      }
    } else {
      activeVisibility = View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x420L) != 0) {
        this.header.setVisibility(activeVisibility);
    }
    if ((dirtyFlags & 0x440L) != 0) {
        forGDPRUser.loadImage(this.header, imageUrl, null, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.header.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x410L) != 0) {
        resolveGravity.setText(this.label, hint);
    }
    if ((dirtyFlags & 0x404L) != 0) {
        resolveGravity.setText(this.primaryButton, description);
    }
    if ((dirtyFlags & 0x402L) != 0) {
        this.primaryButton.setVisibility(captionVisibility);
    }
    // The listener is attached only on a full rebind, because callback is final and never changes.
    if ((dirtyFlags & 0x400L) != 0) {
        forGDPRUser.setClickListener(this.contentView, this.callback);
    }
  }

    @Override
    public final void write(int sourceId, View view) {
        RowClickListener linkListener = progress;
        String tag = tagText;
        Integer integer = counter;
        // Without a link listener the click is ignored. Counter and tag text are read at click
        // time, so their bits update no view.
        if (linkListener != null) {
            linkListener.write(tag, integer);
        }
    }
}
