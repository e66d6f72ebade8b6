/*
 * A full-screen dialog that records a view event through the activity-scoped view model each time
 * it starts, sets its illustration and logo, and wires its buttons. Listeners are attached in
 * onStart and cleared in onDialogCleanup. Only the close view calls ConsentManager.accept; the
 * privacy and rules buttons open the web view destination with a "screen" argument, the terms
 * button navigates to the terms destination, and each then dismisses the dialog.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import app.NavigationHelper as AppNavigator
import androidx.core.os.bundleOf
import shared.ClickableView
import shared.ConsentManager
import shared.UsageAccessModalFragmentBinding
import common.AnalyticsViewModel as UsageAccessViewModel

class UsageAccessModalFragment : BaseDialogFragment<UsageAccessModalFragmentBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares one view model instance with the
     * activity's other fragments.
     */
    private val viewModel: UsageAccessViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = UsageAccessModalFragmentBinding.inflate(inflater, container, false)
        // Hands this fragment to the layout's data-binding variable.
        binding?.fragment = this
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists only once the dialog has been created.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.also {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.transparent_dark)))
            // A touch outside dismisses the dialog without calling ConsentManager.accept, unlike
            // the close view.
            dialog?.setCanceledOnTouchOutside(true)
        }
        // Fires on every onStart, so each return from the background records another view.
        viewModel.trackEvent("usage_access_modal_viewed")

        binding?.illustration?.setImageResource(R.drawable.armanda_grin)
        binding?.logo?.setImageResource(R.mipmap.ic_launcher)

        setupListeners()
    }

    override fun onDialogCleanup() {
        // Clears every listener set in setupListeners, so the views keep no lambdas that reference
        // this fragment.
        binding?.closeView?.setClickListener(null)
        binding?.privacyButton?.setOnClickListener(null)
        binding?.termsButton?.setOnClickListener(null)
        binding?.rulesButton?.setOnClickListener(null)
        binding?.termsLink?.setOnClickListener(null)
    }

    private fun setupListeners() {
        binding?.closeView?.setClickListener(object : ClickableView.ClickListener {
            override fun onClick() {
                dialog?.dismiss()
                context?.let { ConsentManager.accept(it) }
            }
        })

        binding?.privacyButton?.setOnClickListener { openPrivacy() }
        binding?.termsButton?.setOnClickListener { openTerms() }
        binding?.rulesButton?.setOnClickListener { openRules() }
        binding?.termsLink?.setOnClickListener { dismissModal() }
    }

    private fun openPrivacy() {
        // findNavController needs an attached fragment; the dismiss below still runs when it is
        // detached.
        if (isAdded) {
            AppNavigator.navigate(
                findNavController(),
                R.id.action_global_webViewFragment,
                bundleOf("screen" to "Privacy"),
                "terms",
                null
            )
        }
        dialog?.dismiss()
    }

    private fun openTerms() {
        if (isAdded) {
            AppNavigator.navigate(
                findNavController(),
                R.id.termsFragment,
                "terms"
            )
        }
        dialog?.dismiss()
    }

    private fun openRules() {
        if (isAdded) {
            AppNavigator.navigate(
                findNavController(),
                R.id.action_global_webViewFragment,
                bundleOf("screen" to "Rules"),
                "terms",
                null
            )
        }
        dialog?.dismiss()
    }

    fun dismissModal() {
        dialog?.dismiss()
    }
}
