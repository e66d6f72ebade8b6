/*
 * Wires the ten year buttons of the birth year layout to a view model and a fragment. setViewModel
 * and setFragment each set their own dirty bit and request a rebind. executeBindings reads and
 * clears the bits; for each button index it sets the label from getDecadeLabel and a click
 * listener that calls selectAge with the same index. Nothing is observed, so the labels change
 * only when a variable is set again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.v1.BirthYearSelectorFragment;
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of fragment_birth_year_v1_selector: button i shows the view model's decade label
 * i, and a tap on it selects that year (the fragment's selectAge with the same index).
 */
public class FragmentBirthYearSelectorBindingImpl extends FragmentBirthYearSelectorBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Bit 1 stands for the view model and bit 2 for the fragment, as the setters and
     * executeBindings use them.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_0_btn, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_1_btn, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_2_btn, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_3_btn, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_4_btn, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_5_btn, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_6_btn, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_7_btn, 8);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_8_btn, 9);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_9_btn, 10);
    }

    public FragmentBirthYearSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots: the root at index 0 plus the ten buttons.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includedLayouts, sparseIntArray));
    }

    private FragmentBirthYearSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 local fields means no observables are ever registered, which is why onFieldChange
        // always returns false.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1], (MaterialButton) objArr[2], (MaterialButton) objArr[3], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (MaterialButton) objArr[6], (MaterialButton) objArr[7], (MaterialButton) objArr[8], (MaterialButton) objArr[9], (MaterialButton) objArr[10]);
        ((View) objArr[0]).setTag(null);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BirthYearSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 makes executeBindings rewrite the button labels.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setFragment(BirthYearSelectorFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Only bit 2 makes executeBindings replace the click listeners.
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by BR id; an unknown id returns false and nothing is stored.
        if (variableId == com.brisania.rewarded_play.BR.viewModel) {
            setViewModel((BirthYearSelectorViewModel) variable);
            return true;
        }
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

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BirthYearSelectorViewModel viewModel = this.mViewModel;
        final BirthYearSelectorFragment fragment = this.mFragment;
        // Built in field order, so index i is age{i}Btn, mapped from R.id.age_i_btn into slot i +
        // 1.
        final MaterialButton[] buttons = {age0Btn, age1Btn, age2Btn, age3Btn, age4Btn, age5Btn, age6Btn, age7Btn, age8Btn, age9Btn};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh final copy of i for each button, because the lambda below cannot capture the
            // changing loop variable.
            final int index = i;
            // A null view model leaves the current labels in place. Example: when bit 1 is set,
            // button 3 gets getDecadeLabel(3).
            if ((flags & 1) != 0 && viewModel != null) {
                buttons[i].setText(viewModel.getDecadeLabel(index));
            }
            if ((flags & 2) != 0 && fragment != null) {
                // v is the tapped button; a tap on button 3 calls selectAge(v, 3). A null fragment
                // leaves the earlier listeners in place.
                buttons[i].setOnClickListener(v -> fragment.selectAge(v, index));
            }
        }
    }
}
