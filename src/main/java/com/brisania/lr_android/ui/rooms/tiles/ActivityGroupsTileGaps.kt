package com.brisania.lr_android.ui.rooms.tiles

import o.ChallengeGroup
import o.NumberFormatter

// What the activity groups tile shows, written from its binding's observables and the player's
// activity group (o.ChallengeGroup) that the challenges view model loads.

/**
 * The tile's content, which its binding's click asks for (refreshContent): the player's activity
 * group, its name as the title, its message as the subtitle and its total points as the
 * description; without a group the tile shows nothing.
 */
fun ActivityGroupsTileFragment.activityGroupsContent(group: ChallengeGroup?) {
    title.set(group?.groupName)
    subtitle.set(group?.playerMessage)
    description.set(group?.totalGroupPoints?.let { NumberFormatter.format(it) })
    isEnabled.set(group != null)
    visible.set(group != null)
}
