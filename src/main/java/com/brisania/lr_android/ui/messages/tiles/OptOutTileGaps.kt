@file:JvmName("OptOutTileGaps")

package com.brisania.lr_android.ui.messages.tiles

// The message opt-out tile's two buttons: its binding (o/OptOutTileBinding) forwards their clicks to
// the fragment's onPrimaryClick / onSecondaryClick, which no file holds. The fragment has optOut()
// (sends the category opt-out) and markOptedOut() (shows the confirmation only); which button runs
// which is held by no file.

fun OptOutTileFragment.onPrimaryClick(): Unit =
    throw IllegalStateException("the opt-out tile's primary button action is held by no file")

fun OptOutTileFragment.onSecondaryClick(): Unit =
    throw IllegalStateException("the opt-out tile's secondary button action is held by no file")
