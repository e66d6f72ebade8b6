package com.brisania.lr_android.ui.drawerMenu

import android.content.Context
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.NavigationHelper
import com.brisania.rewarded_play.R
import o.AppDetailsIntent
import o.DialogLauncherViewModel
import o.NameValidator

// The profile info screen's names for members that stand in the tree under other names.

/** The name fields' input filter: the validator's filter of emoji and other surrogate pairs. */
fun NameValidator.nameFilter(): InputFilter = letterFilter

fun NameValidator.errorMessage(context: Context?, code: Int): String = getErrorMessage(context, code)

/** The support link's colour: the app's accent. */
fun AppDetailsIntent.accentColor(context: Context): Int = ContextCompat.getColor(context, R.color.start_accent)

/** The support chat, opened as the other screens open it. */
fun DialogLauncherViewModel.launchSupportDialog(context: Context?, source: String?) = launch(context, source)

/** Back to the screen before, after a save. */
fun NavigationHelper.navigateUp(nav: NavController): Boolean = nav.navigateUp()

/** The screen's name, as its support chat is told it. */
val ProfileInfoFragment.screenName: String
    get() = fragmentName
