/*
 * Data binding for a layout whose root is a ScrollView: it collects the layout's views into a
 * 23-slot array, hands them to the superclass and links four buttons to a GDPRAgreementFragment.
 * The constructor creates four indexed click listeners and calls invalidateAll. The next
 * executeBindings pass attaches those listeners through the debounced adapter. Each click returns
 * through onBindingClick, which reads the fragment field at click time, so the fragment may be set
 * before or after binding. mDirtyFlags is the only shared mutable state and is always read or
 * written while synchronized on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.GDPRAgreementFragment;
import com.brisania.rewarded_play.R;

public class GiftCardBinding extends common.FragmentGdprAgreementBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Maps the layout's view ids to their index in the bindings array
    static {
        // Slots 0 to 4 are not listed here; the constructor casts them as the root ScrollView and
        // four MaterialButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_activity_layout, 5);
        sViewsWithIds.put(R.id.app_activity_icon, 6);
        sViewsWithIds.put(R.id.device_info_title5, 7);
        sViewsWithIds.put(R.id.app_activity_title_text, 8);
        sViewsWithIds.put(R.id.device_info_layout, 9);
        sViewsWithIds.put(R.id.device_info_icon, 10);
        sViewsWithIds.put(R.id.device_info_title, 11);
        sViewsWithIds.put(R.id.device_info_desc, 12);
        sViewsWithIds.put(R.id.title_gdpr, 13);
        sViewsWithIds.put(R.id.appCompatTextView8, 14);
        sViewsWithIds.put(R.id.geolocation_layout, 15);
        sViewsWithIds.put(R.id.geolocation_icon, 16);
        sViewsWithIds.put(R.id.geo_title_text, 17);
        sViewsWithIds.put(R.id.geo_desc_text, 18);
        sViewsWithIds.put(R.id.more_details_clickable_text, 19);
        sViewsWithIds.put(R.id.progressBarGDPRBtn, 20);
        sViewsWithIds.put(R.id.constraintLayout2, 21);
        sViewsWithIds.put(R.id.gdpr_dot, 22);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 1 marks
     * a fragment change and bit 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public GiftCardBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slot 0 through the highest mapped slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GiftCardBinding(BindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) objs[1], (IconView) objs[6], (ContainerLayout) objs[5], (TextLabel) objs[8], (TextLabel) objs[14], (ContainerLayout) objs[21], (com.google.android.material.button.MaterialButton) objs[2], (TextLabel) objs[12], (IconView) objs[10], (ContainerLayout) objs[9], (TextLabel) objs[11], (TextLabel) objs[7], (TextLabel) objs[22], (com.google.android.material.button.MaterialButton) objs[4], (com.google.android.material.button.MaterialButton) objs[3], (TextLabel) objs[18], (TextLabel) objs[17], (IconView) objs[16], (ContainerLayout) objs[15], (TextLabel) objs[19], (ProgressBar) objs[20], (TextLabel) objs[13]);
        // The tags on the bound buttons and root are cleared after mapBindings has located them.
        this.approveButton.setTag(null);
        this.declineButton.setTag(null);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        this.mboundView0 = (ScrollView) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The indices fix the routing used by executeBindings and onBindingClick: 1 approve, 2
        // decline, 3 terms, 4 privacy. The order of creation does not matter.
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing also drops a pending bit 1, which executeBindings never
            // tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(@Nullable GDPRAgreementFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Only bit 1 is set, so the next pass does not reattach listeners. The new fragment
            // still takes effect because clicks read the field directly.
            this.mDirtyFlags |= 1L;
        }
        // 58 is the same variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setFragment that arrives during this pass
            // marks the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GDPRAgreementFragment fragment = this.fragment;
        // Listeners are attached only on a full invalidation. For example, dirtyFlags 1 from
        // setFragment alone skips this block, while 2 or the initial -1 enters it.
        if ((dirtyFlags & 2L) != 0L) {
            ClickBindingAdapters.setDebouncedClickListener(this.approveButton, this.mCallback1);
            ClickBindingAdapters.setDebouncedClickListener(this.declineButton, this.mCallback2);
            ClickBindingAdapters.setDebouncedClickListener(this.privacyButton, this.mCallback4);
            ClickBindingAdapters.setDebouncedClickListener(this.termsButton, this.mCallback3);
        }
    }

    @Override
    public final void onBindingClick(int index, View view) {
        // An index outside 1 to 4, or a null fragment, results in no call.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        GDPRAgreementFragment fragment = this.fragment;
                        if (fragment != null) {
                            fragment.onPrivacyClicked();
                        }
                    }
                } else {
                    GDPRAgreementFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.onTermsClicked();
                    }
                }
            } else {
                GDPRAgreementFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onDeclined();
                }
            }
        } else {
            GDPRAgreementFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.onApproved();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 58. A value of the wrong type fails with ClassCastException at
        // the cast.
        if (58 == variableId) {
            setFragment((GDPRAgreementFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
