/*
 * Shows a full-screen dialog for a failed or unavailable service, choosing between a maintenance
 * message taken from the error payload and a generic technical-issues message with a retry button.
 * On each start it reads the current error text from the activity-scoped ErrorStateViewModel,
 * picks the case by keyword, and then posts false to that view model's show-error flag. Retry,
 * support and error reporting are handed to the activity-scoped DialogsViewModel.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import com.brisania.lr_android.viewmodels.DialogsViewModel
import common.ErrorStateViewModel
import common.JsonConverter
import common.MainHandler
import common.ResponseWrapper as MaintenanceMessage
import o.ObservableFlag
import core.SupportNavigator
import common.TechnicalDifficultiesBinding

class TechnicalDifficultiesFragment : BaseDialogFragment<TechnicalDifficultiesBinding>() {

    companion object {
        private const val SYSTEM_MAINTENANCE_LOWERCASE = "system_maintenance"
    }

    private val viewModel: ErrorStateViewModel by activityViewModels()

    private val dialogsViewModel: DialogsViewModel by activityViewModels()

    /**
     * Starts false and is overwritten from DialogsViewModel on every onStart.
     */
    val stateHolder = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = TechnicalDifficultiesBinding.inflate(inflater, container, false)
        fragmentBinding.setFragment(this)
        binding = fragmentBinding
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        applyMaintenanceImage()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)

        // Runs on every start, so it picks up state changed while the dialog was stopped.
        stateHolder.set(dialogsViewModel.getState())

        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it,
                com.brisania.rewarded_play.R.color.transparent_dark)))
            dialog?.setCanceledOnTouchOutside(true)
        }

        // Show the maintenance message from the error payload, or the generic technical issues message
        viewModel.getErrorMessageLive().value?.let {
            // Both keys are matched against the lowercased message, so each matches only in its
            // lowercase form.
            if (it.lowercase().contains(viewModel.getMaintenanceKey())
                || it.lowercase().contains(SYSTEM_MAINTENANCE_LOWERCASE)
            ) {
                viewModel.getErrorMessageLive().value?.let {
                    // In the maintenance case the error text is parsed as JSON, and its data field
                    // is what the user sees.
                    val data = JsonConverter.fromJson(it, MaintenanceMessage::class.java)
                    binding?.messageText?.setText(data.data)
                }
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift between the two cases.
                binding?.retryButton?.visibility = android.view.View.INVISIBLE
            } else if (it.lowercase().contains(viewModel.getTechnicalIssueKey())) {
                binding?.messageText?.setText(R.string.looks_like_technical_issues)
                binding?.retryButton?.visibility = android.view.View.VISIBLE

                // Report the member retrieval error after a delay
                MainHandler.postDelayed({
                    reportRetrievalError()
                }, 8000)
            }
            // Runs in every case once a message exists, even when neither keyword matched and the
            // view was left unchanged.
            viewModel.getShowErrorDialog().postValue(false)
        }

        binding?.supportButton?.run {
            setOnClickListener { onSupportClick(it) }
        }
    }

    private fun applyMaintenanceImage() {
        binding?.maintenanceImage?.setImageResource(com.brisania.rewarded_play.R.drawable.armanda_maintenance)
    }

    private fun onSupportClick(view: View) {
        SupportNavigator.startSupportFromFragment(requireActivity(), dialogsViewModel.getSupportInfo(), this)
    }

    private fun reportRetrievalError() {
        dialogsViewModel.reportError("member_retrieval_error", "TechnicalDifficultiesFragment")
    }

    /**
     * Public, unlike the other handlers. It does nothing when the fragment has no context, for
     * example when detached.
     */
    fun onRetry() {
        context?.let {
            dialogsViewModel.retry(it)
        }
    }
}
