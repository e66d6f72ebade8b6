package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.content.Context
import androidx.lifecycle.LiveData
import app.ThemeColors
import o.AppInstallViewModel
import o.BoostViewModel
import o.InstalledAppsViewModel
import o.UserApps
import o.currentInstalledState
import o.installedState

/*
 * What the boost's install tile reads and no file in the tree holds, declared with the tile's
 * signatures (each stops there), and the joins to what the tree already has.
 */

/** The member as the install tile reads it: the developer flag and when the account was made. */
class BoostUser(val developer: Boolean?, val createdAt: String?)

/** Reads the member's class that the target session time depends on. */
interface UserClassifier {
    fun read(user: BoostUser): String
}

fun BoostViewModel.currentUser(): BoostUser =
    throw IllegalStateException("the member the boost view model reads is held by no file")

val BoostViewModel.userClassifier: UserClassifier
    get() = throw IllegalStateException("the boost member's class rule is held by no file")

fun AppInstallViewModel.wasInstalledBefore(packageName: String): Boolean =
    throw IllegalStateException("whether a boost app was installed before is held by no file")

/** The installed apps as o.InstalledAppsViewModel holds them. */
val InstalledAppsViewModel.installedApps: LiveData<UserApps?>
    get() = installedState()

fun InstalledAppsViewModel.currentInstalledApps(): UserApps = currentInstalledState()

/** The theme's primary colour (app.ThemeColors). */
fun ThemeColors.primaryColor(context: Context): Int = resolvePrimaryColor(context)
