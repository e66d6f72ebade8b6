/*
 * Horizontal LinearLayoutManager (orientation 0, not reversed) that registers itself with the
 * fragment after each layout pass and posts a dispatch to the fragment through TaskScheduler once
 * every app has been laid out.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import o.TaskScheduler

class PreparedLinearLayoutManager internal constructor(
    context: Context,
    private val fragment: OnboardingInstallChallengeV2Fragment
) : LinearLayoutManager(context, 0, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        OnboardingInstallChallengeV2Fragment.attachLayoutManager(fragment, this)
        // For example, 2 pending and 3 installed apps give 5, so the dispatch is posted only when
        // the state reports 5 items; with no apps it is never posted.
        val size = OnboardingInstallChallengeV2Fragment.getPendingApps(fragment).size +
            OnboardingInstallChallengeV2Fragment.getStateHolder(fragment).getState().installedApps.size
        // Every pending and installed app has been laid out.
        if (size > 0 && state != null && size == state.itemCount) {
            TaskScheduler.post {
                OnboardingInstallChallengeV2Fragment.dispatch(arrayOf<Any?>(fragment), 614499046, -614499043, System.currentTimeMillis().toInt())
            }
        }
    }
}
