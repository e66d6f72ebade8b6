/*
 * A developer panel for recruiting, backed by the activity-scoped RecruitViewModel. Buttons pass
 * text inputs to submitReferrer and shareRecruit, whose callbacks report back through showMessage;
 * three more buttons navigate to other destinations, and a switch starts or stops the recruit.
 * Each recruitState change is copied into four public observables. Listeners and the recruitState
 * observer are attached in onViewCreated and detached in clearViews, both against the view
 * lifecycle.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import o.BooleanObservable
import o.IntObservable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.FragmentRecruitDevToolsBinding
import common.UiMessages
import app.NavigationHelper as NavigationUtils
import o.OnboardingChallengeStepFragment
import api.RedemptionResponse as RecruitResult
import com.brisania.lr_android.viewmodels.RecruitViewModel

class RecruitDevToolsFragment : BaseFragment<FragmentRecruitDevToolsBinding>() {

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for it gets
     * this same RecruitViewModel.
     */
    private val viewModel: RecruitViewModel by activityViewModels()

    /**
     * These four observables hold 0 or false until recruitState first emits; after that
     * observeRecruitState refreshes them on every change.
     */
    val referrerState: IntObservable = IntObservable(0)
    val pendingState: IntObservable = IntObservable(0)
    val shareState: IntObservable = IntObservable(0)
    val inviteState = BooleanObservable(false)

    companion object {
        // The companion handlers keep no state of their own, so each one receives the fragment as
        // where and reads its view model and binding through these accessors.
        private fun getViewModelFrom(where: RecruitDevToolsFragment) = where.viewModel
        private fun getBindingFrom(where: RecruitDevToolsFragment) = where.binding

        private fun onReferrerClick(where: RecruitDevToolsFragment, view: View?) {
            try {
                // The input is parsed with toInt, so "42" is sent as 42 while an empty or
                // non-numeric field throws NumberFormatException. A null binding turns the text
                // into the string "null", which also throws and shows the input message.
                getViewModelFrom(where).submitReferrer(
                    getBindingFrom(where)?.referrerInput?.text.toString().toInt(),
                    object : RecruitViewModel.NetworkCallback {
                        override fun onSuccess(recruitResult: RecruitResult?) {
                            where.showMessage("The referrer is set successfully")
                        }

                        override fun onError() {
                            where.showMessage("An error occurred")
                        }
                    }
                )
            } catch (e: NumberFormatException) {
                where.showMessage("Please enter a valid input")
            }
        }

        private fun onShareClick(where: RecruitDevToolsFragment, view: View?) {
            // The share text is sent unparsed, together with the flag true. An empty field goes
            // through as an empty string, and a null binding sends "null".
            getViewModelFrom(where).shareRecruit(
                getBindingFrom(where)?.shareInput?.text.toString(),
                true,
                object : RecruitViewModel.NetworkCallback {
                    override fun onSuccess(recruitResult: RecruitResult?) {
                        where.showMessage("Share permission is sent.\n${recruitResult?.error}")
                    }

                    override fun onError() {
                        where.showMessage("An error occurred")
                    }
                }
            )
        }

        private fun onProgressClick(where: RecruitDevToolsFragment, view: View?) {
            NavigationUtils.navigateTo(where.findNavController(), R.id.recruitProgressFragment, "recruit_progress")
        }

        private fun onInviteClick(where: RecruitDevToolsFragment, view: View?) {
            NavigationUtils.navigateTo(where.findNavController(), R.id.action_global_inviteDetailsFragment, "invite_details")
        }

        private fun onSetupClick(where: RecruitDevToolsFragment, view: View?) {
            NavigationUtils.navigateTo(where.findNavController(), R.id.action_global_recruitSetupFragment, "recruit_setup")
        }

        // Both calls go to the view model in a fixed order: start then enable when switched on,
        // stop then disable when switched off.
        private fun onRecruitToggled(where: RecruitDevToolsFragment, compoundButton: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                getViewModelFrom(where).startRecruit()
                getViewModelFrom(where).setRecruitEnabled(true)
            } else {
                getViewModelFrom(where).stopRecruit()
                getViewModelFrom(where).setRecruitEnabled(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before any of its variables are set. Setting lifecycleOwner lets
        // LiveData used in the layout update the views.
        binding = FragmentRecruitDevToolsBinding.inflate(inflater, container, false)
        binding?.handler = OnboardingChallengeStepFragment
        binding?.lifecycleOwner = this
        binding?.stepData = getViewModelFrom(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.referrerButton?.setOnClickListener { onReferrerClick(this, it) }
        binding?.shareButton?.setOnClickListener { onShareClick(this, it) }
        binding?.progressButton?.setOnClickListener { onProgressClick(this, it) }
        binding?.inviteButton?.setOnClickListener { onInviteClick(this, it) }
        binding?.setupButton?.setOnClickListener { onSetupClick(this, it) }
        // The switch shows whether the fake recruit stands, before its listener is set.
        binding?.recruitSwitch?.isChecked = viewModel.fakeRecruitEnabled
        binding?.recruitSwitch?.setOnCheckedChangeListener { view1, isChecked ->
            onRecruitToggled(
                this,
                view1,
                isChecked
            )
        }

        // The observer is registered on viewLifecycleOwner, so it is tied to this view instance
        // rather than to the fragment.
        observeRecruitState()
    }

    // Releases the view listeners and the state observer.
    override fun clearViews() {
        binding?.referrerButton?.setOnClickListener(null)
        binding?.shareButton?.setOnClickListener(null)
        binding?.progressButton?.setOnClickListener(null)
        binding?.inviteButton?.setOnClickListener(null)
        binding?.setupButton?.setOnClickListener(null)
        binding?.recruitSwitch?.setOnCheckedChangeListener(null)
        // Only observers registered with this viewLifecycleOwner are removed, so observers from
        // other owners of the shared view model stay in place.
        viewModel.recruitState.removeObservers(viewLifecycleOwner)
    }

    private fun observeRecruitState() {
        viewModel.recruitState.observe(viewLifecycleOwner) {
            // Assigning stepData again makes the layout re-read the view model on each state
            // change.
            binding?.stepData = viewModel
            pendingState.set(viewModel.pendingRecruits())
            referrerState.set(viewModel.recruitCount())
            shareState.set(viewModel.shareStatus())
            inviteState.set(viewModel.inviteCount())
        }
    }

    fun showMessage(message: String) {
        // Callbacks can arrive after the fragment has left the screen. The isVisible check skips
        // the message then, before requireContext could throw on a detached fragment.
        if (isVisible) {
            UiMessages.show(requireContext(), message, 0)
        }
    }
}
