/*
 * Horizontal, non-reversed linear layout manager that hands itself to the onboarding fragment's
 * handler after every completed layout pass.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OnboardingLinearLayoutManager internal constructor(
    context: Context?,
    private val fragment: OnboardingInstallChallengeFragment
) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // The base bookkeeping runs first, so the handler sees the finished layout.
        super.onLayoutCompleted(state)
        fragment.handleOnStartFromFirstChild(this)
    }
}
