/*
 * Shows the recruit setup screen: it logs a view event, builds an invite code from session data,
 * puts it in the subtitle, then waits for accept or decline. Accept checks the typed code locally,
 * then sends it through the activity-scoped recruit view model, whose callback opens the support
 * page or logs acceptance and moves to the account-complete screen. Decline sends the typed code
 * with false and goes to the same screen without waiting for a result. Click listeners set after
 * view creation are cleared in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import app.NavigationHelper as AppNavigator
import common.InviteCodeValidator
import common.InviteCodes
import common.sessionData
import o.ObservableValue
import api.RedemptionResponse as RecruitResponse
import o.RecruitSetupBinding
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.SupportHelper as SupportLinks

class RecruitSetupFragment : BaseFragment<RecruitSetupBinding>() {

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val rewardsViewModel: RecruitViewModel by activityViewModels()
    /**
     * Starts empty and receives a freshly generated code each time the view is created.
     */
    val inviteCode: ObservableValue<String> = ObservableValue("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecruitSetupBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.logEvent("recruit_setup_viewed")

        val code = InviteCodes.generate(analyticsViewModel.sessionData)
        inviteCode.set(code)

        binding?.subtitleText?.text = getString(
            R.string.you_both_could_earn_5_gift_card_in_2_days,
            code
        )

        binding?.acceptButton?.setOnClickListener { acceptRecruit() }
        binding?.declineButton?.setOnClickListener { declineRecruit() }
    }

    private fun acceptRecruit() {
        // If the binding or its text is null, Kotlin's nullable toString yields the string "null",
        // which is then validated like any typed input.
        val userInput = binding?.inviteCodeInput?.text.toString()

        // 1000 marks a valid code; any other result is an error code
        if (InviteCodeValidator.validate(userInput) == 1000) {

            rewardsViewModel.sharePermission(
                userInput,
                true,
                object : RecruitViewModel.NetworkCallback {

                    override fun onSuccess(response: RecruitResponse?) {

                        // With no else branch, a null response, or one with neither that error nor
                        // success true, does nothing and leaves the user on this screen.
                        when {

                            response?.error == "must be a recruit" -> {
                                SupportLinks.openSupportPage(requireContext())
                            }

                            response?.success == true -> {

                                analyticsViewModel.logEvent("recruit_setup_accepted")

                                AppNavigator.navigate(
                                    findNavController(),
                                    R.id.action_recruitSetupFragment_to_accountSetupCompleteFragment,
                                    "accountComplete"
                                )
                            }
                        }
                    }

                    // A failed request opens the same support page as the recruit-only error.
                    override fun onError() {
                        SupportLinks.openSupportPage(requireContext())
                    }
                })
        } else {
            // Validation runs again here only to choose the message for the non-1000 result.
            binding?.inviteCodeInput?.error =
                InviteCodeValidator.errorMessage(
                    context,
                    InviteCodeValidator.validate(userInput)
                )
        }
    }

    private fun declineRecruit() {
        val userInput = binding?.inviteCodeInput?.text.toString()
        // No callback is given, so navigation below happens whatever the request's outcome.
        rewardsViewModel.sharePermission(userInput, false)
        analyticsViewModel.logEvent("recruit_setup_declined")

        AppNavigator.navigate(
            findNavController(),
            R.id.action_recruitSetupFragment_to_accountSetupCompleteFragment,
            "accountComplete"
        )
    }

    override fun releaseViews() {
        binding?.acceptButton?.setOnClickListener(null)
        binding?.declineButton?.setOnClickListener(null)
    }
}
