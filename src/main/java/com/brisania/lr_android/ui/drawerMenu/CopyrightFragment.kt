package com.brisania.lr_android.ui.drawerMenu

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.brisania.lr_android.utils.DateHelper
import o.FragmentCopyrightBinding
import common.AnalyticsViewModel as MessageSource
import androidx.navigation.fragment.NavHostFragment

class CopyrightFragment : BaseFragment<FragmentCopyrightBinding>() {
    /**
     * Scoped to the hosting activity, so this fragment shares that activity's instance rather than
     * creating its own.
     */
    private val viewModel: MessageSource by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCopyrightBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label can be null, in which case the string template logs the text "null".
        val fromThemeId = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label
        viewModel.logEvent(
            "copyright_opened",
            "$fromThemeId")

        setCopyrightNotice()

        // Make the links in the texts clickable
        binding?.apply {
            // Without a movement method, links in the text are drawn but do not respond to taps.
            link1?.movementMethod = LinkMovementMethod.getInstance()
            link2?.movementMethod = LinkMovementMethod.getInstance()
            link3?.movementMethod = LinkMovementMethod.getInstance()
            link4?.movementMethod = LinkMovementMethod.getInstance()
            link5?.movementMethod = LinkMovementMethod.getInstance()
            link6?.movementMethod = LinkMovementMethod.getInstance()
            link7?.movementMethod = LinkMovementMethod.getInstance()
            link8?.movementMethod = LinkMovementMethod.getInstance()
            link9?.movementMethod = LinkMovementMethod.getInstance()
            link10?.movementMethod = LinkMovementMethod.getInstance()
            link11?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setCopyrightNotice() {
        // Builds a range from a fixed start year, a hyphen and the current year, then passes it as
        // the first format argument of the notice string.
        val yearText = "2021-" + DateHelper.currentYear().toString()
        binding?.copyrightNotice?.text = getString(R.string.copyright_notice, yearText, "Northwind Apps LLC")
    }
}
