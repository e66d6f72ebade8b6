/*
 * Fills the gift card token tile from three observable values on the fragment: the header title
 * shown in an included section-header binding, the button label and the claim code.
 * executeBindings registers observers on all three under local ids 0 to 2. A change to any of them
 * sets its bit and rebinds all three views, and the included header's pending bindings then always
 * run. Invalidation, pending checks and the lifecycle owner are passed on to the included binding,
 * so it updates together with this one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsGiftCardTokenFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.ObservableValue;
import o.SectionHeaderBinding;

/**
 * Binds fragment_redemption_details_gift_card_token_tile (the mapper's concrete binding; the Impl it
 * named binds the card-url shape): the included header shows the fragment's headerTextState, the
 * value view its buttonTextState (the claim code) and the button its buttonLabelState. Dirty bits:
 * 0x1 header text, 0x2 button label, 0x4 claim code, 0x8 fragment, 0x10 full rebind.
 */
public class FragmentRedemptionDetailsGiftCardTokenTileBindingImpl extends FragmentRedemptionDetailsGiftCardTokenTileBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sparseIntArray = null;
    private long dirtyFlags = -1;

    static {
        // Slot 3 of the four-slot bindings array receives the included header's binding. The
        // constructor casts slot 2 to the button, slot 1 to the value view and slot 0 to the root.
        includedLayouts.setIncludes(0, new String[]{"element_redemption_details_section_header"}, new int[]{3},
                new int[]{R.layout.element_redemption_details_section_header});
    }

    public FragmentRedemptionDetailsGiftCardTokenTileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionDetailsGiftCardTokenTileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The three local fields match the three observable values that executeBindings registers
        // under ids 0, 1 and 2.
        super(dataBindingComponent, view, 3, (SectionHeaderBinding) bindings[3], (MaterialButton) bindings[2], (RedemptionValueView) bindings[1]);
        // Links the included header to this binding as its container.
        setContainedBinding(this.sectionHeader);
        ((View) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.giftCardToken.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The included header is invalidated too, so a full rebind also redraws the header's own
        // views.
        this.sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        return this.sectionHeader.hasPendingBindings();
    }

    @Override
    public void setFragment(RedemptionDetailsGiftCardTokenFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((RedemptionDetailsGiftCardTokenFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's bindings follow the same lifecycle owner as this one.
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) on local ids 0, 1 and 2 are accepted, and the id
        // becomes the bit. For example, id 2, the claim code, gives 1 << 2 = 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RedemptionDetailsGiftCardTokenFragment fragment = this.mFragment;
        // 0x1f spans all five bits, so any single change rewrites the header, label and code
        // together.
        if ((flags & 0x1fL) != 0) {
            ObservableValue<String> header = fragment != null ? fragment.getHeaderTextState() : null;
            ObservableValue<String> label = fragment != null ? fragment.getButtonLabelState() : null;
            ObservableValue<String> token = fragment != null ? fragment.getButtonTextState() : null;
            updateRegistration(0, header);
            updateRegistration(1, label);
            updateRegistration(2, token);
            this.sectionHeader.setTitle(header != null ? header.get() : null);
            this.button.setText(label != null ? label.get() : null);
            this.giftCardToken.setText(token != null ? token.get() : null);
        }
        // Runs the header's bindings after its title is set, whether or not this binding had dirty
        // bits of its own.
        executeBindingsOn(this.sectionHeader);
    }
}
