/*
 * Binds fragment_profile_info, a layout with no variables. The constructor maps fourteen views
 * into the base class's fields, and the dirty-flag methods track a single bit that executeBindings
 * clears without writing to any view. Everything the views show therefore comes from code outside
 * the binding.
 */
package com.brisania.rewarded_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public class FragmentProfileInfoBindingImpl extends FragmentProfileInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 1, the only bit
     * this binding uses.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_action_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_change_phone_group, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_country_layout, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_first_name_edit, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_first_name_layout, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_last_name_edit, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_last_name_layout, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_phone_layout, 8);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_phone_status, 9);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_phone_text, 10);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_save_button, 11);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_support_text, 12);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_verified_badge, 13);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.profile_info_verify_phone_button, 14);
    }

    public FragmentProfileInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 15 slots: the root at 0 and the fourteen views at 1 to 14.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, sparseIntArray));
    }

    private FragmentProfileInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow the static block's numbering, in the base constructor's parameter order.
        // Slots 2 and 13 are cast to plain View, so any view type there is accepted.
        super(dataBindingComponent, view, 0, (Button) objArr[1], (View) objArr[2], (TextInputLayout) objArr[3], (EditText) objArr[4], (TextInputLayout) objArr[5], (EditText) objArr[6], (TextInputLayout) objArr[7], (TextInputLayout) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (Button) objArr[11], (TextView) objArr[12], (View) objArr[13], (Button) objArr[14]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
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
            // One bit is enough because nothing else can be dirty.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is refused, BR.fragment included.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: hasPendingBindings turns false and no view is
        // touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
