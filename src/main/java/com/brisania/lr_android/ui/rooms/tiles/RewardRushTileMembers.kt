package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.MutableLiveData
import app.TourRegistrationViewModel

// The Reward Rush tile's names for members of the Reward Rush view model (the component's
// rewardRush key, app.TourRegistrationViewModel).

/** What the tile shows for each answer of the tour check. */
interface RewardRushListener {
    fun onLoaded()

    fun onReady()

    fun onError(error: String)

    fun onEmpty()
}

/**
 * The tour check with the tile's listener: a tour in range that the player can join shows the banner
 * (loaded), a registered player the registration card (ready), an unavailable tour nothing (empty).
 */
fun TourRegistrationViewModel.setListener(listener: RewardRushListener) = checkTour(object : TourRegistrationViewModel.TourCallback {
    override fun onInRange() = listener.onLoaded()

    override fun onRegistered() = listener.onReady()

    override fun onUnAvailable(status: String?) = listener.onEmpty()

    override fun onError() = listener.onError("")
})

/** The player is registered for the tour. */
val TourRegistrationViewModel.enrolled: MutableLiveData<Boolean>
    get() = registeredState

val TourRegistrationViewModel.isJoined: Boolean
    get() = registeredState.value == true

/** When the player registered (the tour status's rr_registered_at), empty while unknown. */
val TourRegistrationViewModel.joinedAt: String
    get() = getRegistration().value?.rrRegisteredAt ?: ""
