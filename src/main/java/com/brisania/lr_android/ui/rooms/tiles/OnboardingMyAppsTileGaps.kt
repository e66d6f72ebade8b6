package com.brisania.lr_android.ui.rooms.tiles

import app.InstalledAppsAdapter
import o.Challenge
import o.PlayerState

/*
 * What the onboarding my-apps tile's list does with the player's state and the player's challenges:
 * no file in the tree says what its rows show of them (README: values or rules held by no file).
 */

fun InstalledAppsAdapter.updatePlayerEvent(event: PlayerState): Unit =
    throw IllegalStateException("what the my-apps list shows of the player's state is held by no file")

fun InstalledAppsAdapter.updateChallenges(challenges: List<Challenge>): Unit =
    throw IllegalStateException("what the my-apps list shows of the player's challenges is held by no file")
