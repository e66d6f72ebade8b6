/*
 * Shows a full-screen modal that asks the user to pick a new prize and logs an event through the
 * activity-scoped view model when its view is created. Dismissing simply closes it. Confirming
 * logs a second event, navigates to the rewards room with the "prizes" argument, and then closes.
 */
package com.brisania.lr_android.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import app.NavigationHelper
import common.SelectNewPrizeModalBinding
import androidx.core.content.ContextCompat.getColor

/**
 * Dialog asking the user to select a new prize; confirming opens the prizes section of the rewards room.
 */
class SelectNewPrizeModalFragment : BaseDialogFragment<SelectNewPrizeModalBinding>() {
    private val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectNewPrizeModalBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            dismissButton?.setOnClickListener { close() }
            confirmButton?.setOnClickListener { confirm() }
        }
        // This is logged each time the view is created, not just once per dialog instance.
        viewModel.logEvent("select_new_prize_modal_viewed")
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = currentDialog()
        // Matching the parent in both directions, together with the translucent dark background,
        // makes the window act as a scrim over the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        context?.let { context ->
            dialog?.window?.let {
                val color = getColor(context, R.color.transparent_dark)
                val drawable = ColorDrawable(color)
                it.setBackgroundDrawable(drawable)
            }

            // Cancel-on-outside-touch is set only inside the context block, so it is skipped when
            // there is no context.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Closes without logging any event.
     */
    private fun close() {
        dismissDialog()
    }

    /**
     * The isAdded guard means findNavController is reached only while the fragment is attached.
     * The order is log, then navigate, then dismiss.
     */
    private fun confirm() {
        if (isAdded) {
            viewModel.logEvent("select_new_prize_modal_pressed")
            NavigationHelper.navigate(
                findNavController(),
                R.id.action_global_rewardsRoomFragment,
                "prizes"
            )
            dismissDialog()
        }
    }
}
