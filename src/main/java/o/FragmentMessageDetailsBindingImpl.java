/*
 * Binds the message-details layout to a MessageDetailsFragment. It turns the fragment's observable
 * flags and strings into view visibility, text, images and the call-to-action button's alpha and
 * enabled state, and routes two click listeners back to the fragment. Setters and observable
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes the values whose masks match, re-registers the
 * matching observable slots (0–9), and updates only the affected views. The view model is stored
 * only so the CTA click can pass it on.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.messages.MessageDetailsFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.AppImageView;
import app.AppTextView;
import app.FragmentMessageDetailsBinding;
import util.BindingAdapters;

/**
 * Implements BindingClickListener.Listener so both click callbacks built in the constructor come
 * back through onBindingClick with their ids 1 and 2.
 */
public class FragmentMessageDetailsBindingImpl extends FragmentMessageDetailsBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to the fixed slots 11–13 of the 14-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept by this class instead of the parent binding; filled from slots 2 and 3 of the mapped
     * array.
     */
    private final AppTextView dismissButton;
    private final AppImageView avatarImage;
    /**
     * Click id 1, attached to dismissButton; it ends in onBackClicked on the fragment.
     */
    private final View.OnClickListener callback1;
    /**
     * Click id 2, attached to ctaButton together with the enabled flag derived from the loading
     * observable.
     */
    private final View.OnClickListener callback2;
    /**
     * Bits 0x1 to 0x200 are observable slots 0–9, 0x400 means the fragment was set, 0x800 means
     * the view model was set, and 0x1000 means full invalidation. The field is read and written
     * only under synchronized(this), and the initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageDetailsBindingImpl(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, FragmentMessageDetailsBindingImpl.sIncludes, FragmentMessageDetailsBindingImpl.sViewsWithIds));
    }

    private FragmentMessageDetailsBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // The 10 passed here is the number of observable slots, matching cases 0–9 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, view, 10, (ContentLayout)array[1], (FragmentContainerView)array[5], (MaterialButton)array[9], (ImageContainerLayout)array[12], (FragmentContainerView)array[10], (ScrollView)array[0], (AppImageView)array[4], (AppTextView)array[7], (FragmentContainerView)array[8], (ContainerLayout)array[13], (AppTextView)array[6], (ContainerLayout)array[11]);
        // Clears the binding tags on the mapped views, so their tags are left empty once mapping
        // is done.
        super.contentView.setTag((Object)null);
        super.bottomContainer.setTag((Object)null);
        super.ctaButton.setTag((Object)null);
        super.tilesContainer.setTag((Object)null);
        super.detailsTilesContainer.setTag((Object)null);
        super.headerImage.setTag((Object)null);
        super.messageTitle.setTag((Object)null);
        super.detailsContainer.setTag((Object)null);
        super.messageBody.setTag((Object)null);
        (this.dismissButton = (AppTextView)array[2]).setTag((Object)null);
        (this.avatarImage = (AppImageView)array[3]).setTag((Object)null);
        super.setRootTag(view);
        // Both callbacks are final and created before invalidateAll, so the first binding pass can
        // attach them.
        this.callback1 = (View.OnClickListener)new BindingClickListener((BindingClickListener.Listener)this, 1);
        this.callback2 = (View.OnClickListener)new BindingClickListener((BindingClickListener.Listener)this, 2);
        // Sets only 0x1000, but every apply mask in executeBindings includes that bit, so the
        // first pass writes every view and attaches the dismiss listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x1000 alone already selects every recomputation
            // and every view update.
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including 0x800 alone, even though such a pass
            // changes no view.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setDetailsFragment(final MessageDetailsFragment mDetailsFragment) {
        // Every mask in executeBindings contains 0x400, so a new fragment makes all
        // fragment-derived values recompute and all views update. Only the dismiss click listener,
        // gated by 0x1000 alone, is not reattached. Property id 58 is the same id that setVariable
        // routes here.
        this.mDetailsFragment = mDetailsFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final MessageViewModel mViewModel) {
        // Bit 0x800 is outside the 0x17FF gate and outside every apply mask, so this setter
        // changes no view; the stored view model is read only when the CTA is clicked.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot n sets bit 1 << n. In executeBindings the slots hold: 0 showDetails, 1 showContent,
        // 2 title text, 3 showTiles, 4 showBottom, 5 button text, 6 image URL, 7 body text, 8
        // button visibility, 9 loading. A true return makes the library request a rebind. For
        // example, when showTiles flips, slot 3 sets 0x8, which matches only mask 0x1408, so only
        // the tiles container visibility is rewritten.
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                return this.onChangeFragmentProgress((ObservableFlag)o, n2);
            }
            case 8: {
                return this.onChangeFragmentButton((ObservableFlag)o, n2);
            }
            case 7: {
                return this.onChangeFragmentBody((ObservableValue<String>)o, n2);
            }
            case 6: {
                return this.onChangeFragmentLabel((ObservableValue<String>)o, n2);
            }
            case 5: {
                return this.onChangeFragmentMessage((ObservableValue<String>)o, n2);
            }
            case 4: {
                return this.onChangeFragmentEmpty((ObservableFlag)o, n2);
            }
            case 3: {
                return this.onChangeFragmentImage((ObservableFlag)o, n2);
            }
            case 2: {
                return this.onChangeFragmentText((ObservableValue<String>)o, n2);
            }
            case 1: {
                return this.onChangeFragmentSubtitle((ObservableFlag)o, n2);
            }
            case 0: {
                return this.onChangeFragmentTitle((ObservableFlag)o, n2);
            }
        }
    }

    /**
     * Each onChange method below follows this pattern with its own bit. Only a change reported
     * with field id 0 (the whole observable) marks the bit; any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeFragmentTitle(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeFragmentSubtitle(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeFragmentText(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeFragmentImage(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeFragmentEmpty(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeFragmentMessage(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeFragmentLabel(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeFragmentBody(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    private boolean onChangeFragmentButton(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    private boolean onChangeFragmentProgress(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageDetailsFragment mDetailsFragment = this.mDetailsFragment;
        final MessageViewModel mViewModel = this.mViewModel;
        float ctaAlpha = 0.0f;
        int detailsVisibility;
        int contentVisibility;
        String titleText;
        int dismissVisibility;
        int tilesVisibility;
        int bottomVisibility;
        String buttonText;
        String bodyText;
        int buttonVisibility;
        boolean ctaEnabled;
        BindingAdapters.ImageOptions imageOptions;
        String imageUrl;
        // 0x17FF covers bits 0x1 to 0x400 plus 0x1000 but not 0x800. Every apply mask below is a
        // subset of it, so when this block is skipped the defaults in the else branch never reach
        // a view.
        if ((mDirtyFlags & 0x17FFL) != 0L) {
            // 0x1401 is the showDetails slot plus the fragment bit and the full-invalidation bit;
            // each later mask follows the same pattern with its own slot bit.
            final long detailsDirty = mDirtyFlags & 0x1401L;
            if (detailsDirty != 0L) {
                ObservableFlag showDetails;
                if (mDetailsFragment != null) {
                    showDetails = mDetailsFragment.getShowDetails();
                } else {
                    showDetails = null;
                }
                // Registers the current fragment's observable in slot 0, so changes to it reach
                // onFieldChange; passing null drops whatever slot 0 was watching.
                this.updateRegistration(0, showDetails);
                boolean value;
                // A null fragment or observable counts as false, so the details container is
                // hidden (8 is View.GONE, 0 is View.VISIBLE).
                if (showDetails != null) {
                    value = showDetails.get();
                } else {
                    value = false;
                }
                if (detailsDirty != 0L) {
                    mDirtyFlags |= value ? 65536L : 32768L;
                }
                if (!value) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            final long contentDirty = mDirtyFlags & 0x1402L;
            if (contentDirty != 0L) {
                ObservableFlag showContent;
                if (mDetailsFragment != null) {
                    showContent = mDetailsFragment.getShowContent();
                } else {
                    showContent = null;
                }
                this.updateRegistration(1, showContent);
                boolean value;
                if (showContent != null) {
                    value = showContent.get();
                } else {
                    value = false;
                }
                if (contentDirty != 0L) {
                    mDirtyFlags |= value ? 16777216L : 8388608L;
                }
                if (!value) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            if ((mDirtyFlags & 0x1404L) != 0L) {
                ObservableValue<String> title;
                if (mDetailsFragment != null) {
                    title = mDetailsFragment.getTitleText();
                } else {
                    title = null;
                }
                this.updateRegistration(2, title);
                if (title != null) {
                    titleText = title.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // No observable bit is in mask 0x1400, because isDismissVisible is a plain boolean. A
            // change in it is shown only after setDetailsFragment or invalidateAll.
            final long dismissDirty = mDirtyFlags & 0x1400L;
            if (dismissDirty != 0L) {
                boolean showDismiss;
                if (mDetailsFragment != null) {
                    showDismiss = mDetailsFragment.isDismissVisible();
                } else {
                    showDismiss = false;
                }
                if (dismissDirty != 0L) {
                    mDirtyFlags |= showDismiss ? 67108864L : 33554432L;
                }
                if (!showDismiss) {
                    dismissVisibility = 8;
                } else {
                    dismissVisibility = 0;
                }
            } else {
                dismissVisibility = 0;
            }
            final long tilesDirty = mDirtyFlags & 0x1408L;
            if (tilesDirty != 0L) {
                ObservableFlag showTiles;
                if (mDetailsFragment != null) {
                    showTiles = mDetailsFragment.getShowTiles();
                } else {
                    showTiles = null;
                }
                this.updateRegistration(3, showTiles);
                boolean value;
                if (showTiles != null) {
                    value = showTiles.get();
                } else {
                    value = false;
                }
                if (tilesDirty != 0L) {
                    mDirtyFlags |= value ? 16384L : 8192L;
                }
                if (!value) {
                    tilesVisibility = 8;
                } else {
                    tilesVisibility = 0;
                }
            } else {
                tilesVisibility = 0;
            }
            final long bottomDirty = mDirtyFlags & 0x1410L;
            if (bottomDirty != 0L) {
                ObservableFlag showBottom;
                if (mDetailsFragment != null) {
                    showBottom = mDetailsFragment.getShowBottom();
                } else {
                    showBottom = null;
                }
                this.updateRegistration(4, showBottom);
                boolean value;
                if (showBottom != null) {
                    value = showBottom.get();
                } else {
                    value = false;
                }
                if (bottomDirty != 0L) {
                    mDirtyFlags |= value ? 4194304L : 2097152L;
                }
                if (!value) {
                    bottomVisibility = 8;
                } else {
                    bottomVisibility = 0;
                }
            } else {
                bottomVisibility = 0;
            }
            if ((mDirtyFlags & 0x1420L) != 0L) {
                ObservableValue<String> button;
                if (mDetailsFragment != null) {
                    button = mDetailsFragment.getButtonText();
                } else {
                    button = null;
                }
                this.updateRegistration(5, button);
                if (button != null) {
                    buttonText = button.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // The image options are read together with the URL, but only the URL is registered
            // (slot 6). An options change alone is picked up only on a URL change, a fragment
            // reset or a full invalidation.
            if ((mDirtyFlags & 0x1440L) != 0L) {
                ObservableValue<String> image;
                if (mDetailsFragment != null) {
                    image = mDetailsFragment.getImageUrl();
                    imageOptions = mDetailsFragment.getImageOptions();
                } else {
                    image = null;
                    imageOptions = null;
                }
                this.updateRegistration(6, image);
                imageUrl = image != null ? image.get() : null;
            } else {
                imageUrl = null;
                imageOptions = null;
            }
            if ((mDirtyFlags & 0x1480L) != 0L) {
                ObservableValue<String> body;
                if (mDetailsFragment != null) {
                    body = mDetailsFragment.getBodyText();
                } else {
                    body = null;
                }
                this.updateRegistration(7, body);
                if (body != null) {
                    bodyText = body.get();
                } else {
                    bodyText = null;
                }
            } else {
                bodyText = null;
            }
            final long buttonDirty = mDirtyFlags & 0x1500L;
            if (buttonDirty != 0L) {
                ObservableFlag buttonVisible;
                if (mDetailsFragment != null) {
                    buttonVisible = mDetailsFragment.getButtonVisible();
                } else {
                    buttonVisible = null;
                }
                // Starts as GONE, and only a true flag turns it to VISIBLE; a null fragment or
                // observable leaves the button hidden.
                buttonVisibility = 8;
                this.updateRegistration(8, buttonVisible);
                boolean value;
                if (buttonVisible != null) {
                    value = buttonVisible.get();
                } else {
                    value = false;
                }
                if (buttonDirty != 0L) {
                    mDirtyFlags |= value ? 1048576L : 524288L;
                }
                if (value) {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            final long loadingDirty = mDirtyFlags & 0x1600L;
            if (loadingDirty != 0L) {
                ObservableFlag loading;
                if (mDetailsFragment != null) {
                    loading = mDetailsFragment.getLoading();
                } else {
                    loading = null;
                }
                this.updateRegistration(9, loading);
                boolean value;
                if (loading != null) {
                    value = loading.get();
                } else {
                    value = false;
                }
                if (loadingDirty != 0L) {
                    mDirtyFlags |= value ? 262144L : 131072L;
                }
                // dimmed and not clickable while loading
                ctaAlpha = value ? 0.5f : 1.0f;
                ctaEnabled = !value;
            } else {
                // This value is never applied, because the CTA listener is written only under mask
                // 0x1600, the same mask that guards the branch above.
                ctaEnabled = false;
            }
        } else {
            // Placeholders only: the gate above covers every apply mask, so none of these values
            // are written to a view.
            ctaAlpha = 0.0f;
            ctaEnabled = false;
            buttonVisibility = 0;
            detailsVisibility = 0;
            contentVisibility = 0;
            titleText = null;
            imageUrl = null;
            bodyText = null;
            tilesVisibility = 0;
            bottomVisibility = 0;
            buttonText = null;
            dismissVisibility = 0;
            imageOptions = null;
        }
        // Each view is written only when its mask matches, and each mask equals the one used to
        // compute its value, so no stale local is ever applied.
        if ((mDirtyFlags & 0x1402L) != 0L) {
            this.contentView.setVisibility(contentVisibility);
        }
        if ((mDirtyFlags & 0x1410L) != 0L) {
            this.bottomContainer.setVisibility(bottomVisibility);
        }
        if ((mDirtyFlags & 0x1600L) != 0L) {
            // View.setAlpha exists only from API 11, hence the build-level guard.
            if (getBuildSdkInt() >= 11) {
                this.ctaButton.setAlpha(ctaAlpha);
            }
            // While loading, ctaEnabled is false and the alpha is 0.5.
            ViewBindings.setOnClick(this.ctaButton, this.callback2, ctaEnabled);
        }
        if ((mDirtyFlags & 0x1420L) != 0L) {
            TextViewBindingAdapter.setText(this.ctaButton, buttonText);
        }
        if ((mDirtyFlags & 0x1500L) != 0L) {
            this.ctaButton.setVisibility(buttonVisibility);
        }
        if ((mDirtyFlags & 0x1408L) != 0L) {
            this.tilesContainer.setVisibility(tilesVisibility);
        }
        if ((mDirtyFlags & 0x1440L) != 0L) {
            // Header and avatar receive the same URL and the same two drawables. Only the header
            // gets the fragment's image options and the true argument.
            BindingAdapters.loadImage(this.headerImage, imageUrl, AppCompatResources.getDrawable(this.headerImage.getContext(), R.drawable.loadin_anim), AppCompatResources.getDrawable(this.headerImage.getContext(), R.drawable.image_outline), 1, true, imageOptions, null, null, 1);
            final AppImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImage(avatarImage, imageUrl, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.loadin_anim), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.image_outline), 1, null, null, null, null, 1);
        }
        if ((mDirtyFlags & 0x1404L) != 0L) {
            TextViewBindingAdapter.setText(this.messageTitle, titleText);
        }
        if ((mDirtyFlags & 0x1401L) != 0L) {
            this.detailsContainer.setVisibility(detailsVisibility);
        }
        if ((mDirtyFlags & 0x1480L) != 0L) {
            TextViewBindingAdapter.setText(this.messageBody, bodyText);
        }
        // Attached only on full invalidation. Re-attaching on a fragment change is not needed,
        // because onBindingClick reads mDetailsFragment at click time.
        if ((mDirtyFlags & 0x1000L) != 0L) {
            ViewBindingAdapters.bindClickListener(this.dismissButton, this.callback1);
        }
        if ((mDirtyFlags & 0x1400L) != 0L) {
            this.dismissButton.setVisibility(dismissVisibility);
        }
    }

    @Override
    public final void onBindingClick(final int n, final View view) {
        // Ids come from the BindingClickListener instances built in the constructor. In both cases
        // the fragment is read at click time, and a null fragment makes the click do nothing.
        switch (n) {
            case 1: {
                final MessageDetailsFragment mDetailsFragment = this.mDetailsFragment;
                if (mDetailsFragment != null) {
                    mDetailsFragment.onBackClicked();
                    return;
                }
                return;
            }
            case 2: {
                final MessageDetailsFragment mDetailsFragment2 = this.mDetailsFragment;
                final MessageViewModel mViewModel = this.mViewModel;
                if (mDetailsFragment2 != null) {
                    // The view model is passed as stored, so it is null if setViewModel was never
                    // called.
                    mDetailsFragment2.hasBonusId(mViewModel);
                    return;
                }
            }
        }
    }

    static {
        sIncludes = null;
        // Slots 11–13 fall after the views found by tag, within the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_message_image_container, 11);
        sViewsWithIds.put(R.id.fragment_message_details_image_container, 12);
        sViewsWithIds.put(R.id.fragment_message_details_tiles_container, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 58 selects the fragment and 88 the view model, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setDetailsFragment((MessageDetailsFragment) variable);
        }
        else if (88 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
