/*
 * Shows a full-screen dialog that asks for the existing-apps permission, logs a view event and
 * passes the user's choice outward. Callers attach callbacks through setListeners, which returns
 * the fragment so the call can be chained before the dialog is shown. Accepting records the grant
 * on the activity-scoped offer view model and then fires the positive callback. Declining fires
 * only the negative callback. Both terms buttons notify the accepted listener and navigate away.
 * Click handlers are attached in onStart and removed again in onDialogCleanup.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.NavigationHelper
import com.brisania.rewarded_play.R
import dagger.hilt.android.AndroidEntryPoint
import common.AnalyticsViewModel
import app.ExistingPermissionsModalBinding as ExistingAppsPermissionModalBinding
import com.brisania.lr_android.viewmodels.apps.OfferViewModel as SharedViewModel
import common.DialogHelper

@AndroidEntryPoint
class ExistingAppsPermissionModalFragment :
    Hilt_ExistingAppsPermissionModalFragment<ExistingAppsPermissionModalBinding>() {

    /**
     * Both listeners are set only through setListeners; while they are null, the safe calls skip
     * the callbacks and the buttons just log and dismiss.
     */
    private var choiceListener: DialogHelper.ConfirmListener? = null
    private var acceptedListener: OnAcceptedListener? = null
    /**
     * activityViewModels scopes both view models to the host activity, so the permission grant set
     * here is visible to other fragments of that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExistingAppsPermissionModalBinding.inflate(inflater, container, false)
        // Binding to this lifecycle owner lets any LiveData expressions in the layout update while
        // the fragment is active.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to fill the screen and then tints it with a translucent colour,
        // so the modal covers the whole content behind it.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        R.color.transparent_dark
                    )
                )
            )
        }

        binding?.armandaImage?.setImageResource(R.drawable.armanda_grin)
        // Label of the navigation destination, logged as "null" when unavailable
        val screenName = findNavController().currentDestination?.parent?.label.toString()
        analyticsViewModel.logEvent("existing_apps_permissions_modal_viewed", screenName)
        // onStart can run more than once, so the view event is logged and the handlers are
        // reattached on every start.
        setClickListeners()
    }

    override fun onDialogCleanup(){
        binding?.apply {
            acceptButton?.setOnClickListener(null)
            declineButton?.setOnClickListener(null)
            webTermsButton?.setOnClickListener(null)
            termsButton?.setOnClickListener(null)
            closeButton?.setOnClickListener(null)
        }
    }

    fun setListeners(
        listener: DialogHelper.ConfirmListener,
        acceptedListener: OnAcceptedListener? = null
    ): ExistingAppsPermissionModalFragment {
        this.choiceListener = listener
        this.acceptedListener = acceptedListener
        return this
    }
    private fun setClickListeners() {
        binding?.apply {
            acceptButton?.setOnClickListener { approveReporting() }
            declineButton?.setOnClickListener { declineReporting() }
            webTermsButton?.setOnClickListener { openTermsWebView() }
            termsButton?.setOnClickListener { openTermsFragment() }
            closeButton?.setOnClickListener { dismissModal() }
        }
    }

    private fun approveReporting() {
        analyticsViewModel.logEvent("approved_existing_apps_reporting")
        // The grant is stored before onPositive runs, so a positive listener that reads the view
        // model already sees it.
        sharedViewModel.setExistingAppsPermissionGranted(true)
        choiceListener?.onPositive()
        dialog?.dismiss()
    }

    private fun declineReporting() {
        analyticsViewModel.logEvent("declined_existing_apps_reporting")
        choiceListener?.onNegative()
        dialog?.dismiss()
    }

    private fun openTermsWebView() {
        // findNavController needs an attached fragment, so navigation is skipped when the fragment
        // is detached; the dialog is dismissed either way.
        if (isAdded) {
            acceptedListener?.onAccepted()
            NavigationHelper.navigateWithArgs(
                findNavController(),
                R.id.action_global_webViewFragment,
                bundleOf("screen" to "privacy"),
                "terms"
            )
        }
        dialog?.dismiss()
    }

    private fun openTermsFragment() {
        if (isAdded) {
            acceptedListener?.onAccepted()
            NavigationHelper.navigate(
                findNavController(),
                R.id.termsFragment,
                "terms"
            )
        }
        dialog?.dismiss()
    }

    /**
     * Public, so callers can close the modal without firing either choice callback.
     */
    fun dismissModal() {
        dialog?.dismiss()
    }

    interface OnAcceptedListener {
        fun onAccepted()
    }
}
