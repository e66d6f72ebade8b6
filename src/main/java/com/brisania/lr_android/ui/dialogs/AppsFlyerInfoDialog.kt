/*
 * Shows a full-screen dialog listing the attribution values, uid and recruit flag that
 * AttributionHelper reports, and lets the user pick Organic or Non-organic. Each time the dialog
 * starts, onStart rebuilds the text and preselects a radio button from the current status.
 * onRadioClicked sends the user's choice back through AttributionHelper.sendStatus.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brisania.rewarded_play.R
import o.FragmentAppsflyerInfoBinding
import o.OnboardingChallengeStepFragment as AttributionHelper

class AppsFlyerInfoDialog : BaseDialogFragment<FragmentAppsflyerInfoBinding>()  {

    private lateinit var attributes: Map<String, Any>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rectangle_background)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appsflyer_info, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        binding?.lifecycleOwner = this
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // This replaces the drawable set in onCreateView, so while the dialog shows, its window
        // uses this translucent color.
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark)))
        }

        var message = ""
        attributes = AttributionHelper.getAttribution()
        // Each pair becomes one line. For attributes {a=1, b=x} the text begins "a: 1\nb: x\n",
        // then gets the Uid line and, after a newline, the Is Recruit line.
        attributes.forEach { (key, value) ->
            message += "$key: $value\n"
        }
        message += "Uid: ${AttributionHelper.getAppsFlyerUid(requireContext())}"
        message += "\nIs Recruit: ${AttributionHelper.checkFlag()}"
        binding?.infoText?.text = message

        // Any status other than these two exact strings leaves both buttons as they are.
        when {
            AttributionHelper.status() == "Organic" -> {
                binding?.organicRB?.isChecked = true
            }
            AttributionHelper.status() == "Non-organic" -> {
                binding?.nonOrganicRB?.isChecked = true
            }
        }
    }

    /**
     * Only a button that ends up checked sends a status. Other views and unchecked buttons do
     * nothing.
     */
    fun onRadioClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked

            when (view.getId()) {
                R.id.organicRB ->
                    if (checked) {
                        AttributionHelper.sendStatus("Organic")
                    }
                R.id.nonOrganicRB ->
                    if (checked) {
                        AttributionHelper.sendStatus("Non-organic")
                    }
            }
        }
    }
}
