package com.brisania.rewarded_play.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_profile_info that ProfileInfoFragment reads: the name fields with their
 * layouts, the country and phone layouts, the phone's status, number, verified badge and change
 * group, the verify phone button, the action and save buttons and the support text. The layout has
 * no variables.
 */
public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
    public final Button actionButton;
    public final View changePhoneGroup;
    public final TextInputLayout countryLayout;
    public final EditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final EditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextView phoneStatus;
    public final TextView phoneText;
    public final Button saveButton;
    public final TextView supportText;
    public final View verifiedBadge;
    public final Button verifyPhoneButton;

    protected FragmentProfileInfoBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, View changePhoneGroup, TextInputLayout countryLayout, EditText firstNameEdit, TextInputLayout firstNameLayout, EditText lastNameEdit, TextInputLayout lastNameLayout, TextInputLayout phoneLayout, TextView phoneStatus, TextView phoneText, Button saveButton, TextView supportText, View verifiedBadge, Button verifyPhoneButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.changePhoneGroup = changePhoneGroup;
        this.countryLayout = countryLayout;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.phoneStatus = phoneStatus;
        this.phoneText = phoneText;
        this.saveButton = saveButton;
        this.supportText = supportText;
        this.verifiedBadge = verifiedBadge;
        this.verifyPhoneButton = verifyPhoneButton;
    }
}
