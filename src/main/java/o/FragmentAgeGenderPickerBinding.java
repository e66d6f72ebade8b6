/*
 * The public constructor maps the inflated tree into a 24-slot array, and the private one casts
 * slots 1 to 23, in order, into the base class's view fields. Dirty state lives in one long: bind
 * sets bit 1, invalidateAll sets bit 2, and executeBindings clears both without writing to any
 * view. setVariable sends the fragment variable to bind and refuses every other id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding of fragment_age_gender_picker on its base o.TestStorageException: it finds the
 * picker's views and holds the fragment that bind() gives; the layout has no expressions, so
 * binding writes nothing to the views.
 */
public class FragmentAgeGenderPickerBinding extends TestStorageException {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /** Maps view ids to slots in the array that mapBindings returns, in the base's parameter order. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts at -1 so a pass is pending from the start; the constructor's invalidateAll then
     * narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_divider, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_input, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_label, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_error, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_error, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_input, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_label, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_icon, 8);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_prompt, 9);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.progress_bar, 10);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_offset, 11);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_spacing, 12);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_title, 13);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_helper, 14);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_offset, 15);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_subtitle, 16);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_spacing, 17);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.age_subtitle, 18);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.gender_icon, 19);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.female_button, 20);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.male_button, 21);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.other_button, 22);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.next_button, 23);
    }

    public FragmentAgeGenderPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 holds the root and slots 1 to 23 hold the ids mapped above, so a new id needs a
        // larger count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, includedLayouts, sparseIntArray));
    }

    private FragmentAgeGenderPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast depends on the slot number in the static map, so changing either side alone
        // throws ClassCastException or puts the wrong view in a field.
        super(dataBindingComponent, view, 0, (FormField) objArr[1], (FormInput) objArr[2], (FormField) objArr[3],
                (FormLabel) objArr[4], (FormLabel) objArr[5], (FormField) objArr[6], (FormField) objArr[7],
                (FormField) objArr[8], (FormField) objArr[9], (ProgressBar) objArr[10], (FormSpacer) objArr[11],
                (FormSpacer) objArr[12], (FormTitle) objArr[13], (FormField) objArr[14], (FormSpacer) objArr[15],
                (FormField) objArr[16], (FormSpacer) objArr[17], (FormTitle) objArr[18], (FormField) objArr[19],
                (MaterialButton) objArr[20], (MaterialButton) objArr[21], (MaterialButton) objArr[22],
                (FormLabel) objArr[23]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as every write, so this sees bits set on another thread.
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
    public void bind(AgeGenderPickerFragment fragment) {
        this.pickerFragment = fragment;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidateAll bit is kept and repeated calls before
            // a pass leave one bit set.
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the value was not applied.
        if (variableId == com.brisania.rewarded_play.BR.fragment) {
            bind((AgeGenderPickerFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The stored fragment is read by no view, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
