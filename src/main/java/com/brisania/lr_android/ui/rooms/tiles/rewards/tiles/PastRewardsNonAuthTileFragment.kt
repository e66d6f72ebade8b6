/*
 * Runs a two-step code flow on a tile for a member who is not authorised: the first press asks the
 * shared authorization view model to send a code, and the second passes the typed code for
 * re-verification. A private step counter picks the action in onSubmit. updateButtonState copies
 * that step into observable fields, which the layout reads through binding.fragment. A failed
 * verification returns to step 1.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.helpers.MessageFilterHelper
import com.brisania.lr_android.ui.rooms.tiles.BaseTileFragment
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.rewarded_play.R
import databinding.PastRewardsNonAuthTileBinding

class PastRewardsNonAuthTileFragment : BaseTileFragment<PastRewardsNonAuthTileBinding>() {

    companion object {}

    /**
     * Must be assigned before openRewards runs, or the lateinit read throws.
     */
    lateinit var eventTracker: EventTracker

    /**
     * Scoped to the host activity, so fragments of that activity share this instance.
     */
    private val authViewModel: AuthorizationViewModel by activityViewModels()

    // 1 = send the code, 2 = verify the entered code
    private var step = 1

    /**
     * The layout observes these fields; updateButtonState always sets sendEnabled and
     * verifyEnabled to opposite values.
     */
    val buttonText = ObservableField("")
    val sendEnabled = ObservableBoolean(true)
    val verifyEnabled = ObservableBoolean(false)

    private fun updateButtonState() {
        // getString needs an attached fragment, and a view model callback may run after
        // detachment.
        if (!isAdded) return
        when (step) {
            1 -> {
                buttonText.set(getString(R.string.send_code))
                verifyEnabled.set(false)
                sendEnabled.set(true)
            }
            2 -> {
                buttonText.set(getString(R.string.verify))
                verifyEnabled.set(true)
                sendEnabled.set(false)
            }
        }
    }

    fun onSubmit() {
        when (step) {
            1 -> {
                authViewModel.getVerificationCode(object : AuthorizationViewModel.VerificationCodeCallback {
                    override fun onSuccess() {
                        step = 2
                        updateButtonState()
                    }

                    override fun onError(error: String) {
                        ErrorLogger.logError(this, error)
                    }
                })
            }
            2 -> {
                // Read at press time from the bound input; an empty field is passed on as an empty
                // string.
                val code = binding.codeInput.text.toString()
                authViewModel.reVerifyCode(code, object : AuthorizationViewModel.AuthCallback {
                    override fun onStatusChanged(status: String, type: String, member: Member?) {
                        ErrorLogger.logDebug(this, "Past Rewards : Status = $status Type = $type")
                    }

                    override fun onFailure(status: String?, error: String?) {
                        ErrorLogger.logError(this, status ?: "")
                        // Returning to step 1 re-enables sending so that a new code can be
                        // requested.
                        step = 1
                        updateButtonState()
                    }
                })
            }
        }
    }

    fun openRewards() {
        MessageFilterHelper.Navigator.open( requireActivity(), eventTracker, this@PastRewardsNonAuthTileFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PastRewardsNonAuthTileBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the current step to the bound fields once the view exists.
        updateButtonState()
    }

    fun moveToVerifyStep() {
        step = 2
        updateButtonState()
    }

}
