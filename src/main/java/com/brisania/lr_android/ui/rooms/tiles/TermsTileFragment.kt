/*
 * Offers three links from a terms tile. Each one finds the nav controller from this fragment and
 * hands the destination and a string label to NavigationHelper. Rules and privacy share one web
 * view action and differ only in the screen argument and the label. Terms uses its own action and
 * sends no arguments.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import common.FragmentTermsTileBinding
import app.NavigationHelper

class TermsTileFragment : BaseFragment<FragmentTermsTileBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTermsTileBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.fragment = this

        return binding!!.root
    }

    fun navigateToRules() {
        // findNavController walks up the fragment hierarchy and throws IllegalStateException if it
        // finds no NavController.
        NavigationHelper.navigateWithArgs(
            NavHostFragment.findNavController(this),
            R.id.action_global_webViewFragment,
            bundleOf(
                "screen" to "rules"
            ),
            "rules"
        )
    }

    /**
     * Unlike the other two links, no screen argument is sent here.
     */
    fun navigateToTerms() {
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_terms,
            "terms"
        )
    }

    fun navigateToPrivacy() {
        NavigationHelper.navigateWithArgs(
            NavHostFragment.findNavController(this),
            R.id.action_global_webViewFragment,
            bundleOf(
                "screen" to "privacy"
            ),
            "privacy"
        )
    }
}
