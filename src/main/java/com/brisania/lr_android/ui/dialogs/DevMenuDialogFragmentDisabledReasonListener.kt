/*
 * Turns an option picked in the developer menu into an account-disabled state. The picked label is
 * matched against seven reason labels passed in, and the matching key is stored on the dialog's
 * view model as accountState.disabledReason. The dialog is then dismissed, and navigation moves to
 * the account-disabled destination. The key is written before navigating, so it is already set
 * when that destination opens.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import androidx.navigation.fragment.NavHostFragment
import common.accountState
import app.NavigationHelper
import common.OptionPicker

/**
 * Each reason parameter holds the label shown for one option. The labels must equal the picker's
 * option strings exactly, and they are tested in declaration order, from genericReason to
 * fraudReason.
 */
class DevMenuDialogFragmentDisabledReasonListener(
    private val genericReason: String,
    private val fragment: DevMenuDialogFragment,
    private val belowMinVersionReason: String,
    private val phoneVerificationReason: String,
    private val outOfCountryReason: String,
    private val emulatorDetectedReason: String,
    private val inactiveAccountReason: String,
    private val fraudReason: String,
) : OptionPicker.SelectionListener {

    /**
     * Called with the picked label. The when compares strings by equality and runs only the first
     * matching branch, so if two labels are equal the later reason can never be chosen. A value
     * that matches no label changes nothing, and this method leaves the dialog open.
     */
    override fun write(value: String) {
        when (value) {
            genericReason -> {
                fragment.viewModel().accountState.disabledReason = "generic"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            // For example, picking the label held in belowMinVersionReason stores
            // "below_min_version", dismisses this dialog and navigates with the "memberDisabled"
            // argument; the branches differ only in the stored key.
            belowMinVersionReason -> {
                fragment.viewModel().accountState.disabledReason = "below_min_version"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            phoneVerificationReason -> {
                fragment.viewModel().accountState.disabledReason = "phone_verification"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            outOfCountryReason -> {
                fragment.viewModel().accountState.disabledReason = "out_of_country"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            emulatorDetectedReason -> {
                fragment.viewModel().accountState.disabledReason = "emulator_detected"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            inactiveAccountReason -> {
                fragment.viewModel().accountState.disabledReason = "inactive_account"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
            fraudReason -> {
                fragment.viewModel().accountState.disabledReason = "fraud"
                fragment.dismiss()
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(
                        fragment
                    ),
                    R.id.action_global_accountDisabledFragment,
                    "memberDisabled"
                )
            }
        }
    }
}
