package com.brisania.lr_android.ui.interstitials

import androidx.navigation.NavController
import app.NavigationHelper
import common.navigateTo
import core.DelayedTasks

// The names the Elite joined screen calls, joined to the members that hold them under other names
// or written from the screen.

/** Home: back to the home destination on the back stack, as the tiles' way home goes. */
fun NavigationHelper.navigate(nav: NavController, destinationId: Int) = navigateTo(nav, destinationId)

/** Runs a task on the main thread after a delay: the app's core.DelayedTasks under the screen's name. */
object TaskScheduler {
    fun postDelayed(task: () -> Unit, delayMs: Long) = DelayedTasks.schedule(task, delayMs)
}
