/*
 * Binds a dialog fragment's disclaimer observable to a text view placed inside a scroll view. The
 * constructor maps five views from the layout, passes three of them to the superclass and keeps
 * the scroll root and the disclaimer view. Change notifications set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, reads the fragment's disclaimer, registers it for
 * observation and writes its text to the view. After construction, every read and write of
 * mDirtyFlags is synchronized on this.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment;

public class TlcCreditsInfoBindingImpl extends TlcCreditsInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final StyledTextView disclaimerBinding;
    private final ScrollView creditsScroll;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // View ids map to slots 2 to 4; slots 0 and 1 do not appear in this map.
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.tlc_credit_earned_modal_credit_dismiss_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credit_image_container, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.tlc_credit_earned_modal_credit_title, 4);
    }

    public TlcCreditsInfoBindingImpl(BindingComponent bindingComponent, View view) {
        // Five slots, as the casts below use them: 0 scroll root, 1 disclaimer text, 2 dismiss
        // button, 3 image container, 4 title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TlcCreditsInfoBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the disclaimer
        // observable.
        super(bindingComponent, view, 1, (StyledButton) bindings[2], (StyledTextView) bindings[4], (StyledContainer) bindings[3]);
        // -1 sets every bit until invalidateAll below narrows the value to 4.
        this.mDirtyFlags = -1;
        this.creditsScroll = (ScrollView) bindings[0];
        this.creditsScroll.setTag(null);
        this.disclaimerBinding = (StyledTextView) bindings[1];
        this.disclaimerBinding.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 that executeBindings uses, so it alone is enough to
            // make the next pass reread the disclaimer.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the disclaimer, is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDisclaimer((ObservableValue) object, fieldId);
    }

    private boolean onChangeDisclaimer(ObservableValue<String> disclaimer, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a disclaimer change, so hasPendingBindings now returns true.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during binding sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TLCCreditsInfoDialogFragment fragment = this.mFragment;
        // Any of the low three bits leads to a reread; for example, after invalidateAll dirtyFlags
        // is 4, and 4 & 7 = 4, which is nonzero.
        long changedFlags = dirtyFlags & 7;
        String disclaimerText = null;
        if (changedFlags != 0) {
            // A missing fragment or disclaimer leaves disclaimerText null, so the view's text is
            // set to null.
            ObservableValue disclaimer = fragment != null ? fragment.getDisclaimer() : null;
            // registers the observable so later changes trigger a rebind
            RemoteActionCompatParcelizer(0, disclaimer);
            if (disclaimer != null) {
                disclaimerText = (String) disclaimer.get();
            }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.disclaimerBinding, disclaimerText);
        }
    }
}
