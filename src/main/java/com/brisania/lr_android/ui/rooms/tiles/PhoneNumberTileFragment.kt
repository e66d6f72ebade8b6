/*
 * Runs a phone-number verification tile that takes a member from entering a number, through a
 * texted six-digit code, to a verified state, with side paths for a duplicate number (merged by
 * last name), a pending carrier lookup and a failed verification. A status string drives
 * everything: showStatus maps it to the binding's texts, visibilities, input type, length filter
 * and text watchers. Both user clicks and the view model's AuthCallback results feed a new status
 * back into showStatus. The fragment keeps the typed number and status across recreation, reads
 * its message strings from a Bundle, and reports verification or a merge to listeners supplied
 * through setCallbacks.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.PhoneNumberMissingCodeModalFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import android.telephony.PhoneNumberFormattingTextWatcher
import app.FragmentPhoneNumberTileBinding
import com.brisania.lr_android.data.model.member.Member
import common.AlertDialogHelper
import common.AppLogger
import common.PhoneNumberTileListener
import common.PhoneVerificationListener
import com.brisania.lr_android.viewmodels.AuthorizationViewModel as PhoneNumberViewModel
import com.brisania.lr_android.viewmodels.MainViewModel as ProfileViewModel
import o.Country as CountryCode
import o.CountryAdapter as CountrySpinnerAdapter
import o.KeyboardHider as KeyboardUtils
import o.RedemptionDetailsInstructionsFragment as SupportLauncher

/**
 * Serves as the binding's click listener (PhoneNumberTileListener) and as the callback the view
 * model reports request results to (AuthCallback), so every request passes `this` back in.
 */
