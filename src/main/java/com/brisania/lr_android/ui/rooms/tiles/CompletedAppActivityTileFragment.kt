/*
 * Builds the AppActivitiesAdapter for a tile from an app record and onboarding flag read out of
 * the fragment arguments, plus the listeners stored by setCallbacks. Both view models are scoped
 * to the host activity, so this fragment shares the challenge and host values with the activity's
 * other fragments. The adapter receives the field values when it is constructed, so applyArguments
 * and setCallbacks must run before createAdapter for their values to reach it.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import common.AppActivitiesAdapter
import common.AppInfo
import common.ChallengeViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import common.TileActionListener
import common.TileCallbacks

class CompletedAppActivityTileFragment : AppActivitiesTileBaseFragment() {

	companion object {
		private const val BUNDLE_APP = "bundleApp"
		private const val BUNDLE_IS_ONBOARDING = "bundleIsOnboarding"
	}

	private var appStore: AppInfo? = null

	/*
	Fields from event listeners
	 */
	private var deferredListener: TileActionListener? = null
	private var callbacks: TileCallbacks? = null

	private var isOnboarding = false

	private val packageViewModel: PackageVerificationViewModel by activityViewModels()

	private val challengeViewModel: ChallengeViewModel by activityViewModels()

	/**
	 * Of the three boolean flags, this tile passes false for all of them, while the expired tile
	 * passes true in the last one. A null items list from the base class becomes an empty list.
	 */
	override fun createAdapter(context: Context): AppActivitiesAdapter {
		val appActivitiesAdapter = AppActivitiesAdapter(
				context,
				appStore,
				challengeViewModel.getChallenge(appStore),
				isOnboarding,
				false,
				false,
				false,
				packageViewModel.getHost(),
				requireActivity().supportFragmentManager,
				deferredListener,
				callbacks
		)
		appActivitiesAdapter.setItems(items ?: emptyList())
		return appActivitiesAdapter
	}

	fun setCallbacks(
			deferredListener: TileActionListener?,
			callbacks: TileCallbacks?
	) {
		this.deferredListener = deferredListener
		this.callbacks = callbacks
	}

	/**
	 * A null bundle leaves every field at its default. A missing key gives a null app and a false
	 * onboarding flag.
	 */
	override fun applyArguments(args: Bundle?) {
		args?.let {
			appStore = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
				@Suppress("DEPRECATION")
				it.getSerializable(BUNDLE_APP) as AppInfo?
			} else {
				it.getSerializable(BUNDLE_APP, AppInfo::class.java)
			}
			isOnboarding = it.getBoolean(BUNDLE_IS_ONBOARDING)
		}
	}
}
