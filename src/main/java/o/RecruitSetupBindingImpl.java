/*
 * Generated binding implementation for the recruit setup layout that shows the fragment's invite
 * code in the title text view. dirtyFlags tracks what must rebind: bit 1 marks an invite-code
 * value change, bit 2 a new fragment and bit 4 a full invalidation. Setters and field callbacks
 * set bits and request a rebind. executeBindings snapshots and clears the flags under the lock,
 * re-registers the observer on the current invite code and pushes its text to the view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitSetupFragment;

public class RecruitSetupBindingImpl extends RecruitSetupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to the slots that mapBindings fills; slots 0 and 1, the root scroll
     * view and the title, are not listed here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ScrollView rootScrollView;
    private final CompatTextView viewTitle;

    public RecruitSetupBindingImpl(BindingComponent bindingcomponent, View view) {
        // 14 is the number of view slots, matching the indices 0 to 13 that the private
        // constructor reads.
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 14, includes, viewsWithIds));
    }

    private RecruitSetupBindingImpl(BindingComponent bindingcomponent, View view, Object[] objArr) {
        // Passes 1 as the count of observed fields, the invite code registered at slot 0; slots 2
        // to 13 go to the superclass view fields.
        super(bindingcomponent, view, 1, (CompatTextView) objArr[2], (CompatTextView) objArr[3], (CompatTextView) objArr[8], (CompatTextView) objArr[11],
                (ConstraintContainer) objArr[6], (ConstraintContainer) objArr[4],
                (com.google.android.material.button.MaterialButton) objArr[12], (CompatTextView) objArr[7],
                (TextInputField) objArr[10], (com.google.android.material.button.MaterialButton) objArr[13],
                (CompatTextView) objArr[5], (InputFieldLayout) objArr[9]);
        // -1 sets every bit, and invalidateAll below replaces it with 4 before the first rebind.
        this.dirtyFlags = -1L;
        this.rootScrollView = (ScrollView) objArr[0];
        // Clears the tag on the views that mapBindings located by tag rather than by id.
        this.rootScrollView.setTag(null);
        this.viewTitle = (CompatTextView) objArr[1];
        this.viewTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still passes the executeBindings mask 7, so a full invalidation re-reads
            // the fragment and the invite code.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // o.RecruitSetupBinding
    public void setFragment(RecruitSetupFragment recruitSetupFragment) {
        this.fragment = recruitSetupFragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 58 is the same variable id that setVariable matches.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onInviteCodeChanged((ObservableValue) obj, i2);
    }

    private boolean onInviteCodeChanged(ObservableValue<String> observableValue, int i) {
        // Only property id 0 marks the invite code dirty; any other id leaves the flags untouched
        // and reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        RecruitSetupFragment recruitSetupFragment = this.fragment;
        // Mask 7 covers all three bits, so any change refetches the invite code; for example,
        // setFragment alone gives j = 2, and 2 & 7 is non-zero.
        if ((j & 7) != 0) {
            ObservableValue<String> inviteCode = recruitSetupFragment != null ? recruitSetupFragment.getInviteCode() : null;
            // Moves the slot-0 listener from any previous invite code to this one, or unregisters
            // it when the value is null.
            updateRegistration(0, inviteCode);
            if (inviteCode != null) {
                str = inviteCode.get();
            }
        }
        if ((j & 7) != 0) {
            // A null fragment or invite code sets the title text to null.
            TextViewBindingAdapter.setText(this.viewTitle, str);
        }
    }

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatTextView2, 2);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatTextView3, 3);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.constraintLayout3, 4);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.recruit_setup_middle_text, 5);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.constraintLayout, 6);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.invite_details_step_3_bubble_text, 7);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatTextView4, 8);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.textInputLayout, 9);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.name_et_recruit_setup, 10);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.appCompatTextView5, 11);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.get_started_btn_recruit_setup, 12);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.no_thanks_btn_recruit_setup, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (58 == variableId) {
            setFragment((RecruitSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
