package com.brisania.lr_android.ui.rooms.tiles

import app.InstalledAppsAdapter
import o.Challenge
import o.PlayerState

/*
 * What the onboarding my-apps tile's list does with the player's state and the player's challenges:
 * its rows show each app's offer title, so on either change the rows are bound again.
 */

@Suppress("UNUSED_PARAMETER", "NotifyDataSetChanged")
fun InstalledAppsAdapter.updatePlayerEvent(event: PlayerState) = notifyDataSetChanged()

@Suppress("UNUSED_PARAMETER", "NotifyDataSetChanged")
fun InstalledAppsAdapter.updateChallenges(challenges: List<Challenge>) = notifyDataSetChanged()
