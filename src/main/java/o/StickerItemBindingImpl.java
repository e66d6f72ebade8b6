/*
 * Generated binding for a sticker item that loads an image from the view model's sticker text and
 * shows its second text in the title view. The dirtyFlags bits are 1 for a sticker text change, 2
 * for a second text change, 4 for a new view model and 8 for a full invalidation. Field callbacks
 * and setViewModel set bits, and executeBindings consumes them and updates only the views whose
 * inputs changed.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StickerItemBindingImpl extends StickerItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id mapping, and mapBindings fills the 3 slots without one.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintContainer rootLayout;
    private final LoadingImageView viewImage;
    private final CompatTextView viewTitle;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the sticker text and field id 1 is the second text, matching the
        // registration slots in executeBindings.
        if (i == 0) {
            return onStickerTextChanged((ObservableValue) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onSecondTextChanged((ObservableValue) obj, i2);
    }

    private boolean onStickerTextChanged(ObservableValue<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondTextChanged(ObservableValue<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public StickerItemBindingImpl(BindingComponent bindingcomponent, View view) {
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 3, includes, viewsWithIds));
    }

    private StickerItemBindingImpl(BindingComponent bindingcomponent, View view, Object[] objArr) {
        // 2 is the number of observed fields, the two registration slots.
        super(bindingcomponent, view, 2);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintContainer) objArr[0];
        this.rootLayout.setTag(null);
        this.viewImage = (LoadingImageView) objArr[1];
        this.viewImage.setTag(null);
        this.viewTitle = (CompatTextView) objArr[2];
        this.viewTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks 13 and 14, so a full invalidation refreshes the image
            // and the text.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // o.StickerItemBinding
    public void setViewModel(StickerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StickerItemViewModel viewModel = this.viewModel;
        String stickerText = null;
        String secondText = null;
        // Mask 15 matches any bit. Mask 13 (8+4+1) gates the sticker text and mask 14 (8+4+2)
        // gates the second text, so a change to one field skips the other; for example, j = 2
        // fails 2 & 13 and rebinds only the title.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableValue<String> stickerTextField = viewModel != null ? viewModel.getStickerText() : null;
                // Moves the slot-0 listener to the current sticker text, or drops it when the view
                // model or the field is null.
                updateRegistration(0, stickerTextField);
                if (stickerTextField != null) {
                    stickerText = stickerTextField.get();
                }
            }
            if ((j & 14) != 0) {
                ObservableValue<String> secondTextField = viewModel != null ? viewModel.getSecondText() : null;
                updateRegistration(1, secondTextField);
                if (secondTextField != null) {
                    secondText = secondTextField.get();
                }
            }
        }
        if ((j & 13) != 0) {
            // The sticker text is the image source, and the image_outline drawable loaded from
            // resources is the third argument; with a null view model the source is null.
            ImageBindingAdapters.loadImage(this.viewImage, stickerText, null, ResourceHelper.loadDrawable(this.viewImage.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((j & 14) != 0) {
            // A null view model or field clears the title text.
            TextViewBindingAdapter.setText(this.viewTitle, secondText);
        }
    }
}
