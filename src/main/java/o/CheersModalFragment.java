/*
 * Data-binding view binder for a header card that pulls six values from a NavHeaderModel into a
 * button, a progress bar, an image and two text views. Setting the model or a change in one of its
 * value holders ORs a bit into dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads and re-registers only the holders whose bit, the model bit
 * or the full-rebind bit is set, and then writes only the views fed by those holders. The card
 * container's click listener is attached only on a full rebind, and clicks reach the model through
 * onCallbackClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheersModalFragment extends SupportFragment implements GiftCardProgressTileFragment.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 7 to 12 of the bindings array; the constructor casts those slots to
     * the header's layouts, dividers and name text.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final AppImageView cardContainer;
    private final AppLayout topContainer;
    private final View.OnClickListener clickListener;
    // bits 0x01-0x20: observed values of the model, 0x40: model replaced, 0x80: rebind everything
    private long dirtyFlags = -1;

    static {
        viewIds.put(com.brisania.rewarded_play.R.id.nav_header_layout_top_container, 7);
        viewIds.put(com.brisania.rewarded_play.R.id.userNameTxt, 8);
        viewIds.put(com.brisania.rewarded_play.R.id.nav_header_layout_top_divider, 9);
        viewIds.put(com.brisania.rewarded_play.R.id.nav_header_layout_card_container, 10);
        viewIds.put(com.brisania.rewarded_play.R.id.gift_card_progress, 11);
        viewIds.put(com.brisania.rewarded_play.R.id.nav_header_layout_bottom_divider, 12);
    }

    public CheersModalFragment(BindingComponent bindingComponent, View view) {
        // Thirteen slots are requested because the highest slot the constructor reads is 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewIds));
    }

    private CheersModalFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (AppTextView) bindings[6], (AppProgressBar) bindings[4]
                , (AppImageView) bindings[5], (AppLayout) bindings[11]
                , (AppTextView) bindings[2], (AppTextView) bindings[3], (AppDivider) bindings[12]
                , (AppLayout) bindings[10], (AppLayout) bindings[7]
                , (AppDivider) bindings[9], (AppTextView) bindings[8]);
        // Once the views are held in fields their tags are cleared, so the tags play no further
        // part in this binding.
        this.primaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        this.topContainer = (AppLayout) bindings[0];
        this.topContainer.setTag(null);
        this.cardContainer = (AppImageView) bindings[1];
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Built once with this binder and source id 1, and only attached to cardContainer during a
        // full rebind.
        this.clickListener = new GiftCardProgressTileFragment(this, 1);
        // Sets the full-rebind bit so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings includes
            // 0x80, so a full pass covers any bits that were pending.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBodyTextData(NavHeaderModel bodyTextData) {
        // The model is stored before the flag is raised, so the pass triggered by this setter
        // reads the new model.
        this.bodyTextData = bodyTextData;
        synchronized (this) {
            // Every holder mask (0xc1 through 0xe0) contains 0x40, so replacing the model re-reads
            // and re-registers all six holders.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration: 0 progress, 1 button text
        // colour, 2 title, 3 button text, 4 image URL, 5 secondary text. Any other id returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0:
                return setDirtyFlagForKeyline((IntValueHolder) object, fieldId);
            case 1:
                return setDirtyFlagForKeylineAlt((IntValueHolder) object, fieldId);
            case 2:
                return setDirtyFlagForDependencyA((ValueHolder<String>) object, fieldId);
            case 3:
                return setDirtyFlagForDependencyB((ValueHolder<String>) object, fieldId);
            case 4:
                return setDirtyFlagForDependencyC((ValueHolder<String>) object, fieldId);
            case 5:
                return setDirtyFlagForDependencyD((ValueHolder<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the progress bit. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean setDirtyFlagForKeyline(IntValueHolder intValueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule for slot 1, the button text colour, with bit 0x2.
     */
    private boolean setDirtyFlagForKeylineAlt(IntValueHolder intValueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same rule for slot 2, the title, with bit 0x4. The next three handlers cover slots 3 to 5
     * with bits 0x8, 0x10 and 0x20.
     */
    private boolean setDirtyFlagForDependencyA(ValueHolder<String> valueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean setDirtyFlagForDependencyB(ValueHolder<String> valueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean setDirtyFlagForDependencyC(ValueHolder<String> valueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean setDirtyFlagForDependencyD(ValueHolder<String> valueHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleTextString = null;
        String buttonTextString = null;
        String secondaryTextString = null;
        String imageUrl = null;
        int cardProgressInt = 0, buttonTextColorInt = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavHeaderModel bodyTextData = this.bodyTextData;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the progress bit 0x1 plus the model bit 0x40 and the full bit 0x80. For
            // example, after setBodyTextData the flags equal 0x40, so this block and all five that
            // follow run.
            if ((dirtyFlags & 0xc1L) != 0) {
                IntValueHolder progressHolder = bodyTextData != null ? bodyTextData.getProgress() : null;
                // Re-registering slot 0 with the current holder makes that holder's later changes
                // arrive as onFieldChange case 0.
                updateRegistration(0, progressHolder);

                // A null model or holder leaves cardProgressInt at 0, so the progress bar is reset
                // to 0 rather than skipped.
                if (progressHolder != null) {
                    cardProgressInt = progressHolder.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                IntValueHolder textColorHolder = bodyTextData != null ? bodyTextData.getButtonTextColor() : null;
                updateRegistration(1, textColorHolder);

                if (textColorHolder != null) {
                    buttonTextColorInt = textColorHolder.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ValueHolder<String> titleHolder = bodyTextData != null ? bodyTextData.getTitleText() : null;
                updateRegistration(2, titleHolder);

                if (titleHolder != null) {
                    titleTextString = titleHolder.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ValueHolder<String> buttonTextHolder = bodyTextData != null ? bodyTextData.getButtonText() : null;
                updateRegistration(3, buttonTextHolder);

                if (buttonTextHolder != null) {
                    buttonTextString = buttonTextHolder.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ValueHolder<String> imageUrlHolder = bodyTextData != null ? bodyTextData.getBodyText() : null;
                updateRegistration(4, imageUrlHolder);

                if (imageUrlHolder != null) {
                    imageUrl = imageUrlHolder.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ValueHolder<String> secondaryTextHolder = bodyTextData != null ? bodyTextData.getSecondaryText() : null;
                updateRegistration(5, secondaryTextHolder);

                if (secondaryTextHolder != null) {
                    secondaryTextString = secondaryTextHolder.get();
                }
            }
        }
        // Each view write repeats the mask of the read that fills its local. A view whose value
        // was not recomputed is therefore never overwritten with the null or 0 default.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonTextString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.primaryButton.setTextColor(buttonTextColorInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressBar.setProgress(cardProgressInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // When imageUrl is null or fails to load, a drawable from resources is passed as the
            // fallback image.
            ViewBindings.loadImage(this.imageView, imageUrl, null,
                            ResourceHelper.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.amazon_gift), 0xf,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
        // Only invalidateAll and the constructor set this bit, so replacing the model does not
        // attach the listener again.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindings.setDebouncedClickListener(this.cardContainer, this.clickListener);
        }
    }

    /**
     * sourceId and view are ignored. A click that arrives before a model is set does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, View view) {

        NavHeaderModel bodyTextData = this.bodyTextData;

        if (bodyTextData != null) {

            bodyTextData.onCardClick();

        }
    }
}
