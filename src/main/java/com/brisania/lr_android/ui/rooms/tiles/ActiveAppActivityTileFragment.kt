/*
 * Shows one app's activities as tiles in a paged adapter of three items per page. applyArguments
 * reads the app and the onboarding flag from the arguments. setSources supplies the action handler
 * and listener. createAdapter passes all of these, plus the challenge looked up for that app, into
 * the adapter. releaseViews clears them again.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import common.AppActivityTileAdapter
import common.AppModel
import common.ChallengeViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import common.TileActionHandler
import common.TileHost
import common.TileListener

class ActiveAppActivityTileFragment : AppActivitiesTileBaseFragment() {
    private val appViewModel by activityViewModels<PackageVerificationViewModel>()
    private val challengeViewModel by activityViewModels<ChallengeViewModel>()
    private var deferred: TileActionHandler? = null
    private var tileListener: TileListener? = null
    private var app: AppModel? = null
    private var isOnboarding: Boolean = false

    /**
     * The adapter receives both callbacks when it is created, so a call made after createAdapter
     * does not reach an adapter that already exists.
     */
    fun setSources(deferred: TileActionHandler?, tileListener: TileListener?) {
        this.deferred = deferred
        this.tileListener = tileListener
    }

    override fun applyArguments(args: Bundle?) {
        args?.let {
            // Below API 33 the untyped getSerializable is cast instead of using the typed
            // overload; a missing key leaves app null.
            app = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                it.getSerializable("bundleApp") as AppModel?
            } else {
                it.getSerializable("bundleApp", AppModel::class.java)
            }
            // getBoolean gives false for an absent key, and a null Bundle leaves both fields at
            // their defaults.
            isOnboarding = it.getBoolean("bundleIsOnboarding")
        }
    }

    override fun releaseViews() {
        super.releaseViews()
        // Cleared after the base cleanup, so the app and both callbacks are released along with
        // the views.
        app = null
        setSources(null, null)
    }

    override fun createAdapter(context: Context): AppActivityTileAdapter {
        // The host must be a TileHost, or the as cast throws.
        return AppActivityTileAdapter(
            context,
            app,
            challengeViewModel.challengeFor(app),
            isOnboarding,
            false,
            false,
            false,
            appViewModel.getHost() as TileHost,
            requireActivity().supportFragmentManager,
            deferred,
            tileListener
        ).apply {
            // An absent list is replaced with an empty one, so the adapter always gets a non-null
            // list.
            setItems(items ?: emptyList())
            setPageSize(3)
            setPagingEnabled(true)
        }
    }
}
