@file:JvmName("OptOutTileGaps")

package com.brisania.lr_android.ui.messages.tiles

// The message opt-out tile's two buttons: its binding (o/OptOutTileBinding) forwards their clicks to
// the fragment's onPrimaryClick / onSecondaryClick. The primary button ("Opt out") sends the
// category opt-out (optOut(), which shows the confirmation once sent); the secondary ("Not now")
// shows the confirmation only (markOptedOut()).

fun OptOutTileFragment.onPrimaryClick() = optOut()

fun OptOutTileFragment.onSecondaryClick() = markOptedOut()
