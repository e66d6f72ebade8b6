/*
 * Wires fragment_birth_year_selector to six mapped views and one variable, the fragment.
 * setFragment sets bit 1 of dirtyFlags and asks for a rebind, and executeBindings then attaches
 * the submit listener. Trace: the constructor leaves flags at 2, setFragment makes them 3, and the
 * pass reads 3, clears them to 0 and, with bit 1 set and a fragment present, sets the listener.
 */
package com.brisania.rewarded_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.BirthYearSelectorFragment;

import dialogs.AnimationView;
import signup.NumberPicker;

public class FragmentBirthYearSelectorBindingImpl extends FragmentBirthYearSelectorBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, a bit
     * executeBindings never tests, so the listener waits for setFragment's bit 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.animation_view, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.next_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.picker, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.previous_button, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.progress_view, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.submit_button, 6);
    }

    public FragmentBirthYearSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots: slot 0 for the root and slots 1 to 6 as sparseIntArray assigns them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private FragmentBirthYearSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast reads the slot that the static block gave that view's id, in the base
        // constructor's parameter order; a mismatch either throws ClassCastException here or puts
        // a view in the wrong field.
        super(dataBindingComponent, view, 0, (AnimationView) objArr[1], (Button) objArr[2], (NumberPicker) objArr[3], (Button) objArr[4], (ProgressBar) objArr[5], (Button) objArr[6]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can
        // return it later.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setFragment(BirthYearSelectorFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but BR.fragment returns false, which tells the caller this layout has no such
        // variable.
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            setFragment((BirthYearSelectorFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The submit button sends the picked year through the fragment. */
    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and cleared together under the lock, so a setFragment that arrives
        // during a pass sets its bit for the next pass instead of being erased.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BirthYearSelectorFragment fragment = this.mFragment;
        if ((flags & 1) != 0 && fragment != null) {
            this.submitButton.setOnClickListener(v -> fragment.submitBirthYear());
        }
    }
}
