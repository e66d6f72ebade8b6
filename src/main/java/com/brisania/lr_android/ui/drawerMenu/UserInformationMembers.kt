package com.brisania.lr_android.ui.drawerMenu

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import app.FormEditText
import app.FormInputLayout
import app.NavigationHelper
import com.google.android.material.button.MaterialButton
import common.ToastHelper
import o.FragmentDataBinding
import o.NameValidator

// The user information screen's names for members that stand in the tree under other names.

/** The user information views, as its binding (o.UninstallAppWarningDialogFragment) maps the layout's ids. */
val FragmentDataBinding.firstNameEdit: FormEditText
    get() = firstNameText

val FragmentDataBinding.lastNameEdit: FormEditText
    get() = lastNameText

val FragmentDataBinding.firstNameLayout: FormInputLayout
    get() = firstNameTextLayout

/** The last name's layout: the screen validates the last name against it. */
val FragmentDataBinding.phoneLayout: FormInputLayout
    get() = lastNameTextLayout

val FragmentDataBinding.phoneNumberLayout: FormInputLayout
    get() = phoneNumTextLayout

val FragmentDataBinding.phoneContainer: View
    get() = phoneNumLayout

val FragmentDataBinding.phoneOffset: View
    get() = linearLayout8

val FragmentDataBinding.phoneNumberView: TextView
    get() = phoneNumText

val FragmentDataBinding.phoneHint: TextView
    get() = textView46

val FragmentDataBinding.editButton: MaterialButton
    get() = phoneDialogButton

fun FragmentDataBinding.setFragment(fragment: UserInformationFragment) = setUserInformationFragment(fragment)

/** The name fields' input filter: the validator's filter of emoji and other surrogate pairs. */
fun NameValidator.getLetterFilter(): InputFilter = letterFilter

/** A navigation to a destination of the graph (home after a save). */
fun NavigationHelper.navigate(nav: NavController, destinationId: Int) = navigateByAction(nav, destinationId, "home")

/** The message shown once the member details could not be fetched: the app's short error message. */
fun ToastHelper.show(context: Context) = showError(context)
