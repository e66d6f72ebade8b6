/*
 * Shows a redemption's instructions as rendered HTML and lets them open as a web link. It observes
 * the selected redemption from the activity-scoped view model from onViewCreated until
 * releaseViews. Each non-null emission stores the raw instructions in url and an HTML-rendered
 * copy in instructions. The binding gets this fragment so the layout can read instructions, and
 * openInstructionsUrl builds a VIEW intent from the stored raw text.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels

import com.brisania.lr_android.ui.rooms.BaseFragment

import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionDetailsViewModel
import o.BaseRedemptionDetailsInstructionsBinding as RedemptionDetailsInstructionsBinding
import o.ObservableValue

class RedemptionDetailsInstructionsFragment : BaseFragment<RedemptionDetailsInstructionsBinding>() {

    /**
     * Scoped to the activity, so this fragment sees the same selected redemption as the other
     * details fragments.
     */
    private val viewModel: RedemptionDetailsViewModel by activityViewModels()

    /**
     * Stays empty until the first non-null redemption arrives.
     */
    val instructions = ObservableValue<CharSequence>("")

    /**
     * Holds the raw instructions rather than the rendered text, because it is also the link
     * target.
     */
    private var url = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RedemptionDetailsInstructionsBinding.inflate(inflater, container, false).also {
            it.setFragment(this)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeInstructions()
    }

    override fun releaseViews() {
        viewModel.getSelectedRedemptionLiveData().removeObservers(viewLifecycleOwner)
    }

    private fun observeInstructions() {
        viewModel.getSelectedRedemptionLiveData().observe(viewLifecycleOwner) { redemptionPreference ->
            redemptionPreference?.let {
                // Null instructions become "", which renders blank text and makes
                // openInstructionsUrl do nothing.
                url = it.instructions ?: ""
                instructions.set(HtmlCompat.fromHtml(url, HtmlCompat.FROM_HTML_MODE_COMPACT))
            }
        }
    }

    fun openInstructionsUrl() {
        // Text containing an ellipsis is not treated as a link
        if (url.isNotEmpty() && !url.contains("...")) {
            if (!url.startsWith("http")) {
                url = "http://$url"
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorLogger.logException(this, e)
            }
        }
    }
}
