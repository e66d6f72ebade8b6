/*
 * Collects a first and last name in a data-bound form and saves them through a view model shared
 * with the activity. The layout is bound to this fragment, so it reads the error values and the
 * submit flag and calls submit. Typing in either field re-checks the submit flag through text
 * watchers. submit validates the first name, then the last name, and sends both as one profile
 * update. Success reports "nameFormCompleted" to the listener, while failure hides the progress
 * bar and re-enables submit.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.FormListener
import com.brisania.lr_android.data.model.member.Member
import o.NameFormBinding
import o.NameValidator
import com.brisania.lr_android.ui.drawerMenu.validateFirstName
import com.brisania.lr_android.ui.drawerMenu.validateLastName
import o.ObservableFlag
import o.ObservableValue
import o.PhoneVerificationManager
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import com.brisania.lr_android.ui.rooms.firstName

/**
 * Tile fragment collecting the user's first and last name.
 */
class NameFormTileFragment : BaseFragment<NameFormBinding>() {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity.
     */
    private val phoneVerificationManager: PhoneVerificationManager by activityViewModels()
    private val prefillViewModel: RedemptionsViewModel by activityViewModels()

    /**
     * An empty string means no error is shown; submit sets a message here when validation fails.
     */
    val firstNameError = ObservableValue<String>("")
    val lastNameError = ObservableValue<String>("")
    val submitEnabled = ObservableFlag(false)
    /**
     * Set by the host; while it is null, completion is not reported to anyone.
     */
    var listener: FormListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NameFormBinding.inflate(inflater, container, false)
        // Data binding expressions use this reference to reach the observable fields and submit().
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
    }

    private fun setupInputs() {
        binding?.firstNameInput?.apply {
            // Assigning the array replaces any filters set in the layout, so input is limited to
            // what letterFilter allows and to at most 20 characters.
            filters = arrayOf(NameValidator.letterFilter, InputFilter.LengthFilter(20))
            addTextChangedListener(submitWatcher())
        }
        binding?.lastNameInput?.apply {
            filters = arrayOf(NameValidator.letterFilter, InputFilter.LengthFilter(20))
            addTextChangedListener(submitWatcher())
        }

        // Pre-fill first name if available (the member's personal details the redemption view model saved)
        binding?.firstNameInput?.setText(prefillViewModel.firstName())

        // Debug: pre-fill test name
        if (prefillViewModel.shouldPrefill()) {
            // When the dev prefill applies, these values overwrite the saved first name set just
            // above. setText fires the watchers, but the flag is forced on afterward anyway.
            binding?.lastNameInput?.setText(R.string.redemption_last_name_dev)
            binding?.firstNameInput?.setText(R.string.redemption_first_name_dev)
            submitEnabled.set(true)
        }
    }

    private fun submitWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSubmitEnabled()
        }
    }

    private fun updateSubmitEnabled() {
        val first = binding?.firstNameInput?.text
        val last = binding?.lastNameInput?.text
        // Enabled once at least one field has text. For example, first "Ann" with an empty last
        // name gives true; the full checks happen only in submit.
        submitEnabled.set(!first.isNullOrEmpty() || !last.isNullOrEmpty())
    }

    fun submit() {
        val firstName = binding?.firstNameInput?.text.toString()
        // Validation returns at the first failing field, so a last-name error shows only after the
        // first name passes.
        val firstNameErr = validateFirstName(firstName)
        if (firstNameErr != null) {
            firstNameError.set(firstNameErr)
            return
        }

        val lastName = binding?.lastNameInput?.text.toString()
        val lastNameErr = validateLastName(lastName)
        if (lastNameErr != null) {
            lastNameError.set(lastNameErr)
            return
        }

        binding?.progressBar?.visibility = View.VISIBLE
        // The button stays disabled until the request ends, so it cannot start a second update
        // while one is pending.
        binding?.submitButton?.isEnabled = false

        phoneVerificationManager.updateProfile(
            mutableMapOf("first_name" to firstName, "last_name" to lastName),
            object : PhoneVerificationManager.ProfileUpdateCallback {
                override fun onSuccess(profile: Member) {
                    binding?.progressBar?.visibility = View.GONE
                    // The button is not re-enabled after success; the host acts on the event.
                    listener?.onEvent("nameFormCompleted")
                }

                override fun onFailure() {
                    binding?.progressBar?.visibility = View.GONE
                    // Both the bound flag and the view's enabled state are restored, so either
                    // source leaves the button usable for a retry.
                    submitEnabled.set(true)
                    binding?.submitButton?.isEnabled = true
                }
            }
        )
    }

    private fun validateFirstName(value: String?): String? {
        // Blank input, such as "  ", gets the required message before NameValidator is called.
        if (value.isNullOrBlank()) return getString(R.string.first_name_required)
        val code = NameValidator.validateFirstName(value)
        // Only a code of 1000 counts as valid. Any other code is turned into a message by
        // getErrorMessage using this fragment's context.
        return if (code == 1000) null else NameValidator.getErrorMessage(context, code)
    }

    private fun validateLastName(value: String?): String? {
        if (value.isNullOrBlank()) return getString(R.string.last_name_required)
        val code = NameValidator.validateLastName(value)
        return if (code == 1000) null else NameValidator.getErrorMessage(context, code)
    }
}
