/*
 * Concrete binding that keeps the layout's views in sync with seventeen variables through a
 * dirty-bit scheme. Each setter stores its value, ORs one bit into mDirtyFlags under the lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the flags in
 * one step and updates only the views whose masks overlap them. Three click listeners, each built
 * with this binding and an id, lead to onClickCallback, which forwards the current item id and
 * position to the row click listener or the action handler. No observable fields are registered,
 * so onFieldChange always returns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class ElementMessageBindingImpl extends ManualCompletionMessageBinding implements GiftCardProgressTileFragment.Listener {

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags and by
     * the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per bound variable; 0x20000 forces a full rebind, -1 marks everything dirty.
    private long mDirtyFlags = -1L;
    private final AppRootLayout mOldRoot;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    static {
        // The view with this id fills slot 13 of the mapped array, after the root at 0 and the
        // tagged views at 1 to 12; it is passed to the superclass but gets no bindings here.
        sViewsWithIds.put(R.id.activity_button_manual_completion_message, 13);
    }

    public ElementMessageBindingImpl(BindingComponent bindingComponent, View view) {
        // 14 is the size of the array mapBindings fills, one slot per view the constructor below
        // reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14,
                sIncludes, sViewsWithIds));
    }

    private ElementMessageBindingImpl(BindingComponent bindingComponent, View view, Object[] objects) {
        // The array indices decide which view lands in which superclass slot; the 0 argument means
        // no observable fields are registered, matching onFieldChange.
        super(bindingComponent, view, 0, (AppLayout) objects[2], (AppImageView) objects[3], (ButtonView) objects[10], (AppTextView) objects[13], (MaterialButton) objects[11], (MaterialButton) objects[12], (AppLayout) objects[6], (AppTextView) objects[5], (AppTextView) objects[4], (AppTextView) objects[9], (ButtonView) objects[1], (AppTextView) objects[7], (AppTextView) objects[8]);
        // The binding tags only let mapBindings locate these views, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.doneButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.backButton.setTag(null);
        this.rewardNameText.setTag(null);
        this.titleText.setTag(null);
        this.closeLabel.setTag(null);
        this.dimmableView.setTag(null);
        this.messageText.setTag(null);
        this.bottomLabel.setTag(null);
        this.mOldRoot = (AppRootLayout) objects[0];
        this.mOldRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Ids 1, 2 and 3 match the cases in onClickCallback: row click, secondary button and
        // primary button.
        this.mCallback1 = new GiftCardProgressTileFragment(this, 1);
        this.mCallback2 = new GiftCardProgressTileFragment(this, 2);
        this.mCallback3 = new GiftCardProgressTileFragment(this, 3);
        // Schedules the first pass, which applies every variable to its views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; every mask in executeBindings includes it, so all
            // views update no matter which variable bits are off.
            this.mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit from construction, counts as pending
            // until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            // Setters all follow this order: store the value, set their own bit (1 here) under the
            // lock, notify property observers, then request a rebind. The bit decides which views
            // executeBindings touches.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setShowImage(Boolean showImage) {
        this.showImage = showImage;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setShowBackButton(Boolean showBackButton) {
        this.showBackButton = showBackButton;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setItemId(String itemId) {
        this.itemId = itemId;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(ItemActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setShowBottomLabel(Boolean showBottomLabel) {
        this.showBottomLabel = showBottomLabel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setClickListener(RowClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setShowDoneButton(Boolean showDoneButton) {
        this.showDoneButton = showDoneButton;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setCloseText(String closeText) {
        this.closeText = closeText;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setTitleTextColor(Integer titleTextColor) {
        this.titleTextColor = titleTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit afresh and gets another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read after the lock is released, so a value set mid-pass may be
        // applied now and again in the next pass.
        String message = this.message;
        Boolean showImage = this.showImage;
        String imageUrl = this.imageUrl;
        Boolean showBackButton = this.showBackButton;
        String itemId = this.itemId;
        ItemActionHandler actionHandler = this.actionHandler;
        Boolean showBottomLabel = this.showBottomLabel;
        Integer position = this.position;
        boolean showClose = this.showClose;
        RowClickListener clickListener = this.clickListener;
        String rewardName = this.rewardName;
        String buttonText = this.buttonText;
        Boolean showDoneButton = this.showDoneButton;
        String closeText = this.closeText;
        boolean dimmed = this.dimmed;
        CharSequence title = this.title;
        Integer titleTextColor = this.titleTextColor;
        // 131074 is the full-rebind bit plus bit 2 from setShowImage. For example, after
        // setShowImage(false) alone, dirtyFlags is 2, the mask is nonzero, safeUnbox gives false
        // and imageVisibility becomes 8 (gone); a null showImage also unboxes to false.
        long imageFlags = dirtyFlags & 131074;
        int imageVisibility;
        if (imageFlags != 0) {
            boolean imageShown = ViewDataBinding.safeUnbox(showImage);
            if (imageFlags != 0) {
                dirtyFlags |= imageShown ? 524288L : 262144L;
            }
            imageVisibility = imageShown ? 0 : 8;
        } else {
            // This default is never applied: the matching view update below checks the same mask,
            // which is zero here. The same holds for each else branch below.
            imageVisibility = 0;
        }
        long backFlags = dirtyFlags & 131080;
        int backButtonVisibility;
        if (backFlags != 0) {
            boolean backShown = ViewDataBinding.safeUnbox(showBackButton);
            if (backFlags != 0) {
                dirtyFlags |= backShown ? 33554432L : 16777216L;
            }
            backButtonVisibility = backShown ? 0 : 8;
        } else {
            backButtonVisibility = 0;
        }
        long bottomFlags = dirtyFlags & 131136;
        float dimmedAlpha = 0.0f;
        int bottomLabelVisibility;
        float messageAlpha;
        if (bottomFlags != 0) {
            boolean bottomShown = ViewDataBinding.safeUnbox(showBottomLabel);
            if (bottomFlags != 0) {
                dirtyFlags |= bottomShown ? 142606336L : 71303168L;
            }
            // A shown bottom label dims the message text to 0.8 alpha; otherwise the text stays
            // fully opaque.
            messageAlpha = bottomShown ? 0.8f : 1.0f;
            bottomLabelVisibility = bottomShown ? 0 : 8;
        } else {
            bottomLabelVisibility = 0;
            messageAlpha = 0.0f;
        }
        long closeFlags = dirtyFlags & 131328;
        int closeVisibility;
        if (closeFlags != 0) {
            // showClose is a primitive boolean, so it is used directly without safeUnbox.
            if (closeFlags != 0) {
                dirtyFlags |= showClose ? 2147483648L : 1073741824L;
            }
            closeVisibility = showClose ? 0 : 8;
        } else {
            closeVisibility = 0;
        }
        // 135168 is the full-rebind bit plus bit 4096 from setShowDoneButton.
        long doneFlags = dirtyFlags & 135168;
        int doneButtonVisibility;
        if (doneFlags != 0) {
            boolean doneShown = ViewDataBinding.safeUnbox(showDoneButton);
            if (doneFlags != 0) {
                dirtyFlags |= doneShown ? 2097152L : 1048576L;
            }
            doneButtonVisibility = doneShown ? 0 : 8;
        } else {
            doneButtonVisibility = 0;
        }
        long dimmedFlags = dirtyFlags & 147456;
        if (dimmedFlags != 0) {
            if (dimmedFlags != 0) {
                dirtyFlags |= dimmed ? 536870912L : 268435456L;
            }
            // Dimmed views drop to half alpha; dimmedAlpha keeps its 0.0 start only when the mask
            // is zero, and then it goes unused.
            dimmedAlpha = dimmed ? 0.5f : 1.0f;
        }
        long colorFlags = dirtyFlags & 196608;
        // A null titleTextColor unboxes to 0, and that 0 is applied as the text color whenever the
        // mask is set.
        int textColor = colorFlags != 0 ? ViewDataBinding.safeUnbox(titleTextColor) : 0;
        // Click listeners are attached only on a full rebind, because they depend on no variable
        // and read the fields at click time.
        if ((dirtyFlags & 131072) != 0) {
            ViewBindingAdapters.setClickListener(this.rootLayout, this.mCallback1);
            ViewBindingAdapters.setClickListener(this.secondaryButton, this.mCallback2);
            ViewBindingAdapters.setClickListener(this.primaryButton, this.mCallback3);
        }
        if ((dirtyFlags & 131074) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 131076) != 0) {
            // The image reloads when imageUrl's bit or the full-rebind bit is set, with the
            // outline drawable passed as an extra argument to loadImage.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, ResourceHelper.loadDrawable(this.imageView.getContext(), R.drawable.image_outline), 15, null, null, null, null, null);
        }
        if ((dirtyFlags & 135168) != 0) {
            this.doneButton.setVisibility(doneButtonVisibility);
        }
        if ((dirtyFlags & 131080) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        // 132096 is the full-rebind bit plus bit 1024 from setRewardName; the other setText masks
        // pair the full-rebind bit with their own setter's bit in the same way.
        if ((132096 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.rewardNameText, rewardName);
        }
        if ((163840 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (colorFlags != 0) {
            this.titleText.setTextColor(textColor);
        }
        if ((139264 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.closeLabel, closeText);
        }
        if ((131328 & dirtyFlags) != 0) {
            this.closeLabel.setVisibility(closeVisibility);
        }
        // Alpha is applied only when getBuildSdkInt is at least 11; below that, dimmableView keeps
        // its current alpha.
        if ((147456 & dirtyFlags) != 0 && getBuildSdkInt() >= 11) {
            this.dimmableView.setAlpha(dimmedAlpha);
        }
        // messageText alpha and bottomLabel visibility both follow showBottomLabel, so they share
        // one mask; the visibility is set at any SDK level.
        if ((131136 & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.messageText.setAlpha(messageAlpha);
            }
            this.bottomLabel.setVisibility(bottomLabelVisibility);
        }
        if ((131073 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // bottomLabel's text comes from buttonText (bit 2048), while its visibility follows
        // showBottomLabel.
        if ((dirtyFlags & 133120) != 0) {
            TextViewBindingAdapter.setText(this.bottomLabel, buttonText);
        }
    }

    @Override
    public final void onClickCallback(int sourceId, View view) {
        // Values are read when the click happens, not taken from the last bind, so a setter's
        // change reaches clicks even before the next pass runs.
        switch (sourceId) {
            case 1: {
                RowClickListener clickListener = this.clickListener;
                String itemId = this.itemId;
                Integer position = this.position;
                // With no listener set, the click is dropped silently.
                if (clickListener != null) {
                    clickListener.write(itemId, position);
                    return;
                }
                return;
            }
            case 2: {
                String itemId = this.itemId;
                Integer position = this.position;
                // The secondary and primary cases differ only in which handler method receives the
                // same item id and position.
                ItemActionHandler actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onSecondaryAction(itemId, position);
                    return;
                }
                return;
            }
            case 3: {
                String itemId = this.itemId;
                Integer position = this.position;
                ItemActionHandler actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onPrimaryAction(itemId, position);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that nothing changed, since no observable field was ever
        // registered.
        return false;
    }
}
