/*
 * Asks the user to turn on notifications, offering either the app's system settings page or a
 * decline path. On start it stretches the window to full width on a transparent background, logs a
 * view event and wires both buttons; onDialogCleanup detaches them. Settings opens the system
 * page, navigates to the details destination and dismisses, while decline shows a second dialog
 * whose okay button navigates through a global action.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import o.AllowNotificationsBinding
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import common.AnalyticsViewModel as PermissionViewModel
import common.ButtonAction as DialogButtonAction
import o.DialogButton
import o.DialogModel

class AllowNotificationsDialogFragment : BaseDialogFragment<AllowNotificationsBinding>() {
    /**
     * Scoped to the host activity, so events go to the same view model instance the activity's
     * other fragments share.
     */
    private val viewModel: PermissionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AllowNotificationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping both listeners keeps the click lambdas, which capture this fragment, off the views;
     * a null binding makes each call a no-op.
     */
    override fun onDialogCleanup() {
        binding?.settingsButton?.setOnClickListener(null)
        binding?.declineButton?.setOnClickListener(null)
    }

    /**
     * Runs on every start, so the event is logged and the listeners are reassigned each time,
     * replacing earlier ones.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(it, R.color.transparent))
            )
        }
        dialog?.setCanceledOnTouchOutside(true)
        viewModel.logEvent("idc_more_details_viewed")
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.settingsButton?.setOnClickListener {
            // Opens the system settings page of the app so notifications can be enabled
            context?.let {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package name is a fixed literal, not read from the context.
                    data = Uri.fromParts("package", "com.brisania.rewarded_play", null)
                }
                it.startActivity(intent)
            }
            // Navigation is skipped when the fragment is no longer attached, but the dismiss below
            // still runs.
            if (isAdded) {
                NavigationHelper.navigateTopLevel(NavHostFragment.findNavController(this), R.id.rewardRushDetailsFragment)
            }
            dialog?.dismiss()
        }
        binding?.declineButton?.setOnClickListener {
            // showDeclineDialog needs context and requireActivity, so it is called before this
            // dialog is dismissed.
            showDeclineDialog()
            dialog?.dismiss()
        }
    }

    private fun showDeclineDialog() {
        context?.let {
            val okayButton = DialogButton(
                text = getString(R.string.okay),
                null,
                object : DialogButtonAction {
                    override fun onClick() {
                        // The okay click can arrive after this dialog has been dismissed and
                        // detached, in which case isAdded is false and nothing navigates.
                        if (isAdded) {
                            NavigationHelper.navigateToDestination(
                                NavHostFragment.findNavController(this@AllowNotificationsDialogFragment),
                                R.id.action_global_rewardRushDetailsFragment,
                                "reward_rush_details"
                            )
                        }
                    }
                },
            )
            val dialogModel = DialogModel(
                title = getString(R.string.notifications_off),
                message = getString(R.string.you_will_not_be_registered),
                buttons = listOf(okayButton)
            )
            // Shown on the activity's fragment manager, so the second dialog does not depend on
            // this dialog's lifecycle.
            OptionsDialogFragment().setDialogModel(dialogModel)
                .show(requireActivity().supportFragmentManager, "Notifications permission decline dialog")

        }
    }
}
