/*
 * Binds a user-information form to a UserInformationFragment variable. The name fields are enabled
 * from the fragment's editable ObservableFlag, and clicks on the root, save button and phone
 * dialog button go to the fragment. setUserInformationFragment and changes to the observed flag
 * set dirty bits and request a rebind. executeBindings then takes and clears those bits under a
 * lock, re-registers the flag and applies the enabled state. Click listeners are installed only on
 * a full rebind (bit 4); onBindingClick sends each click by its callback id to the fragment held
 * at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.drawerMenu.UserInformationFragment;
import com.google.android.material.button.MaterialButton;

public class UninstallAppWarningDialogFragment extends FragmentDataBinding implements BindingClickListener.Listener {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled in the static block below; mapBindings uses it to put each listed view into its slot
     * of the bindings array.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    // dirty bits: 1 = observable flag, 2 = fragment variable, 4 = full rebind
    private long mDirtyFlags = -1;
    /**
     * The root view at binding index 0; its click callback (id 1) hides the keyboard.
     */
    private final ContainerLayout mboundView0;
    /**
     * Each callback carries the id that onBindingClick switches on: 2 opens the phone dialog, 3
     * saves the profile and 1 hides the keyboard.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    // views without binding expressions, mapped to their binding index
    static {
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.imageView13, 5);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.linearLayout8, 6);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.formFieldsLayout, 7);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.firstNameTextLayout, 8);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.lastNameTextLayout, 9);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.phoneNumLayout, 10);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.phoneNumTextLayout, 11);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.phoneNumText, 12);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.textView46, 13);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.user_information_subtitle, 14);
    }

    public UninstallAppWarningDialogFragment(BindingComponent bindingComponent, View root) {
        // 15 slots: indexes 0 to 4 are views with bindings or tags, and 5 to 14 come from
        // VIEW_INDEXES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_INDEXES));
    }

    private UninstallAppWarningDialogFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single flag registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1, (app.FormEditText) bindings[2], (app.FormInputLayout) bindings[8], (LinearLayout) bindings[7], (ImageWidget) bindings[5], (app.FormEditText) bindings[3], (app.FormInputLayout) bindings[9], (LinearLayout) bindings[6], (SectionLayout) bindings[10], (app.FormEditText) bindings[12], (app.FormInputLayout) bindings[11], (MaterialButton) bindings[4], (TextWidget) bindings[13], (TextWidget) bindings[14], (MaterialButton) bindings[1]);
        // The layout tags used to find these views are cleared once the views are mapped.
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.mboundView0 = (ContainerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.phoneDialogButton.setTag(null);
        setRootTag(root);
        // Created once and reused, so later rebinds do not allocate new listeners.
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first full bind, which is the only pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone falls within the mask 7 in executeBindings, so
            // it forces every expression to be recomputed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to apply.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setUserInformationFragment(UserInformationFragment UserInfoFragment) {
        // The field is written before the bit is set so that the scheduled executeBindings reads
        // the new fragment.
        this.mUserInfoFragment = UserInfoFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the same variable id that setVariable routes here.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableFlag registered through updateRegistration(0, ...) in
        // executeBindings; no other ids are registered.
        switch (localFieldId) {
            case 0:
                return onChangeSubmitEnabled((ObservableFlag) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubmitEnabled(ObservableFlag object, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting bit 1 tells the framework that a rebind is needed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInformationFragment userInfoFragment = this.mUserInfoFragment;
        // The mask 7 covers all three bits, so a fragment change, a flag change or a full rebind
        // re-reads the flag. For example, after setUserInformationFragment the bits are 2, 2 & 7 =
        // 2 and the flag is re-read, but 2 & 4 = 0 so the click listeners are left as they are.
        long dirtyFlags2 = dirtyFlags & 7;
        boolean submitEnabledValue = false;
        if (dirtyFlags2 != 0) {
            ObservableFlag submitEnabled;
            if (userInfoFragment != null) {
                submitEnabled = userInfoFragment.getEditable();
            } else {
                submitEnabled = null;
            }
            // Moves observation to the current fragment's flag; passing null drops the
            // registration, so the old flag no longer triggers rebinds.
            updateRegistration(0, submitEnabled);
            if (submitEnabled != null) {
                submitEnabledValue = submitEnabled.get();
            }
        }
        // With no fragment or no flag the value stays false, so both name fields are disabled.
        if (dirtyFlags2 != 0) {
            this.firstNameText.setEnabled(submitEnabledValue);
            this.lastNameText.setEnabled(submitEnabledValue);
        }
        // Needed only on a full rebind, because the callbacks read mUserInfoFragment at click time
        // and so follow later fragment changes without being reinstalled.
        if ((4 & dirtyFlags) != 0) {
            ClickBindingAdapters.setDebouncedClickListener(this.mboundView0, this.mCallback1);
            ClickBindingAdapters.setDebouncedClickListener(this.saveButton, this.mCallback3);
            ClickBindingAdapters.setDebouncedClickListener(this.phoneDialogButton, this.mCallback2);
        }
    }

    @Override
    public final void onBindingClick(int callbackId, View view) {
        switch (callbackId) {
            case 1:
                // The fragment is read when the click happens; a click before any fragment is set
                // does nothing.
                UserInformationFragment userInfoFragment = this.mUserInfoFragment;
                if (userInfoFragment != null) {
                    userInfoFragment.hideKeyboard();
                    return;
                }
                return;
            case 2:
                UserInformationFragment userInfoFragment2 = this.mUserInfoFragment;
                if (userInfoFragment2 != null) {
                    userInfoFragment2.showPhoneDialog();
                    return;
                }
                return;
            case 3:
                UserInformationFragment userInfoFragment3 = this.mUserInfoFragment;
                if (userInfoFragment3 != null) {
                    userInfoFragment3.saveProfile();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only id accepted; any other id returns false and is ignored.
        if (58 == variableId) {
            setUserInformationFragment((UserInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
