/*
 * Shows a full-screen survey notice dialog whose content comes from a serialized SurveyNotice in
 * the fragment arguments. onCreateView inflates the binding and hands the fragment to it,
 * onViewCreated fills the observable fields from the notice, and the dialog dismisses itself when
 * no notice is found. onStart sizes the window and sets its backdrop. Both public button handlers
 * log an event through the activity-scoped view model and then dismiss.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import o.LinkOpener
import o.DialogSurveyBinding as SurveyDialogBinding
import o.SurveyNotice
import o.SurveyNoticeMapper
import common.AnalyticsViewModel as SurveyViewModel
import o.SurveyNoticeBodyFormatter as TextFormatter

/**
 * Covers the untyped getSerializable call used below API 33.
 */
@Suppress("DEPRECATION")
class SurveyDialogFragment : BaseDialogFragment<SurveyDialogBinding>() {

    /**
     * Set only in onViewCreated when a notice is read, so it stays null otherwise.
     */
    private var surveyUrl: String? = null
    private val viewModel by activityViewModels<SurveyViewModel>()

    /**
     * The fields start empty, and setting one updates any bound view.
     */
    val headerText = ObservableField("")
    val surveyType = ObservableField("")
    val title = ObservableField("")
    /**
     * Typed as CharSequence so it can hold whatever TextFormatter.format returns.
     */
    val bodyText = ObservableField<CharSequence>("")
    val ctaText = ObservableField("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SurveyDialogBinding.inflate(inflater, container, false)
        // Set before the root is returned so the layout can reach these fields and handlers.
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.logEvent("survey_notice_modal_viewed")

        // A missing arguments bundle or key yields null, which sends control to the dismiss
        // branch.
        readSurveyNotice(arguments)?.let { surveyNotice ->
            surveyType.set(SurveyNoticeMapper.toSurveyType(surveyNotice))
            headerText.set(surveyNotice.headerText)
            title.set(surveyNotice.title)
            ctaText.set(surveyNotice.cta)

            // Without a context the body stays empty while the other fields are still filled.
            context?.let {
                bodyText.set(TextFormatter.format(surveyNotice.body, it))
            }

            surveyUrl = surveyNotice.surveyUrl
        } ?: run {
            dismiss()
        }
    }

    private fun readSurveyNotice(bundle: Bundle?): SurveyNotice? {
        return bundle?.let { safeBundle ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // The cast throws if the stored value is not a SurveyNotice.
                safeBundle.getSerializable("bundleSurveyNotice") as SurveyNotice?
            } else {
                safeBundle.getSerializable(
                    "bundleSurveyNotice",
                    SurveyNotice::class.java
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(it, R.color.transparent_dark))
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    fun onCloseClicked() {
        viewModel.logEvent("survey_notice_modal_close_btn_pressed")
        dismiss()
    }

    fun onPrimaryButtonClicked() {
        viewModel.logEvent("survey_notice_modal_primary_btn_pressed")
        context?.let {
            surveyUrl?.run {
                LinkOpener.open(it, this)
            } ?: run {
                dismiss()
            }
        }
        dismiss()
    }

    companion object
}
