/*
 * Turns the gender selector layout into a live binding. The public constructor maps each view with
 * an id into a slot array, and the private one hands slots 1 to 11 to the base class and then asks
 * for a rebind. setFragment records the fragment and sets dirty bit 1; on the next executeBindings
 * the two options get click listeners that call the fragment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.GenderSelectorFragment;

import dialogs.AnimationView;

/**
 * Concrete binding for fragment_gender_selector, with no observed fields and a single variable,
 * the fragment.
 */
public class FragmentGenderSelectorBindingImpl extends FragmentGenderSelectorBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    private long dirtyFlags = -1;
    private final FrameLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.default_intro_animation, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.default_intro_overlay, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dressing_room_animation, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dressing_room_placeholder, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.first_gender_icon, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.first_gender_option, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_options_container, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.rewarded_play_intro_animation, 8);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.rewarded_play_intro_overlay, 9);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.second_gender_icon, 10);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.second_gender_option, 11);
    }

    public FragmentGenderSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 slots: slot 0 for the root plus the 11 ids put in sparseIntArray.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, includedLayouts, sparseIntArray));
    }

    private FragmentGenderSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AnimationView) objArr[1], (View) objArr[2], (AnimationView) objArr[3], (ImageView) objArr[4], (AnimationView) objArr[5], (LinearLayout) objArr[6], (LinearLayout) objArr[7], (AnimationView) objArr[8], (View) objArr[9], (AnimationView) objArr[10], (LinearLayout) objArr[11]);
        this.root = (FrameLayout) objArr[0];
        // Clears the root's tag; setRootTag then tags the outer view with this binding so the
        // binding can be found from the view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, but executeBindings acts only on bit 1, so listeners
            // appear only once setFragment has run.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(GenderSelectorFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // ORed in so that a pending full-rebind bit is kept.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout does not take that variable.
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((GenderSelectorFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the bindings dirty.
        return false;
    }

    /** The first option picks the fragment's male value, the second its female value. */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setFragment that arrives during
            // binding sets a new bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final GenderSelectorFragment fragment = this.mFragment;
        // Setting a null fragment leaves the previous listeners in place, since nothing here
        // clears them.
        if ((flags & 1) != 0 && fragment != null) {
            // The lambdas capture this fragment, so a replacement takes effect only after the next
            // binding pass attaches them again.
            this.firstGenderOption.setOnClickListener(v -> fragment.selectGender(fragment.getMaleValue()));
            this.secondGenderOption.setOnClickListener(v -> fragment.selectGender(fragment.getFemaleValue()));
        }
    }
}
