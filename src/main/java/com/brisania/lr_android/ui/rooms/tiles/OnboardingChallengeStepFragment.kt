/*
 * Inflates the onboarding challenge step layout into the binding held by BaseFragment and returns
 * its root view, with no further setup.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.FragmentOnboardingChallengeStepBinding

class OnboardingChallengeStepFragment: BaseFragment<FragmentOnboardingChallengeStepBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = FragmentOnboardingChallengeStepBinding.inflate(inflater, container, false)
        // The non-null assertion relies on the assignment just above and would throw if binding
        // were still null.
        return binding!!.root
    }
}
