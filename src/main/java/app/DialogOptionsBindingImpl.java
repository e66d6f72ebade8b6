/*
 * Binds the options dialog layout to an OptionsDialogFragment, whose eight observables (four
 * visibility flags, body and footer text, title button text and an image URL) drive the text,
 * visibility and image of the dialog's views. Each observable holds a local slot from 0 to 7, and
 * its changes set one dirty bit through onFieldChange; the fragment, the click handler and a full
 * invalidation use bits 0x100, 0x200 and 0x400. executeBindings snapshots and clears those bits,
 * then re-reads and re-registers only the observables whose own bit, the fragment bit or the full
 * bit is set, and writes the results into the views. Close-button clicks go through one
 * CallbackClickListener to whichever ClickHandler is current.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment;
import com.google.android.material.button.MaterialButton;

public class DialogOptionsBindingImpl extends DialogOptionsBinding implements CallbackClickListener.Listener  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id to their slots 8 to 12 in the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_options_container, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.options_top_container, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.middle_button_view, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_options_button_left, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_options_button_right, 12);
    }

    /**
     * Created once with callback id 1 and attached to the close button on the first full binding
     * pass. It forwards clicks to onClick on this object.
     */
    private final View.OnClickListener mCallback;
    /**
     * The root container from bindings[0]. It is kept only here, not in the superclass.
     */
    private final ThemedLinearLayout dialogContainer;
    // Bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public DialogOptionsBindingImpl(
            BindingComponent params,
            View root
    ) {
        // mapBindings walks the inflated tree and fills a 13-slot array, with index 0 holding the
        // root, using tagged views and the ids in sViewsWithIds.
        this(params, root, mapBindings(params, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogOptionsBindingImpl(
            BindingComponent params,
            View root,
            Object[] bindings
    ) {
        // The 8 is the number of observable slots and matches the cases in onFieldChange. The
        // casts fix which array slot backs each view field of the superclass, so reordering them
        // mismatches views and types.
        super(
                params,
                root,
                8,
                (ThemedTextView) bindings[2],
                (ThemedImageView) bindings[4],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[12],
                (ThemedLinearLayout) bindings[6],
                (ButtonView) bindings[8],
                (ThemedTextView) bindings[1],
                (MaterialButton) bindings[5],
                (ThemedImageView) bindings[3],
                (View) bindings[10],
                (ThemedImageView) bindings[7],
                (ThemedLinearLayout) bindings[9]
        );
        // Clears the tags that mapBindings used to find these views, so no binding tag is left on
        // them.
        this.closeButton.setTag(null);
        this.titleButton.setTag(null);
        this.subtitleText.setTag(null);
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.dialogContainer = (ThemedLinearLayout) bindings[0];
        this.dialogContainer.setTag(null);
        this.footerText.setTag(null);
        // Tags the root so this binding can be looked up again from the view.
        setRootTag(root);
        this.mCallback = new CallbackClickListener(this, 1);
        // Schedules the first pass with every expression dirty, which also attaches the
        // close-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-invalidation bit. Every mask tested in executeBindings
            // includes it, so the next pass re-reads all eight observables and also attaches the
            // click listener.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a click-handler change on its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindDialogFragment(OptionsDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x100 appears in every 0x5xx mask. A new fragment therefore makes the next pass
            // fetch all eight observables from it and move each registration to the new objects,
            // or drop them all when fragment is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ClickHandler sub) {
        this.clickHandler = sub;
        synchronized (this) {
            // No mask in executeBindings tests 0x200, so a new handler changes no view. onClick
            // reads the field at click time instead.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 image
        // flag, 1 subtitle flag, 2 body text, 3 image URL, 4 footer flag, 5 close-button flag, 6
        // footer text, 7 title button text. Returning true asks the base class for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeBooleanA((ObservableFlag) object, fieldId);
            }
            case 1: {
                return onChangeBooleanB((ObservableFlag) object, fieldId);
            }
            case 2: {
                return onChangeStringA((ObservableValue<String>) object, fieldId);
            }
            case 3: {
                return onChangeStringB((ObservableValue<String>) object, fieldId);
            }
            case 4: {
                return onChangeBooleanC((ObservableFlag) object, fieldId);
            }
            case 5: {
                return onChangeBooleanD((ObservableFlag) object, fieldId);
            }
            case 6: {
                return onChangeStringC((ObservableValue<String>) object, fieldId);
            }
            case 7: {
                return onChangeCharSequence((ObservableValue<CharSequence>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBooleanA(
            ObservableFlag observable,
            int fieldId
    ) {
        // fieldId 0 means the observable's whole value changed. Any other id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is tested only by mask 0x501, so only the background image visibility is
                // recomputed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanB(
            ObservableFlag observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 feeds mask 0x502, which recomputes subtitle and title visibility
                // together.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringA(
            ObservableValue<String> observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x504, which resets the body text only.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringB(
            ObservableValue<String> observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0x508, which reloads the background image without touching
                // its visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanC(
            ObservableFlag observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 feeds mask 0x510, which updates footer visibility only.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanD(
            ObservableFlag observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 feeds mask 0x520, which updates close-button visibility only.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringC(
            ObservableValue<String> observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 feeds mask 0x540, which resets the footer text only.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCharSequence(
            ObservableValue<CharSequence> observable,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 feeds mask 0x580, which resets the title button text only.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String stringA = null;
        boolean valueA = false;
        boolean valueB = false;
        boolean valueD = false;
        String stringC = null;
        boolean valueC = false;
        CharSequence sequence = null;
        int valueCPlusInt = 0;
        int valueBPlusInt = 0;
        int valueBInversePlusInt = 0;
        String stringB = null;
        int valueAPlusInt = 0;
        int valueDPlusInt = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once lets the whole pass work with a single fragment and handler,
        // even if a setter runs meanwhile.
        OptionsDialogFragment fragment = this.fragment;
        ClickHandler sub = this.clickHandler;
        // 0x5ff covers every observable bit plus the fragment and full bits, which are the only
        // cases that need reads from the fragment.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableFlag mbA = null;
                if (fragment != null) {
                    // With no fragment, the observable stays null, updateRegistration(0, null)
                    // drops the old listener, and the flag defaults to false, which hides the
                    // image.
                    mbA = fragment.getShowImage();
                }
                updateRegistration(0, mbA);

                valueA = mbA != null ? mbA.get() : false;
                if ((dirtyFlags & 0x501L) != 0) {
                    dirtyFlags |= valueA ? 0x40000L : 0x20000L;
                }
                // true maps to VISIBLE and false to GONE, so a hidden image takes no layout space.
                valueAPlusInt = !valueA ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableFlag mbB = null;
                if (fragment != null) {
                    mbB = fragment.getShowSubtitle();
                }
                updateRegistration(1, mbB);

                valueB = mbB != null ? mbB.get() : false;
                if ((dirtyFlags & 0x502L) != 0) {
                    dirtyFlags |= valueB ? 0x5000L : 0x2800L;
                }
                valueBPlusInt = !valueB ? View.GONE : View.VISIBLE;
                // Title and subtitle are exclusive. With showSubtitle true the subtitle is VISIBLE
                // and the title GONE; with false it is the reverse.
                valueBInversePlusInt = !valueB ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableValue<String> mbA = null;
                if (fragment != null) {
                    mbA = fragment.getBodyText();
                }
                updateRegistration(2, mbA);

                // A missing fragment or observable yields null body text.
                stringA = mbA != null ? mbA.get() : null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableValue<String> mbB = null;
                if (fragment != null) {
                    mbB = fragment.getImageUrl();
                }
                updateRegistration(3, mbB);

                stringB = mbB != null ? mbB.get() : null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableFlag mbC = null;
                if (fragment != null) {
                    mbC = fragment.getShowFooter();
                }
                updateRegistration(4, mbC);

                // Like the other flags, a missing footer flag reads as false and hides the footer.
                valueC = mbC != null ? mbC.get() : false;
                if ((dirtyFlags & 0x510L) != 0) {
                    dirtyFlags |= valueC ? 0x100000L : 0x80000L;
                }
                valueCPlusInt = !valueC ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableFlag mbD = null;
                if (fragment != null) {
                    mbD = fragment.getShowCloseButton();
                }
                updateRegistration(5, mbD);

                valueD = mbD != null ? mbD.get() : false;
                if ((dirtyFlags & 0x520L) != 0) {
                    dirtyFlags |= valueD ? 0x10000L : 0x8000L;
                }
                valueDPlusInt = !valueD ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableValue<String> mbC = null;
                if (fragment != null) {
                    mbC = fragment.getFooterText();
                }
                updateRegistration(6, mbC);

                stringC = mbC != null ? mbC.get() : null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableValue<CharSequence> mbD = null;
                if (fragment != null) {
                    mbD = fragment.getTitleButtonText();
                }
                updateRegistration(7, mbD);

                sequence = mbD != null ? mbD.get() : null;
            }
        }
        // The listener object never changes, so it is attached only on a full invalidation, which
        // the constructor always triggers.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.closeButton, mCallback);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.closeButton.setVisibility(valueDPlusInt);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.titleButton, sequence);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // Both views are set in the same branch, so the two never show together after a pass.
            this.subtitleText.setVisibility(valueBPlusInt);
            this.titleText.setVisibility(valueBInversePlusInt);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.backgroundImage.setVisibility(valueAPlusInt);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // A change to showImage alone toggles visibility without reloading. The image reloads
            // only on bit 0x8, the fragment bit or the full bit, using stringB and two drawables
            // loaded from the view's context.
            BindingAdapters.loadImage(this.backgroundImage, stringB, ResourceHelper.loadDrawable(this.backgroundImage.getContext(), com.brisania.rewarded_play.R.drawable.loadin_anim), ResourceHelper.loadDrawable(this.backgroundImage.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), 32, null, null, null, null, 1);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, stringA);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, stringC);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // Footer text and visibility have separate bits, so the text can update while the
            // footer stays hidden.
            this.footerText.setVisibility(valueCPlusInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        // localize variables for thread safety
        ClickHandler clickHandler1 = clickHandler;

        // Only callback id 1 exists, so neither the id nor the view is checked. With no handler
        // set, the click does nothing.
        if (clickHandler1 != null) {


            clickHandler1.onClick();
        }
    }
}
