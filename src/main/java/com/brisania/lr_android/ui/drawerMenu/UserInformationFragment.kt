/*
 * Shows the user's first and last name and phone details, and lets the names be edited and saved.
 * onCreateView inflates the binding and passes this fragment to it. onViewCreated wires focus-loss
 * validation and observes profileLiveData; each emission stores the loaded flag and calls
 * refreshFields, which decides editability through a reflected call and switches button and phone
 * visibility. saveProfile either hands off to WebActivity when editing is off, or validates the
 * names and submits them, navigating home on success. Both view models are activity-scoped, so
 * their state is shared with other fragments of the same activity.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment
import com.brisania.lr_android.ui.dialogs.PhoneNumberDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.lang.reflect.Method
import java.util.Locale
import o.ObservableFlag
import app.FormEditText
import app.FormInputLayout
import o.NameValidator as LetterFilter
import common.ToastHelper as MessageHelper
import common.AnalyticsViewModel as MessageSource
import app.NavigationHelper
import o.PhoneVerificationManager
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.FragmentDataBinding as UserInformationBinding
import com.brisania.lr_android.data.model.member.Member as UserProfile

class UserInformationFragment : BaseFragment<UserInformationBinding>() {
    /**
     * Set from each profileLiveData emission; refreshFields reads it to choose between the
     * filled-in layout and the blank one.
     */
    private var profileLoaded = false

    private val letterFilter = LetterFilter

    private val messageSourceModel: MessageSource by activityViewModels()
    private val phoneModel: PhoneVerificationManager by activityViewModels()
    /**
     * Caps how often refreshFields re-requests member details while the phone number is missing.
     * Starting at 3, three empty results each call fetch and decrement it. The fourth shows a
     * message instead, and since the value stays at 0, every later empty result shows it again.
     */
    private var remainingRetries = 3

    /**
     * Written by refreshFields and read by saveProfile to choose between opening WebActivity and
     * submitting the names.
     */
    val editable = ObservableFlag(true)

    /**
     * Runs on every LiveData emission, so the filters and hint are reapplied each time before
     * editability and visibility are decided.
     */
    private fun refreshFields() {
        val delegate = messageSourceModel.delegateInstance
        binding?.phoneNumberLayout?.hint = getString(R.string.phone_number).uppercase()
        // Each name field accepts only what LetterFilter's filter lets through, up to 20
        // characters.
        binding?.firstNameEdit?.filters =
            arrayOf<InputFilter>(
                LetterFilter.getLetterFilter(),
                InputFilter.LengthFilter(20)
            )
        binding?.lastNameEdit?.filters =
            arrayOf<InputFilter>(
                LetterFilter.getLetterFilter(),
                InputFilter.LengthFilter(20)
            )
        val profile = messageSourceModel.profile
        val canEdit: Boolean
        // The "read" method is resolved through a cached reflective lookup
        try {
            var method: Any? = ReflectionCache.methods[-1449808895]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(
                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                    21 - TextUtils.getOffsetAfter("", 0),
                    (15868 - Color.blue(0)).toChar()
                ) as Class<*>).getMethod("read", UserProfile::class.java)
                ReflectionCache.methods[-1449808895] = method
            }
            // The delegate is the receiver and the profile the single argument; the returned
            // Boolean becomes canEdit and feeds the editable flag.
            canEdit = (method as Method).invoke(delegate, profile) as Boolean
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the real error, or the throwable itself when it has
            // no cause.
            throw e.cause ?: e
        }
        editable.set(canEdit)
        if (profileLoaded) {
            val details = phoneModel.memberDetails
            // A loaded profile whose member details have no phone number takes the retry branch
            // instead of filling the fields.
            if (!details?.phoneNumber.isNullOrEmpty()) {
                binding?.firstNameEdit?.setText(details?.firstName ?: "")
                binding?.lastNameEdit?.setText(details?.lastName ?: "")

                binding?.phoneContainer?.visibility = View.VISIBLE
                binding?.phoneOffset?.visibility = View.VISIBLE
                details?.confirmedPhoneNumber?.let {
                    // When there is no confirmed number, the view keeps whatever text it already
                    // had.
                    binding?.phoneNumberView?.text =
                        PhoneNumberUtils.formatNumber(it, Locale.US.country)
                }
                binding?.editButton?.visibility = View.VISIBLE
                binding?.saveButton?.visibility = View.GONE
            } else {
                if (remainingRetries > 0) {
                    phoneModel.fetch()
                    remainingRetries--
                } else if (remainingRetries == 0) {
                    context?.run { MessageHelper.show(this) }
                }
            }
        } else {
            binding?.phoneContainer?.visibility = View.GONE
            binding?.phoneOffset?.visibility = View.GONE
            binding?.editButton?.visibility = View.GONE
            binding?.saveButton?.visibility = View.VISIBLE
        }

        // Applied whether or not the profile is loaded, so the labels always follow the latest
        // editability result.
        if (canEdit) {
            binding?.saveButton?.text = getString(R.string.view_or_update_my_info)
        } else {
            binding?.phoneHint?.text =
                getString(R.string.need_to_make_any_changes_please_contact_support)
            binding?.firstNameLayout?.isEnabled = false
            binding?.phoneLayout?.isEnabled = false
            binding?.saveButton?.text = getString(R.string.view_my_info)
            binding?.editButton?.text = getString(R.string.contact_support)
        }
    }

    /**
     * With editing off, this only opens WebActivity with the model's config. Otherwise, invalid
     * names stop it after validateInput has set the field error.
     */
    fun saveProfile() {
        val config = messageSourceModel.config()
        if (!editable.get()) {
            WebActivity.open(requireActivity(), config, this)
            return
        }
        if (fieldsValid()) {
            // Keeps the button from being pressed again until one of the callbacks re-enables it.
            binding?.editButton?.isEnabled = false
            val attrs: MutableMap<String, String> = mutableMapOf(
                "first_name" to binding?.firstNameEdit?.text.toString(),
                "last_name" to binding?.lastNameEdit?.text.toString())
            phoneModel.updateProfile(attrs, object : PhoneVerificationManager.ProfileUpdateCallback {
                override fun onSuccess(profile: UserProfile) {
                    context?.run {
                        MessageHelper.show(this, getString(R.string.changes_are_saved), 0)
                    }
                    binding?.editButton?.isEnabled = true
                    // findNavController throws when the fragment is no longer attached, and the
                    // callback may arrive after that.
                    if (isAdded) {
                        NavigationHelper.navigate(
                            findNavController(),
                            R.id.homeFragment
                        )
                    }
                }

                override fun onFailure() {
                    context?.run {
                        MessageHelper.show(this, getString(R.string.failed), 0)
                    }
                    binding?.editButton?.isEnabled = true
                }
            })
        }
    }

    fun showPhoneDialog() {
        // Any status other than "verified", including null, opens the phone number dialog; only
        // verified users get the authorization dialog.
        if (messageSourceModel.profile.phoneVerificationStatus != "verified") {
            val dialog = PhoneNumberDialogFragment()
            dialog.show(requireActivity().supportFragmentManager, "PhoneNumberDialog")
        } else {
            val dialog =
                AuthorizationDialogFragment()
            dialog.show(requireActivity().supportFragmentManager, "AuthorizationDialog")
        }
    }

    private fun fieldsValid(): Boolean {
        // Because && short-circuits, the last name is validated and its error shown only once the
        // first name passes.
        return validateInput(binding?.firstNameEdit, binding?.firstNameLayout) &&
                validateInput(binding?.lastNameEdit, binding?.phoneLayout)
    }

    private fun validateInput(
        editText: FormEditText?,
        layout: FormInputLayout?
    ): Boolean {
        val text = editText?.text.toString()
        // The field is matched against the bound views by equality; any other view gets -1. That
        // code is not the passing value, so the input always fails.
        val code = when (editText) {
            binding?.firstNameEdit -> {
                letterFilter.validateFirstName(text)
            }

            binding?.lastNameEdit -> {
                letterFilter.validateLastName(text)
            }

            else -> -1
        }
        // 1000 means the input passed validation
        if (code != 1000) {
            // The message is chosen by LetterFilter from the code and shown on the text field
            // itself.
            editText?.error = LetterFilter.getErrorMessage(context, code)
            return false
        }
        layout?.isErrorEnabled = false
        return true
    }

    private fun onFocusListeners() {
        binding?.firstNameEdit?.setOnFocusChangeListener { _, hasFocus ->
            onFirstNameFocusChanged(
                hasFocus
            )
        }
        binding?.lastNameEdit?.setOnFocusChangeListener { _, hasFocus ->
            onLastNameFocusChanged(
                hasFocus
            )
        }
    }

    private fun onFirstNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.firstNameLayout?.isErrorEnabled = false
            return
        }
        // A blank field is not validated when it loses focus, so an empty name shows no error
        // until saveProfile runs validation.
        if (binding?.firstNameEdit?.text?.length == 0) return
        validateInput(binding?.firstNameEdit, binding?.firstNameLayout)
    }

    private fun onLastNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.phoneLayout?.isErrorEnabled = false
            return
        }
        if (binding?.lastNameEdit?.text?.length == 0) return
        validateInput(binding?.lastNameEdit, binding?.phoneLayout)
    }

    fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws if the fragment has no view at this point.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserInformationBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        // Binding was assigned just above, so root comes from this fresh inflation.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFocusListeners()
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed and
        // refreshFields never runs without a view.
        phoneModel.profileLiveData.observe(viewLifecycleOwner) {
            profileLoaded = it
            refreshFields()
        }
    }
}
