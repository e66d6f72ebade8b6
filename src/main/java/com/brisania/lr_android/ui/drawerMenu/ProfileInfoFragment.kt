/*
 * Shows the member's name and phone details on a profile screen, revealing them only when the
 * phone is verified and access is granted, and masking them otherwise. onViewCreated wires the
 * listeners and the support link. The phone-verified LiveData observer then fills the fields and
 * decides which of the action, save and support views are visible. The verification-step observer
 * and the awaitingVerification flag let onResume reopen the phone verification dialog while
 * verification is still pending. Save validates both names and sends them to the view model
 * through a callback; releaseViews detaches the listeners and observers.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.PhoneVerificationDialog
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.brisania.rewarded_play.databinding.FragmentProfileInfoBinding
import java.util.Locale
import com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel as AnalyticsViewModel
import o.AppDetailsIntent
import o.DialogLauncherViewModel
import o.NameValidator as InputValidator
import com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel as MergeAccountsViewModel
import app.NavigationHelper
import com.brisania.lr_android.data.model.member.Member as ProfileDetails
import common.ToastHelper

class ProfileInfoFragment : BaseFragment<FragmentProfileInfoBinding>() {

    /**
     * Both aliases resolve to ProfileInfoViewModel, and activityViewModels scopes it to the
     * activity, so this property and mergeAccountsViewModel are the same instance; the two names
     * only group calls by purpose.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val mergeAccountsViewModel: MergeAccountsViewModel by activityViewModels()
    private val dialogLauncherViewModel: DialogLauncherViewModel by activityViewModels()
    private val inputValidator = InputValidator

    /**
     * Holds the last value emitted by the phone-verified LiveData and stays false until the first
     * emission; onResume and the dialog arguments read it.
     */
    private var phoneVerified: Boolean = false
    /**
     * Set to true when the verification dialog is shown and back to false when it is dismissed;
     * onResume uses it to reopen an unfinished verification.
     */
    private var awaitingVerification: Boolean = false
    /**
     * Either "ListeningForSMS" or empty, as set by the verification-step observer.
     */
    private var verificationState: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned to the BaseFragment property just before it is read, so the
        // non-null assertion holds here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_info, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gaining focus clears the error. Losing focus validates only non-empty text, so an
        // untouched empty field shows no error until Save runs validateField on it.
        binding?.firstNameEdit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.firstNameLayout?.isErrorEnabled = false
            } else if (binding?.firstNameEdit?.text?.isEmpty() == true) {
                // don't show an error for an empty name
            } else {
                validateField(binding?.firstNameEdit, binding?.firstNameLayout)
            }
        }

        // Follows the same focus rule as the first-name field.
        binding?.lastNameEdit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.lastNameLayout?.isErrorEnabled = false
            } else if (binding?.lastNameEdit?.text?.isEmpty() == true) {
                // don't show an error for an empty name
            } else {
                validateField(binding?.lastNameEdit, binding?.lastNameLayout)
            }
        }

        binding?.verifyPhoneButton?.setOnClickListener {
            showPhoneVerificationDialog(null)
        }

        binding?.actionButton?.setOnClickListener {
            // The action button's only behaviour on this screen is to dismiss the soft keyboard.
            hideKeyboard()
        }

        // The && short-circuits, so the last name is not validated or marked until the first name
        // passes.
        binding?.saveButton?.setOnClickListener {
            if (validateField(binding?.firstNameEdit, binding?.firstNameLayout) &&
                validateField(binding?.lastNameEdit, binding?.lastNameLayout)
            ) {
                // Stays disabled until one of the callbacks runs, so repeated taps cannot start a
                // second save; both outcomes re-enable it.
                binding?.saveButton?.isEnabled = false
                val formData = hashMapOf(
                    "first_name" to binding?.firstNameEdit?.text.toString(),
                    "last_name" to binding?.lastNameEdit?.text.toString()
                )
                mergeAccountsViewModel.save(formData, object : MergeAccountsViewModel.SaveCallback {
                    override fun onSaveSuccess(profileDetails: ProfileDetails) {
                        context?.let { context ->
                            ToastHelper.show(
                                context,
                                context.getString(R.string.changes_are_saved),
                                Toast.LENGTH_SHORT
                            )
                        }
                        binding?.saveButton?.isEnabled = true
                        // The callback can arrive after the fragment has left its host, so
                        // navigation only happens while the fragment is still added.
                        if (isAdded) {
                            NavigationHelper.navigateUp(findNavController())
                        }
                    }

                    override fun onSaveFailure() {
                        context?.let { context ->
                            ToastHelper.show(
                                context,
                                context.getString(R.string.failed),
                                Toast.LENGTH_SHORT
                            )
                        }
                        binding?.saveButton?.isEnabled = true
                    }
                })
            }
        }

        // Turns the word "here" in the support sentence into a bold, accent-coloured link that
        // opens the support dialog.
        context?.let {
            val supportString = getString(R.string.profile_screen_support)
            val span =
                SpannableStringBuilder(supportString).apply {
                    val startSupportSpan = supportString.indexOf("here")
                    // Four is the length of "here". For a sentence "Contact support here", start
                    // is 16 and end is 20. Only the first occurrence is styled.
                    val endSupportSpan = startSupportSpan + 4

                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) = onSupportClicked()
                            // Keeps the base drawing state but drops the underline, so the colour
                            // and bold spans mark the link instead.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        startSupportSpan,
                        endSupportSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(AppDetailsIntent.accentColor(it)),
                        startSupportSpan,
                        endSupportSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startSupportSpan,
                        endSupportSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            binding?.supportText?.text = span
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding?.supportText?.movementMethod = LinkMovementMethod.getInstance()
        }

        // Every emission recomputes the whole form state: filters, hints, field contents, enabled
        // flags and button visibility.
        mergeAccountsViewModel.phoneVerifiedLiveData().observe(viewLifecycleOwner) {
            phoneVerified = it
            context?.let {
                val phonePIIAuthStatus =
                    analyticsViewModel.piiAuthChecker.isAuthorized(analyticsViewModel.profileDetails())

                // Each name gets the validator's character filter plus a 20-character cap, so
                // longer input is cut off while typing.
                binding?.firstNameEdit?.filters = arrayOf(InputValidator.nameFilter(), InputFilter.LengthFilter(20))
                binding?.lastNameEdit?.filters = arrayOf(InputValidator.nameFilter(), InputFilter.LengthFilter(20))

                // Locale.ROOT keeps the uppercase hint independent of the device language's case
                // rules.
                binding?.countryLayout?.hint = getString(R.string.country).uppercase(Locale.ROOT)
                binding?.phoneLayout?.hint =
                    getString(R.string.phone_number).uppercase(Locale.ROOT)

                val verificationStatus =
                    analyticsViewModel.profileDetails().phoneVerificationStatus

                val formData = mergeAccountsViewModel.formData()
                // The support text may appear only when both names are already stored.
                val showNamesLayout = !formData.firstName.isNullOrEmpty() && !formData.lastName.isNullOrEmpty()
                formData.run {
                    // If the phone is verified and access is granted but no confirmed number
                    // exists in either source, neither branch writes the fields, so they keep
                    // their current contents.
                    if (phoneVerified && mergeAccountsViewModel.isPhoneAccessGranted()) {
                        if (!confirmedPhoneNumber.isNullOrEmpty() ||
                            !analyticsViewModel.profileDetails().confirmedPhoneNumber.isNullOrEmpty()
                        ) {
                            binding?.verifiedBadge?.visibility = View.VISIBLE
                            // capitalize uppercases only the first character, for example "anna"
                            // becomes "Anna".
                            binding?.firstNameEdit?.setText(firstName?.capitalize(Locale.getDefault()) ?: "")
                            // A name is editable only when PII access is authorized and that name
                            // is still empty, so a stored name stays read-only.
                            binding?.firstNameEdit?.isEnabled = phonePIIAuthStatus && firstName.isNullOrEmpty()
                            binding?.lastNameEdit?.isEnabled = phonePIIAuthStatus && lastName.isNullOrEmpty()
                            binding?.lastNameEdit?.setText(lastName?.capitalize(Locale.getDefault()) ?: "")
                            binding?.phoneStatus?.text = analyticsViewModel.phoneStatusText()

                            binding?.changePhoneGroup?.visibility = View.VISIBLE
                            // Uses the form data's number when it is non-empty and otherwise falls
                            // back to the profile's; if both are null, the phone text is left
                            // unchanged.
                            val confirmedNumber = confirmedPhoneNumber?.takeIf { it.isNotEmpty() }
                                ?: analyticsViewModel.profileDetails().confirmedPhoneNumber
                            confirmedNumber?.let { number ->
                                val formattedNumber =
                                    PhoneNumberUtils.formatNumber(number, analyticsViewModel.countryCode())
                                binding?.phoneText?.text =
                                    PhoneFormatter.format(formattedNumber ?: number)
                            }
                            // Save appears only when there is a blank name to fill. For example,
                            // firstName "Anna", lastName null, authorized and status "verified"
                            // gives a visible Save button.
                            val showSaveButton =
                                phonePIIAuthStatus &&
                                    verificationStatus == "verified" &&
                                    (firstName.isNullOrEmpty() || lastName.isNullOrEmpty())
                            binding?.actionButton?.visibility = View.GONE
                            binding?.saveButton?.visibility = if (showSaveButton) View.VISIBLE else View.GONE
                            binding?.supportText?.visibility = if (showNamesLayout) View.VISIBLE else View.GONE
                        }
                    } else {
                        // without phone access the personal data stays masked
                        binding?.firstNameEdit?.setText("**********")
                        // The masked fields are disabled so the placeholder cannot be edited, and
                        // Save is hidden so it cannot be submitted.
                        binding?.firstNameEdit?.isEnabled = false
                        binding?.lastNameEdit?.setText("**********")
                        binding?.lastNameEdit?.isEnabled = false

                        binding?.phoneStatus?.text = "**********"
                        binding?.phoneText?.text = "**********"
                        binding?.actionButton?.visibility = View.VISIBLE
                        binding?.saveButton?.visibility = View.GONE
                        binding?.supportText?.visibility = View.GONE
                    }
                }

                // This runs after either branch and overrides it. When authorized, it shows the
                // support text again by showNamesLayout, even in the masked state. When
                // unauthorized, it disables both names and hides Save whatever the branch chose.
                if (phonePIIAuthStatus) {
                    binding?.actionButton?.text = getString(R.string.view_or_update_my_info)
                    binding?.supportText?.visibility = if (showNamesLayout) View.VISIBLE else View.GONE
                } else {
                    binding?.firstNameLayout?.isEnabled = false
                    binding?.firstNameEdit?.isEnabled = false
                    binding?.lastNameLayout?.isEnabled = false
                    binding?.lastNameEdit?.isEnabled = false
                    binding?.actionButton?.text = getString(R.string.view_my_info)
                    binding?.saveButton?.visibility = View.GONE
                }
            }
        }

        // Only the ListeningForSMS step is kept by name; any other step clears the state to an
        // empty string, which the reopened dialog then receives.
        mergeAccountsViewModel.verificationStepLiveData().observe(viewLifecycleOwner) {
            verificationState = when (it) {
                MergeAccountsViewModel.VerificationStep.ListeningForSMS -> "ListeningForSMS"
                else -> ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog reopens only if it was shown and not dismissed and the phone is still
        // unverified.
        if (awaitingVerification && !phoneVerified) {
            showPhoneVerificationDialog(verificationState)
        }
    }

    /**
     * Clears the span text and the listeners so the views no longer hold the ClickableSpan and the
     * lambdas that reference this fragment, then removes both LiveData observers.
     */
    override fun releaseViews() {
        binding?.supportText?.text = null
        binding?.firstNameEdit?.onFocusChangeListener = null
        binding?.lastNameEdit?.onFocusChangeListener = null
        binding?.verifyPhoneButton?.setOnClickListener(null)
        binding?.actionButton?.setOnClickListener(null)
        binding?.saveButton?.setOnClickListener(null)
        mergeAccountsViewModel.phoneVerifiedLiveData().removeObservers(viewLifecycleOwner)
        mergeAccountsViewModel.verificationStepLiveData().removeObservers(viewLifecycleOwner)
    }

    private fun onSupportClicked() {
        // Passes the current context, which may be null, and the screenName from BaseFragment.
        dialogLauncherViewModel.launchSupportDialog(context, screenName)
    }

    /**
     * state is null when the button opens the dialog, and the stored verificationState when
     * onResume reopens it.
     */
    private fun showPhoneVerificationDialog(state: String?) {
        val dialog = PhoneVerificationDialog()
        dialog.setArguments(Bundle().also {
            // A verified user gets an empty argument bundle; only an unverified user gets the
            // status and state keys.
            if (!phoneVerified) {
                it.putString("phonePIIAuthStatus", "UNAUTHORIZED")
                it.putString("verificationState", state)
            }
        })
        // awaitingVerification is set only when an activity exists to show the dialog; onDismissed
        // clears it so onResume stops reopening it.
        activity?.let { activity ->
            awaitingVerification = true
            dialog.setListener(object : PhoneVerificationDialog.Listener {
                override fun onDismissed() {
                    awaitingVerification = false
                }
            })
            dialog.showDialog(activity.supportFragmentManager, "PhoneVerificationDialog")
        }
    }

    /**
     * Returns true only when the validator's code is 1000. Any other code, including -1 for an
     * EditText that is not one of the two name fields, sets an error on the EditText and returns
     * false. On success it disables the layout's error instead.
     */
    private fun validateField(input: EditText?, layout: TextInputLayout?): Boolean {
        val fieldStr = input?.text.toString()
        val code = when (input) {
            binding?.firstNameEdit -> InputValidator.validateFirstName(fieldStr)
            binding?.lastNameEdit -> InputValidator.validateLastName(fieldStr)
            else -> -1
        }
        if (code != 1000) {
            input?.error = InputValidator.errorMessage(context, code)
            return false
        } else {
            layout?.isErrorEnabled = false
            return true
        }
    }

    /**
     * Uses the fragment root view's window token, and does nothing when the fragment has no
     * activity.
     */
    private fun hideKeyboard() {
        activity?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                requireView().windowToken,
                0
            )
        }
    }
}
