package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import o.DialogLauncherViewModel
import o.Logger

// Members the secure account screen calls under names its joined classes hold otherwise.

/** The activity's chat launcher opens the chat from the screen named by source. */
fun DialogLauncherViewModel.openChat(context: Context?, source: String?) = launch(context, source)

/** The app's log line for the source object. */
fun Logger.write(source: Any, message: String) = debug(source, message)

/**
 * The screen name the secure account screen hands the support chat as its source: its fragment's
 * name, as the profile info screen tells its support chat.
 */
val SecureAccountFragment.screenSource: String
    get() = fragmentName
