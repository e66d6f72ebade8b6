package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.content.Context
import androidx.lifecycle.LiveData
import app.ThemeColors
import com.brisania.lr_android.data.model.member.Member
import o.AppInstallViewModel
import o.BoostViewModel
import o.InstalledAppsViewModel
import o.UserApps
import o.currentInstalledState
import o.installedState

/*
 * What the boost's install tile reads of the member and the device, written from the tile's
 * calls, and the joins to what the tree already has.
 */

/** The member as the install tile reads it: the developer flag and when the account was made. */
class BoostUser(val developer: Boolean?, val createdAt: String?)

/** Reads the member's class that the target session time depends on. */
interface UserClassifier {
    fun read(user: BoostUser): String
}

/** The member as the process holds it (Member.current()). */
@Suppress("UnusedReceiverParameter")
fun BoostViewModel.currentUser(): BoostUser = Member.current().let { BoostUser(it.developer, it.createdAt) }

/** The member's class: a developer, or a member. */
@Suppress("UnusedReceiverParameter")
val BoostViewModel.userClassifier: UserClassifier
    get() = object : UserClassifier {
        override fun read(user: BoostUser): String = if (user.developer == true) "developer" else "member"
    }

/** Whether the boost's app is on the device already. */
fun AppInstallViewModel.wasInstalledBefore(packageName: String): Boolean = isPackageInstalled(packageName)

/** The installed apps as o.InstalledAppsViewModel holds them. */
val InstalledAppsViewModel.installedApps: LiveData<UserApps?>
    get() = installedState()

fun InstalledAppsViewModel.currentInstalledApps(): UserApps = currentInstalledState()

/** The theme's primary colour (app.ThemeColors). */
fun ThemeColors.primaryColor(context: Context): Int = resolvePrimaryColor(context)
