/*
 * Binds a claimed gift card layout to eight settable values and tracks which ones changed in a bit
 * mask, so the next binding pass updates only the views that depend on them. Each setter stores
 * its value, sets its bit under the object lock, announces a property id and asks for a rebind.
 * executeBindings then takes and clears the mask and applies the flagged updates. Taps on the
 * button and on the blame text go through onClick to the view model. The mask starts as all ones,
 * and the constructor replaces it with the 0x100 full-refresh bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class GiftCardClaimedBinding extends setFlags implements GiftCardProgressTileFragment.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the gift card container id slot 8 in the array that mapBindings fills for the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardContainerView buttonView;
    private final MaterialButton button;
    private final setShortcut descriptionText;
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener blameClickListener;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_gift_claimed_gift_card_container, 8);
    }

    public GiftCardClaimedBinding(final BindingComponent bindingComponent, final View view) {
        // Maps nine view slots; the private constructor hands slots 1 to 5 and 8 to the superclass
        // and keeps slots 0, 6 and 7 itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, GiftCardClaimedBinding.sIncludes, GiftCardClaimedBinding.sViewsWithIds));
    }

    private GiftCardClaimedBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (onInitializeAccessibilityNodeInfo) array[8], (getThemeResId) array[1], (setShortcut) array[2], (setShortcut) array[3], (setShortcut) array[4], (setShortcut) array[5]);
        this.imageView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.titleContainer.setTag((Object) null);
        this.blameText.setTag((Object) null);
        this.buttonView = (CardContainerView) array[0];
        this.buttonView.setTag((Object) null);
        this.button = (MaterialButton) array[6];
        this.button.setTag((Object) null);
        this.descriptionText = (setShortcut) array[7];
        this.descriptionText.setTag((Object) null);
        this.buttonLabel.setTag((Object) null);
        this.setRootTag(view);
        // The ids 2 and 1 given to these listeners are the cases onClick switches on.
        this.buttonClickListener = new GiftCardProgressTileFragment(this, 2);
        this.blameClickListener = new GiftCardProgressTileFragment(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone is enough for a full pass because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(final GiftCardViewModel giftCardViewModel) {
        this.viewModel = giftCardViewModel;
        synchronized (this) {
            // Bits: 0x1 view model, 0x2 title, 0x4 subtitle, 0x8 button text, 0x10 badge, 0x20
            // blame message, 0x40 error count, 0x80 description. No view update is gated on 0x1 or
            // 0x40; those two values are only read when a click is handled.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String s) {
        this.title = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String s) {
        this.subtitle = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setButtonText(final String s) {
        this.buttonText = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(final Boolean b) {
        this.showBadge = b;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setBlameMessage(final String s) {
        this.blameMessage = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setErrorCount(final Integer n) {
        this.errorCount = n;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDescription(final CharSequence description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Because the mask is cleared under the lock, a setter that runs during the pass sets
            // its bit again and schedules another pass, so its change is not lost.
            this.mDirtyFlags = 0L;
        }
        final GiftCardViewModel viewModel = this.viewModel;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String buttonText = this.buttonText;
        final Boolean showBadge = this.showBadge;
        final String blameMessage = this.blameMessage;
        final Integer errorCount = this.errorCount;
        final CharSequence description = this.description;
        int textVisibility;
        int buttonVisibility;
        if ((mDirtyFlags & 0x110L) != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset badge behaves like false.
            final boolean read2 = ViewDataBinding.safeUnbox(showBadge);
            if ((mDirtyFlags & 0x110L) != 0x0L) {
                if (read2) {
                    mDirtyFlags |= 0x1400L;
                }
                else {
                    mDirtyFlags |= 0xA00L;
                }
            }
            // Visibility 0 is VISIBLE and 8 is GONE. With the badge on, the button and its label
            // show while the title container and blame text are hidden; with the badge off the
            // reverse holds.
            buttonVisibility = read2 ? 0 : 8;
            textVisibility = read2 ? 8 : 0;
        }
        else {
            // These zeros are never applied, since the visibility block below runs under the same
            // 0x110 mask.
            buttonVisibility = 0;
            textVisibility = 0;
        }
        if ((0x104L & mDirtyFlags) != 0x0L) {
            // The subtitle string is passed as the image source, together with the outline
            // drawable loaded from this view's context.
            forGDPRUser.loadImage(this.imageView, subtitle, null, DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 15, null, null, null, null, null);
        }
        if ((0x102L & mDirtyFlags) != 0x0L) {
            resolveGravity.setTextIfChanged(this.titleText, title);
        }
        if ((mDirtyFlags & 0x110L) != 0x0L) {
            this.titleContainer.setVisibility(textVisibility);
            this.blameText.setVisibility(textVisibility);
            this.button.setVisibility(buttonVisibility);
            this.buttonLabel.setVisibility(buttonVisibility);
        }
        if ((0x100L & mDirtyFlags) != 0x0L) {
            // Listeners are installed only on full passes because the listener objects never
            // change after construction.
            forGDPRUser.setDebouncedClickListener(this.blameText, this.blameClickListener);
            forGDPRUser.setDebouncedClickListener(this.button, this.buttonClickListener);
        }
        if ((0x120L & mDirtyFlags) != 0x0L) {
            resolveGravity.setTextIfChanged(this.blameText, blameMessage);
        }
        if ((0x180L & mDirtyFlags) != 0x0L) {
            resolveGravity.setTextIfChanged(this.descriptionText, description);
        }
        if ((mDirtyFlags & 0x108L) != 0x0L) {
            resolveGravity.setTextIfChanged(this.buttonLabel, buttonText);
        }
    }

    /**
     * Both ids lead to the same call with the current error count and badge state; with no view
     * model set, or with an unknown id, a tap does nothing.
     */
    @Override
    public final void onClick(final int n, final View view) {
        switch (n) {
            case 2: {
                final GiftCardViewModel viewModel = this.viewModel;
                final Integer obj = this.errorCount;
                final Boolean obj2 = this.showBadge;
                if (viewModel != null) {
                    viewModel.onGiftCardClick(obj, obj2);
                    break;
                }
                break;
            }
            case 1: {
                final GiftCardViewModel viewModel2 = this.viewModel;
                final Integer obj3 = this.errorCount;
                final Boolean obj4 = this.showBadge;
                if (viewModel2 != null) {
                    viewModel2.onGiftCardClick(obj3, obj4);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Returns false because no field change sets a bit here, so only the setters trigger rebinds.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
