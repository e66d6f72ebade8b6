/*
 * Runs a screen where the user types an account name and asks for accounts to be merged, then
 * tells the parent fragment manager the outcome under the "accountsMerged" key, with "success" set
 * to "TRUE" or "FALSE". When the view is created it reads the phone verification status from the
 * activity-scoped view model. A "failed_verification" status reports failure straight away; any
 * other status fills the bound labels and attaches a text watcher. A click calls mergeAccounts:
 * success shows a dialog whose confirmation sends the success result, and errors either report
 * failure or show a dialog that restores the labels and button.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.ApiError
import androidx.databinding.DataBindingUtil
import common.DialogHelper
import common.FragmentMergeAccountsBinding
import app.Logger
import common.MergeAccountsViewModel
import o.ObservableValue

class MergeAccountsFragment : BaseFragment<FragmentMergeAccountsBinding>() {

    /**
     * Scoped to the host activity, so its state is kept when this fragment's view is destroyed.
     */
    private val viewModel: MergeAccountsViewModel by activityViewModels()
    @JvmField
    val title = ObservableValue("")
    @JvmField
    val message = ObservableValue("")
    @JvmField
    val buttonText = ObservableValue("")
    @JvmField
    var status = ObservableValue("")

    // Guards against re-entry when the text is changed inside afterTextChanged
    private var isUpdating: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merge_accounts, container, false)
        binding?.setFragment(this)
        binding?.accountInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string template turns a null status into "null", which does not match the failure
        // check below.
        status.set("${viewModel.state.phoneVerificationStatus}")
        binding?.mergeButton?.setOnClickListener(OnMergeClickListener())
        // On the failure path the labels stay empty and no text watcher is added, so the button
        // stays disabled.
        if (status.get() == "failed_verification") {
            reportFailure()
        } else {
            setLabels()
        }
    }

    override fun releaseViews() {
        // The listener is an inner class that keeps a reference to this fragment, so it is cleared
        // here.
        binding?.mergeButton?.setOnClickListener(null)
    }

    private fun setLabels() {
        // getString needs the fragment to be attached, so nothing is set while there is no
        // context.
        if (context != null) {
            title.set(getString(R.string.retrieve_account))
            message.set(getString(R.string.retrieve_account_message))
            buttonText.set(getString(R.string.merge_accounts))
            addTextWatcher()
        }
    }

    fun reportFailure() {
        // The button is disabled before the result is posted, so a second merge cannot start from
        // this screen.
        binding?.mergeButton?.isEnabled = false
        val resultBundle = Bundle()
        resultBundle.putString("success", "FALSE")
        parentFragmentManager.setFragmentResult("accountsMerged", resultBundle)
    }

    private fun addTextWatcher() {
        binding?.accountInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action required
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the field has at least one character.
                if (s.isNullOrEmpty()) {
                    disableButton()
                } else {
                    enableButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The replace in capitalizeFirst edits the same Editable, which runs this watcher
                // again. For "anna" to "Anna", the nested call returns here instead of recursing.
                if (isUpdating) {
                    return
                }
                isUpdating = true
                s?.let { capitalizeFirst(it) }
                isUpdating = false
            }
        })
    }

    private fun capitalizeFirst(s: Editable) {
        if (s.isNotEmpty()) {
            val firstChar = s[0]
            if (!Character.isUpperCase(firstChar)) {
                val upperChar = Character.toUpperCase(firstChar).toString()
                // Characters with no upper-case form are skipped. For example, '5' is not upper
                // case, but toUpperCase returns '5', so no replace happens.
                if (s.subSequence(0, 1).toString() != upperChar) {
                    s.replace(0, 1, upperChar)
                }
            }
        }
    }

    private fun disableButton() {
        binding?.mergeButton?.isEnabled = false
    }

    private fun enableButton() {
        // This also hides the progress view, so it doubles as the reset after a failed attempt.
        binding?.progressView?.visibility = View.GONE
        binding?.mergeButton?.isEnabled = true
    }

    private inner class SuccessDialogCallback : DialogHelper.OnAction {
        override fun onAction() {
            // The dialog can be confirmed after the fragment has left its manager, and
            // parentFragmentManager throws in that case, so the check comes first.
            if (context != null && isAdded) {
                Logger.log(
                    this@MergeAccountsFragment,
                    "Fragment context available and fragment is added, sending result."
                )
                val resultBundle = Bundle().apply {
                    putString("success", "TRUE")
                }
                parentFragmentManager.setFragmentResult("accountsMerged", resultBundle)
            }
        }
    }

    private inner class OnMergeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The status is read again on each click, so it reflects the view model at that
            // moment.
            status.set("${viewModel.state.phoneVerificationStatus}")
            binding?.mergeButton?.isEnabled = false
            binding?.progressView?.visibility = View.VISIBLE

            binding?.accountInput?.text?.toString()?.let {
                viewModel.mergeAccounts(context, it, object : MergeAccountsViewModel.Callback {
                    override fun onSuccess() {
                        context?.let {
                            DialogHelper.showText(
                                it,
                                getString(R.string.success),
                                getString(R.string.merge_account_success_message),
                                SuccessDialogCallback()
                            )
                        }
                    }

                    override fun onError(ex: ApiError, message: String) {
                        if (context == null) {
                            return
                        }

                        // A verification error from the server ends the flow the same way as a
                        // failed status found at startup.
                        if (ex.code == "failed_verification") {
                            reportFailure()
                        } else {
                            context?.let {
                                DialogHelper.showText(
                                    it,
                                    getString(R.string.error),
                                    message,
                                    object : DialogHelper.OnAction {
                                        override fun onAction() {
                                            // Dismissing the error dialog restores the labels,
                                            // re-enables the button and hides the progress view,
                                            // so the user can try again.
                                            setLabels()
                                            enableButton()
                                        }
                                    })
                            }
                        }
                    }
                })
            }
        }
    }
}
