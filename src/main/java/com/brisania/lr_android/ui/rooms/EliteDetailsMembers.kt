package com.brisania.lr_android.ui.rooms

import androidx.lifecycle.LiveData
import app.InstalledAppsAdapter
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.FragmentEliteDetailsBinding
import o.PlayerState
import o.PlayerViewModel
import o.StyledTextView
import o.UserApps

// The names the Elite details screen calls on its view models, adapter and binding, joined to the
// members these hold under other names.

/** The member's installed apps: the apps view model's state (o.UserApps, whose active apps are installedApps). */
val AppsViewModel.installedApps: LiveData<UserApps?>
    get() = getAppsState()

/** The player's state as the player view model publishes it. */
val PlayerViewModel.stateData: LiveData<PlayerState>
    get() = state

/** The installed apps the list shows. */
fun InstalledAppsAdapter.submitList(apps: List<App>) = submitApps(apps)

/** The spend text: the view elite_details_spend_text. */
val FragmentEliteDetailsBinding.spendAmountText: StyledTextView
    get() = fifthRow

/** The second gift card text: the view elite_details_underlined_text. */
val FragmentEliteDetailsBinding.giftCardText: StyledTextView
    get() = eighthRow

/** The explanation: the view elite_details_section_1_body. */
val FragmentEliteDetailsBinding.explanationText: StyledTextView
    get() = firstRow