class PhoneNumberTileFragment : BaseFragment<FragmentPhoneNumberTileBinding>(),
    PhoneNumberTileListener,
    PhoneNumberViewModel.AuthCallback {
    /**
     * Shared with the host activity, so the phone number, default country and request results
     * outlive this fragment.
     */
    private val viewModel: PhoneNumberViewModel by activityViewModels()
    /**
     * Activity-scoped model that supplies the dev-mode flag, the server-side phone status and
     * support data, and records analytics.
     */
    private val statusViewModel: ProfileViewModel by activityViewModels()
    /**
     * Number last typed or saved; onResendCodeClick needs it, and the code step needs it before
     * submitting a code.
     */
    private var phoneNumber: String? = null
    /**
     * Status the screen is built from on creation and on country change; showStatus itself never
     * writes it.
     */
    private var statusScreen = "no_phone_number"
    /**
     * Replaced in onCreateView by the view model's default country, then by each spinner
     * selection.
     */
    private var countryIsoCode = "US"
    /**
     * Set only when the parent is a DialogFragment; it then gets dismissed on "verified" and makes
     * onFailure show errors inline.
     */
    private var dialogFragment: DialogFragment? = null
    private var phoneVerificationManager: PhoneVerificationListener? = null
    private var verificationCallback: MergeAccountListener? = null
    /**
     * Holds whichever watcher was attached last: the formatter, the code watcher or the name
     * watcher.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Length watcher that attachWatcher adds next to the formatter; the other attach methods leave
     * it alone.
     */
    private var inputWatcher: TextWatcher? = null
    private var bundleMessage: String? = null
    private var bundleConfirmationMessage: String? = null
    private var bundleConfirmationTitle: String? = null

    /**
     * The steps run in order: restore state before inflating, bind, then pick the default country
     * before building the spinner, so showStatus later has an ISO code for the length filter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        restoreState(savedInstanceState)
        binding = FragmentPhoneNumberTileBinding.inflate(inflater, container, false)
        // When a saved Bundle exists, it is read instead of the arguments, even though
        // onSaveInstanceState writes none of these three message keys.
        restoreMessages(savedInstanceState ?: arguments)
        binding?.setListener(this)
        binding?.setDevMode(statusViewModel.isDevMode())
        restoreStatusParent()
        val index = viewModel.getDefaultCountryIndex()
        // Example: if the view model returns index 0, the ISO code becomes that of
        // CountryCode.values()[0], the same entry the spinner selects below.
        countryIsoCode = CountryCode.values()[index].isoCode
        setupCountrySpinner(index)

        return binding!!.root
    }

    /**
     * Only the number and status are saved; restoreState reads the same two keys back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("statePhoneNumber", phoneNumber)
        outState.putString("stateScreen", statusScreen)
    }

    /**
     * With saved state, a missing saved number falls back to the view model's value; without saved
     * state, the view model's value is the only source.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            statusScreen =
                savedInstanceState.getString("stateScreen", "no_phone_number")
            phoneNumber =
                savedInstanceState.getString("statePhoneNumber") ?: viewModel.profileLiveData()
        } else {
            phoneNumber = viewModel.profileLiveData()
        }
    }

    /**
     * Missing keys or a null Bundle leave each message null, and showStatus then shows an empty
     * message.
     */
    private fun restoreMessages(arguments: Bundle?) {
        bundleMessage = arguments?.getString("bundleMessage")
        bundleConfirmationMessage = arguments?.getString("bundleConfirmationMessage")
        bundleConfirmationTitle = arguments?.getString("bundleConfirmationTitle")
    }

    /**
     * Dialogs that host this tile are found through parentFragment; any other parent leaves
     * dialogFragment null.
     */
    private fun restoreStatusParent() {
        (parentFragment as? DialogFragment)?. let {
            dialogFragment = it
        }
    }

    /**
     * The server-side status replaces any status restored in onCreateView before the first render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusScreen = getStatusActionText()

        showStatus(statusScreen)
    }

    private fun getStatusActionText(): String {
        // Falls back to "no_phone_number" when the profile model has no status yet.
        return statusViewModel.getPhoneNumberStatus() ?: "no_phone_number"
    }

    /**
     * Pairs with showProgress; every result path and every showStatus call goes through here, so
     * the button is re-enabled after a request.
     */
    private fun hideProgress() {
        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.primaryButton?.isEnabled = true
    }

    private fun showProgress() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.primaryButton?.isEnabled = false
    }

    /**
     * Used only when the tile isn't inside a dialog. Statuses not listed, such as "verified", get
     * no alert, and a null errorMessage falls back to a fixed string per group.
     */
    private fun showErrorDialog(
        status: String?,
        errorMessage: String?,
    ) {
        hideProgress()

        status?. let {
            when (it) {
                "failed_verification",
                "unverified_phone_number",
                "pending_carrier_lookup",
                "no_phone_number",
                "invalid_number",
                "invalid_carrier", ->
                    getContext()?. let { context ->
                        AlertDialogHelper.showAlert(
                            context,
                            getString(R.string.not_confirmed),
                            errorMessage ?: getString(R.string.we_are_unable_verify_your_account),
                        )
                    }

                "duplicate_phone_number" ->
                    getContext()?. let { context ->
                        AlertDialogHelper.showAlert(
                            context,
                            getString(R.string.failed_to_merge_accounts),
                            errorMessage ?: getString(R.string.merge_accounts_error),
                        )
                    }
            }
        }
    }

    /**
     * The same steps run for every status; then the branch chooses input type, watchers, length
     * filter and labels. Statuses not listed keep only the common texts. Example:
     * "unverified_phone_number" removes the number watchers, adds the code watcher, switches to a
     * phone keypad and caps input at 6 characters.
     */
    private fun showStatus(status: String?) {
        hideProgress()

        binding?.setVoipMessage(getString(R.string.phone_number_voip_message, getString(R.string.app_name)))
        binding?.setContentVisible(true)

        binding?.setStatus(status)
        binding?.setDevText(getString(R.string.phone_number_dev_text_formatted, status))

        // Computed for every status but applied only in the "no_phone_number" and "invalid_number"
        // branches.
        val maxLength = viewModel.getPhoneNumberLength(countryIsoCode)

        status?.let { currentStatus ->
            when (currentStatus) {
                "failed_verification" -> {
                    // Sets only the keyboard input type; it returns nothing.
                    getStatusText(currentStatus)
                    // setFieldState runs after clearText in the other branches, so its button and
                    // visibility values win over anything the watchers set while the text was
                    // cleared.
                    setFieldState(
                        primaryButtonState = true,
                        countrySpinnerEnabled = true,
                        phoneTextContainerVisibility = false,
                        phoneVerificationTextVisibility = false,
                    )
                    binding?.countryCodeContainer?.visibility = View.GONE
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(getPrimaryLabel(currentStatus))
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                }

                "verified" -> {
                    // Removed first so the verified screen stops reacting to typing.
                    detachWatcher()
                    // Records the "phone_number_confirmed" analytics event; it sets no label.
                    getButtonLabel(currentStatus)
                    setFieldState(countrySpinnerEnabled = true)
                    binding?.countryCodeContainer?.visibility = View.GONE
                    binding?.setMessage(getPrimaryLabel(currentStatus))
                    // Tells the verification listener before the host dialog is dismissed and the
                    // content is hidden.
                    phoneVerificationManager?.onStatusChanged("verified")
                    dialogFragment?.dismiss()
                    binding?.setContentVisible(false)
                    activity?.let { KeyboardUtils.hide(it) }
                }

                "unverified_phone_number" -> {
                    // Clears the formatter and length watcher so the six-digit code isn't
                    // formatted as a phone number.
                    detachWatcher()
                    // Attached before clearText, so clearing the field already runs the code
                    // watcher.
                    attachCodeWatcher()
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        primaryButtonState = false,
                        spinnerContainerVisibility = false,
                        countrySpinnerEnabled = !bundleConfirmationMessage.isNullOrBlank(),
                        phoneErrorVerificationTextVisibility = true,
                    )
                    binding?.countryCodeContainer?.visibility = View.GONE
                    // Confirmation codes are six digits long
                    binding?.phoneInput?.filters = arrayOf(InputFilter.LengthFilter(6))
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(bundleConfirmationMessage ?: "")
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                }

                "pending_carrier_lookup" -> {
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        countrySpinnerEnabled = true,
                        phoneTextContainerVisibility = false,
                        phoneVerificationTextVisibility = false,
                    )
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(getPrimaryLabel(currentStatus))
                    binding?.countryCodeContainer?.visibility = View.GONE
                }

                "duplicate_phone_number" -> {
                    // The name watcher replaces textWatcher, so any number watchers must be
                    // detached here, before the reference is lost.
                    detachWatcher()
                    // A last name is typed into the same field that otherwise holds the phone
                    // number or code.
                    attachNameWatcher()
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        primaryButtonState = false,
                        countrySpinnerEnabled = true,
                        phoneTextContainerVisibility = true,
                    )
                    binding?.countryCodeContainer?.visibility = View.GONE
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(getPrimaryLabel(currentStatus))
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                    // Replaces the code or country length limit with a 100-character limit for a
                    // name.
                    binding?.phoneInput?.filters = arrayOf(InputFilter.LengthFilter(100))
                }

                "no_phone_number" -> {
                    // attachWatcher detaches the old watchers itself, so this branch needs no
                    // separate detachWatcher call.
                    attachWatcher()
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        spinnerContainerVisibility = true,
                        countrySpinnerEnabled = !bundleMessage.isNullOrBlank(),
                        phoneVerificationTextVisibility = true,
                    )
                    binding?.countryCodeContainer?.visibility = View.VISIBLE
                    // Example: if getPhoneNumberLength("US") returns 14, at most 14 characters are
                    // accepted, formatting characters included.
                    binding?.phoneInput?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(bundleMessage ?: "")
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                }

                "invalid_number" -> {
                    attachWatcher()
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        spinnerContainerVisibility = true,
                        countrySpinnerEnabled = !bundleMessage.isNullOrBlank(),
                        phoneVerificationTextVisibility = false,
                    )
                    binding?.countryCodeContainer?.visibility = View.VISIBLE
                    binding?.phoneInput?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(bundleMessage ?: "")
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                }

                "invalid_carrier" -> {
                    attachWatcher()
                    getStatusText(currentStatus)
                    clearText()
                    setFieldState(
                        primaryButtonState = false,
                        countrySpinnerEnabled = true,
                        phoneVerificationTextVisibility = false,
                    )
                    binding?.countryCodeContainer?.visibility = View.VISIBLE
                    binding?.setHeaderText(getHint(currentStatus))
                    binding?.setMessage(getPrimaryLabel(currentStatus))
                    binding?.setInputLabel(getTitle(currentStatus))
                    binding?.setButtonText(getSecondaryLabel(currentStatus))
                }
            }
        }
    }

    /**
     * The spinner's positions match CountryCode.values(), since both the initial selection and
     * onItemSelected index that array.
     */
    private fun setupCountrySpinner(position: Int) {
        binding?.countrySpinnerContainer?.let { spinner ->
            spinner.adapter = CountrySpinnerAdapter(requireContext())
            spinner.setSelection(position)

            spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The formatter takes its country when built, so watchers are dropped and
                        // the field cleared before showStatus rebuilds them for the new country.
                        countryIsoCode = CountryCode.values()[position].isoCode
                        detachWatcher()
                        clearText()
                        // Redraws statusScreen rather than the status currently on screen, because
                        // showStatus calls from clicks don't update it.
                        showStatus(statusScreen)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) { }
                }
        }
    }

    /**
     * Has a side effect only for "verified"; other statuses do nothing.
     */
    private fun getButtonLabel(status: String?) {
        if (status == "verified") {
            statusViewModel.trackEvent("phone_number_confirmed", "")
        }
    }

    /**
     * Statuses outside both groups, such as "verified", keep the current input type.
     */
    private fun getStatusText(status: String) {
        when (status) {
            "failed_verification",
            "unverified_phone_number",
            "no_phone_number",
            "invalid_number",
            "invalid_carrier", ->
                binding?.phoneInput?.inputType = InputType.TYPE_CLASS_PHONE

            "duplicate_phone_number" ->
                binding?.phoneInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        }
    }

    /**
     * Each flag has a default, so callers pass only what differs. The flags map to binding setters
     * by position, not by name; for example, countrySpinnerEnabled drives setMessageVisible and
     * spinnerContainerVisibility drives setHintVisible.
     */
    private fun setFieldState(
        primaryButtonState: Boolean = false,
        spinnerContainerVisibility: Boolean = false,
        countrySpinnerEnabled: Boolean = false,
        phoneTextContainerVisibility: Boolean = true,
        phoneVerificationTextVisibility: Boolean = false,
        phoneErrorVerificationTextVisibility: Boolean = false,
    ) {
        binding?.setInputVisible(phoneTextContainerVisibility)
        binding?.setPrimaryButtonEnabled(primaryButtonState)
        binding?.setHintVisible(spinnerContainerVisibility)
        binding?.setMessageVisible(countrySpinnerEnabled)
        binding?.setInfoTextVisible(phoneVerificationTextVisibility)
        binding?.setMissingCodeVisible(phoneErrorVerificationTextVisibility)
    }

    /**
     * Gives an empty string for "unverified_phone_number" and "no_phone_number"; those branches
     * use the Bundle messages instead.
     */
    private fun getPrimaryLabel(status: String): String {
        return when (status) {
            "failed_verification" -> {
                getString(R.string.phone_number_failed)
            }

            "verified" -> {
                getString(R.string.confirmed)
            }

            "pending_carrier_lookup" -> {
                getString(R.string.phone_number_verifying)
            }

            "duplicate_phone_number" -> {
                getString(R.string.retrieve_account_message)
            }

            "invalid_number" -> {
                getString(R.string.phone_number_invalid)
            }

            "invalid_carrier" -> {
                getString(R.string.phone_number_voip_number)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * "no_phone_number" and every unlisted status share the same text-me label.
     */
    private fun getSecondaryLabel(status: String): String {
        return when (status) {
            "failed_verification" -> {
                getString(R.string.contact_support)
            }

            "unverified_phone_number" -> {
                getString(R.string.confirm_my_account)
            }

            "duplicate_phone_number" -> {
                getString(R.string.merge_accounts)
            }

            "no_phone_number" -> {
                getString(R.string.text_me_confirm_code)
            }

            else -> {
                getString(R.string.text_me_confirm_code)
            }
        }
    }

    /**
     * "init_status" and the else branch both give the phone number label.
     */
    private fun getTitle(status: String): String {
        return when (status) {
            "init_status" -> {
                getString(R.string.phone_number)
            }

            "duplicate_phone_number" -> {
                getString(R.string.last_name_upper)
            }

            "unverified_phone_number" -> {
                getString(R.string.confirmation_code)
            }

            else -> {
                getString(R.string.phone_number)
            }
        }
    }

    /**
     * For number statuses, the view model builds the message from the current country, so it
     * follows spinner changes.
     */
    private fun getErrorText(status: String): String {
        return when (status) {
            "no_phone_number" -> {
                viewModel.getPhoneNumberErrorMessage(getContext(), countryIsoCode)
            }

            "duplicate_phone_number" -> {
                getString(R.string.last_name_error)
            }

            "unverified_phone_number" -> {
                getString(R.string.confirmation_code_less_6_digits)
            }

            else -> {
                viewModel.getPhoneNumberErrorMessage(getContext(), countryIsoCode)
            }
        }
    }

    /**
     * Takes a nullable status because onFailure passes a server string here; null or unknown
     * values get the generic enter-number text.
     */
    private fun getHint(status: String?): String {
        return when (status) {
            "failed_verification" -> {
                getString(R.string.not_confirmed)
            }

            "unverified_phone_number" -> {
                bundleConfirmationTitle ?: getString(R.string.phone_number_code_we_texted)
            }

            "pending_carrier_lookup" -> {
                getString(R.string.phone_number_pending)
            }

            "duplicate_phone_number" -> {
                getString(R.string.retrieve_account)
            }

            "no_phone_number" -> {
                getString(R.string.your_phone_number)
            }

            else -> {
                getString(R.string.enter_your_phone_number)
            }
        }
    }

    /**
     * Removes the watchers stored in textWatcher and inputWatcher.
     */
    private fun detachWatcher() {
        binding?.phoneInput?.removeTextChangedListener(textWatcher)
        binding?.phoneInput?.removeTextChangedListener(inputWatcher)
    }

    /**
     * Example: typing "12" enables the button and hides the hint; deleting back to "" disables the
     * button and shows the hint again. Any error text clears on every change.
     */
    private fun attachCodeWatcher() {
        val phoneInput = binding?.phoneInput
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the current field length, so the button stays enabled while text remains.
                val length = s?.length ?: 0
                binding?.setPrimaryButtonEnabled(length > 0)
                binding?.setHintVisible(length == 0)
                binding?.setErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        }
        phoneInput?.addTextChangedListener(textWatcher)
    }

    /**
     * Built fresh on each call, so the formatter always uses the countryIsoCode current at that
     * moment.
     */
    private fun attachWatcher() {
        detachWatcher()
        val phoneInput = binding?.phoneInput
        // Formats the typed number for the selected country
        textWatcher = PhoneNumberFormattingTextWatcher(countryIsoCode)
        phoneInput?.addTextChangedListener(textWatcher)
        // Same enable/hint/error logic as the code watcher, kept as a second watcher so the
        // formatter can own textWatcher.
        inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                binding?.setPrimaryButtonEnabled(length > 0)
                binding?.setHintVisible(length == 0)
                binding?.setErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        }
        phoneInput?.addTextChangedListener(inputWatcher)
    }

    /**
     * Unlike the other watchers, this one leaves hint visibility alone.
     */
    private fun attachNameWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.setPrimaryButtonEnabled(!s.isNullOrEmpty())
                binding?.setErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        }
        binding?.phoneInput?.addTextChangedListener(textWatcher)
    }

    /**
     * Clearing the Editable fires any attached watchers, which may change the button state again
     * after the direct enable here.
     */
    private fun clearText() {
        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.primaryButton?.isEnabled = true
        binding?.phoneInput?.text?.clear()
    }

    /**
     * Implemented by the host to react once the merge success alert is confirmed.
     */
    interface MergeAccountListener {
        fun onAccountMerged()
    }

    /**
     * Omitted arguments reset the matching listener to null, so a caller that passes only one
     * listener clears the other.
     */
    fun setCallbacks(
        phoneVerificationManager: PhoneVerificationListener? = null,
        verificationCallback: MergeAccountListener? = null,
    ) {
        this.phoneVerificationManager = phoneVerificationManager
        this.verificationCallback = verificationCallback
    }

    /**
     * Shows the code step without sending a request and without changing statusScreen.
     */
    override fun onEnterCodeClick() {
        showStatus("unverified_phone_number")
    }

    /**
     * Passes this fragment to the modal as its listener, so the modal's actions can call back into
     * these click handlers.
     */
    override fun onMissingCodeClick() {
        PhoneNumberMissingCodeModalFragment(this).show(
            requireActivity().supportFragmentManager,
            "Phone Number Missing Dialog",
        )
    }

    /**
     * Clears the number here and in the view model, so a later resend falls through to the entry
     * screen.
     */
    override fun onChangeNumberClick() {
        statusScreen = "no_phone_number"
        phoneNumber = null
        viewModel.clearPhoneNumber()
        showStatus("no_phone_number")
    }

    /**
     * Resends to the stored number with the current country's dial code; results arrive through
     * onStatusChanged or onFailure.
     */
    override fun onResendCodeClick() {
        phoneNumber?.let {
            viewModel.createPhoneNumber(it, viewModel.getDialingCode(countryIsoCode), this)
        } ?: showStatus("no_phone_number")
    }

    override fun onContactSupportClick() {
        SupportLauncher.openRequestList(
            requireActivity(),
            statusViewModel.getSupportData(),
            this
        )
    }

    /**
     * The status argument comes from the binding, so a new status string must be handled here and
     * in showStatus.
     */
    override fun onPrimaryButtonClick(status: String) {
        when (status) {
            "no_phone_number",
            "invalid_number",
            "invalid_carrier",
            -> {
                val number = binding?.phoneInput?.text.toString()
                phoneNumber = number
                // Only digits count. Example: "(555) 123-4567" has 10 digits and is sent, while
                // "555-1234" has 7, so the error shows and no request is made.
                if (number.filter { it.isDigit() }.length < 10) {
                    binding?.setErrorText(getErrorText(status))
                    return
                }

                showProgress()
                // The number goes to the view model as typed (it sends only the digits), with the
                // dial code passed separately.
                viewModel.createPhoneNumber(number,
                    viewModel.getDialingCode(countryIsoCode),
                    this)
            }

            "unverified_phone_number" -> {
                val phoneInput = binding?.phoneInput
                val text = phoneInput?.text
                // The filter caps input at 6, so in practice this accepts exactly six characters.
                if (text != null && text.length >= 6) {
                    showProgress()
                    val code = phoneInput.text.toString()
                    phoneNumber?.let {
                        // Submits the confirmation code through the view model
                        val phoneViewModel = viewModel
                        // Passes the view model, code, status and this fragment as callback in an
                        // array, together with fixed integer arguments and the view model's
                        // identity hash.
                        PhoneNumberViewModel.dispatch(
                            arrayOf<Any?>(phoneViewModel, code, status, this),
                            362803627,
                            -362803620,
                            System.identityHashCode(phoneViewModel),
                        )
                    } ?: run {
                        // Nowhere to send the code without a number, so the user returns to number
                        // entry; showStatus also hides the progress just shown.
                        AppLogger.log(this, "No Phone Number Exist")
                        showStatus("no_phone_number")
                    }
                    return
                }
                binding?.setErrorText(getErrorText(status))
            }

            "duplicate_phone_number" -> {
                val phoneInput = binding?.phoneInput
                val text = phoneInput?.text
                if (text != null && text.isNotEmpty()) {
                    showProgress()
                    // The field isn't trimmed, so a name made only of spaces still gets through
                    // the isNotEmpty check.
                    phoneInput.text?.toString()?.let { lastName ->
                        // Requests the account merge through the view model
                        val phoneViewModel = viewModel
                        // Same call shape as the code submission, with the context and last name
                        // in place of the code and status.
                        PhoneNumberViewModel.dispatch(
                            arrayOf<Any?>(phoneViewModel, getContext(), lastName, this),
                            -591085010,
                            591085016,
                            System.identityHashCode(phoneViewModel),
                        )
                    }
                    return
                }
                binding?.setErrorText(getErrorText(status))
            }

            "failed_verification" ->
                SupportLauncher.openRequestList(
                    requireActivity(),
                    statusViewModel.getSupportData(),
                    this
                )
        }
    }

    /**
     * Every success result ends in showStatus with the returned status; the merge alert and the
     * profile refresh happen only when the message is "merge_account".
     */
    override fun onStatusChanged(
        status: String,
        message: String,
        member: Member?,
    ) {
        if (message == "merge_account") {
            getContext()?. let { context ->
                AlertDialogHelper.showAlert(
                    context,
                    getString(R.string.success),
                    getString(R.string.merge_account_success_message),
                    object : AlertDialogHelper.OnConfirmListener {
                        // The merge listener runs only after the member confirms the alert, not
                        // when the result arrives.
                        override fun onConfirm() {
                            verificationCallback?.onAccountMerged()
                        }
                    },
                )
            }

            // Reloads the member and its personal attributes so the profile reflects the merged
            // account.
            statusViewModel.refreshMember()
            statusViewModel.getPiiAttributes()
        }

        showStatus(status)
    }

    /**
     * Inside a dialog, the error shows inline in the tile; otherwise an alert is chosen by
     * statusScreen. Inside a dialog with a null errorCode, only the progress indicator is hidden.
     */
    override fun onFailure(
        errorCode: String?,
        errorMessage: String?,
    ) {
        hideProgress()
        if (dialogFragment != null) {
            if (errorCode != null) {
                // errorCode becomes the message text, and errorMessage is passed to getHint as a
                // status, so unknown values give the generic header.
                binding?.setMessage(errorCode)
                binding?.setMessageVisible(true)
                binding?.setHeaderText(getHint(errorMessage))
            }
        } else {
            showErrorDialog(statusScreen, errorCode)
        }
    }

    companion object
}
