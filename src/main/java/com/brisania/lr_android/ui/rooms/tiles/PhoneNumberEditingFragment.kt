/*
 * Hosts a phone number input with a country picker and keeps the submit button enabled only while
 * the typed number is valid for the chosen country. onCreateView restores or loads the number and
 * the dialog texts, then wires the country spinner. onViewCreated picks the screen status and
 * calls showScreen, which sets up the watcher, the length filter and the editor action. Changing
 * the country swaps the watcher and rebuilds the screen. The static helpers in the companion
 * receive callbacks from the input, and onPhoneCreated passes its result to the parent fragment
 * manager under "phoneCreated".
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import android.os.Parcelable
import com.brisania.lr_android.viewmodels.MainViewModel as AnalyticsViewModel
import common.ApiError
import o.Country
import o.CountryAdapter
import common.KeyboardUtils as KeyboardHelper
import common.MergeAccountsViewModel
import common.PhoneEditorActionListener
import common.PhoneNumberChangeListener
import common.PhoneNumberEditingBinding
import common.PhoneNumberValidator
import common.ToastHelper

class PhoneNumberEditingFragment : BaseFragment<PhoneNumberEditingBinding>(),
    MergeAccountsViewModel.PhoneCreationListener {

    /**
     * Kept so removeTextWatcher can detach the watcher that was built for the previous country
     * before a new one is added.
     */
    private var phoneTextWatcher: TextWatcher? = null

    /**
     * Saved under "stateScreen", but onViewCreated replaces it with the verification status,
     * falling back to "no_phone_number".
     */
    private var screen: String = "no_phone_number"

    private val accountsViewModel: MergeAccountsViewModel by activityViewModels()

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private var messageText: String? = null
    private var confirmationMessage: String? = null
    private var confirmationTitle: String? = null
    /**
     * Set only when the parent fragment is a DialogFragment; otherwise it stays null.
     */
    private var parentDialog: DialogFragment? = null

    var phoneNumber: String? = null

    /**
     * Replaced in onCreateView with the ISO code of the entry at accountsViewModel.countryIndex(),
     * so "US" holds only until then.
     */
    var countryCode: String = "US"

    /**
     * Only the number and the screen are saved here; the message and title texts are read again in
     * onCreateView.
     */
    override fun onSaveInstanceState(args: Bundle) {
        args.putString(
            "statePhoneNumber",
            phoneNumber
        )
        args.putString(
            "stateScreen",
            screen
        )
        super.onSaveInstanceState(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var state: Bundle? = savedInstanceState
        if (state != null) {
            screen = state.getString(
                "stateScreen",
                "no_phone_number"
            )
            // A saved bundle without "statePhoneNumber" still falls back to the view model's
            // phone.
            phoneNumber = state.getString(
                "statePhoneNumber"
            ) ?: accountsViewModel.phone
        } else {
            phoneNumber = accountsViewModel.phone
        }
        binding = PhoneNumberEditingBinding.inflate(
            inflater, container
        )
        // Saved state wins when present; otherwise the three texts below come from the fragment
        // arguments, and all stay null when there are neither.
        state = if (state != null) {
            state
        } else {
            arguments
        }
        messageText = if (state != null) {
            state.getString(
                "bundleMessage"
            )
        }
        else {
            null
        }
        confirmationMessage = if (state != null) {
            state.getString(
                "bundleConfirmationMessage"
            )
        }
        else {
            null
        }
        confirmationTitle = if (state != null) {
            state.getString(
                "bundleConfirmationTitle"
            )
        }
        else {
            null
        }
        val fragment = parentFragment
        if (fragment is DialogFragment) {
            parentDialog = fragment
        }
        val codeIndex = accountsViewModel.countryIndex()
        countryCode = Country.entries[codeIndex].isoCode
        // The binding is bound before the spinner is set up, because the listener below rebuilds
        // the screen through it.
        binding?.bind(this)
        val binding = this.binding
        val countrySpinner =
            binding?.spinner
        countrySpinner?.adapter = CountryAdapter(requireContext())
        // Selecting the index that was already used for countryCode means a callback for this
        // initial selection hits the equality check and changes nothing.
        countrySpinner?.setSelection(codeIndex)
        countrySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val newCode = Country.entries[position].isoCode
                // Only a real change of country detaches the old watcher, clears the input and
                // rebuilds the screen; without removeTextWatcher first, the old country's watcher
                // would stay attached beside the new one.
                if (newCode != countryCode) {
                    countryCode = newCode
                    removeTextWatcher()
                    resetInput()
                    showScreen()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return this.binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        screen = analyticsViewModel.verificationState().phoneVerificationStatus
            ?: "no_phone_number"
        showScreen()
    }

    private fun hideError() {
        binding?.errorView?.visibility = View.INVISIBLE
        binding?.submitButton?.isEnabled = true
    }

    /**
     * Returns early when the fragment is detached, because getString and requireContext need a
     * context.
     */
    private fun showScreen() {
        if (context == null) {
            return
        }
        hideError()
        binding?.disclaimerText?.text = getString(
            R.string.phone_number_editing_disclaimer1,
            getString(R.string.app_name)
        )
        val editText = binding?.phoneInput
        val phoneLength = accountsViewModel.phoneLength(countryCode)
        // The watcher is attached before resetInput, so clearing the text goes through the current
        // country's watcher.
        addTextWatcher()
        editText?.inputType = InputType.TYPE_CLASS_PHONE
        resetInput()
        // Submit starts disabled after the reset; onTextChanged enables it again once the
        // validator accepts the text.
        binding?.setSubmitEnabled(false)
        binding?.contentGroup?.visibility = View.VISIBLE
        // Replaces any earlier filters with a single length cap for the current country.
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(phoneLength))
        editText?.setOnEditorActionListener(
            PhoneEditorActionListener(
                this
            )
        )
    }

    private fun addTextWatcher() {
        val editText = binding?.phoneInput
        val watcher = PhoneNumberValidator.textWatcher(
            countryCode,
            PhoneNumberChangeListener(this)
        ).also { phoneTextWatcher = it }
        editText?.addTextChangedListener(watcher)
    }

    /**
     * Besides clearing the text, hides the error view and enables the submit button, the same as
     * hideError.
     */
    private fun resetInput() {
        binding?.errorView?.visibility = View.INVISIBLE
        binding?.submitButton?.isEnabled = true
        binding?.phoneInput?.text?.clear()
    }

    private fun removeTextWatcher() {
        binding?.phoneInput?.removeTextChangedListener(phoneTextWatcher)
    }

    /**
     * Clears the input and hands the optional unverified-member error to the parent fragment
     * manager under "phoneCreated"; a null error is stored as a null parcelable.
     */
    override fun onPhoneCreated(
        code: String,
        phone: String,
        unverifiedMember: ApiError?
    ) {
        resetInput()
        val args = Bundle()
        args.putParcelable(
            "unverifiedMember",
            unverifiedMember as Parcelable?
        )
        parentFragmentManager.setFragmentResult(
            "phoneCreated",
            args
        )
        resetInput()
    }

    /**
     * Shows the message as a toast and then hides the inline error, which re-enables submit;
     * nothing happens when the fragment has no activity.
     */
    override fun onError(message: String?, details: String?) {
        val activity = getActivity()
        if (activity != null) {
            ToastHelper.show(
                activity,
                message,
                1
            )
            hideError()
        }
    }

    companion object {
        fun onEditorAction(
            fragment: PhoneNumberEditingFragment,
            actionId: Int
        ): Boolean {
            // Only the Done action is consumed after the keyboard is hidden; returning false
            // leaves every other action unhandled.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(
                    fragment.requireActivity()
                )
                return true
            }
            return false
        }

        fun onTextChanged(
            fragment: PhoneNumberEditingFragment,
            text: CharSequence?
        ) {
            // A null text becomes the string "null" through Kotlin's toString and is checked like
            // any other input.
            fragment.binding?.setSubmitEnabled(
                PhoneNumberValidator.isValid(
                    text.toString(),
                    fragment.countryCode
                )
            )
        }
    }
}
