/*
 * Shows a full-screen dialog that reports maintenance or technical problems, with close, retry and
 * support buttons. Each onStart sizes the dialog window, sets canDismiss from the shared view
 * model's settings and, once per view lifecycle owner, observes maintenanceMessage to pick the
 * message text and whether the loading indicator shows. The buttons call dismiss, tracking or the
 * dialog launcher. onDialogCleanup undoes the observer and listeners, so the next onStart can
 * register them again.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.BooleanStateHolder
import common.DelayedExecutor
import o.DialogLauncherViewModel
import common.JsonParser
import o.Logger
import androidx.core.content.ContextCompat
import common.ResponseWrapper
import common.TechnicalDifficultiesModalBinding

class TechnicalDifficultiesModal : BaseDialogFragment<TechnicalDifficultiesModalBinding>() {

    private val modalViewModel: AnalyticsViewModel by activityViewModels()
    private val dialogLauncher: DialogLauncherViewModel by activityViewModels()

    /**
     * True only when settings.developer is exactly true, and false when it is null or false; the
     * retry button reads it to decide whether to track anything.
     */
    @JvmField
    val canDismiss = BooleanStateHolder(false)

    /**
     * Holds the view lifecycle owner that already has a maintenanceMessage observer, so that the
     * observer is added only once per owner.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TechnicalDifficultiesModalBinding.inflate(inflater, container).apply {
            // Makes the fragment the binding's lifecycle owner.
            lifecycleOwner = this@TechnicalDifficultiesModal
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            binding?.logo?.setImageResource(R.drawable.armanda_maintenance)
            currentDialog()?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark)))
            }
            currentDialog()?.setCanceledOnTouchOutside(true)
        }
        modalViewModel.settings.let { settings ->
            canDismiss.set(settings.developer == true)
        }
        // onStart runs again each time the dialog comes back to the foreground; without this check
        // each pass would add another observer and each message would be handled again.
        if (observedOwner !== viewLifecycleOwner) {
            observedOwner = viewLifecycleOwner
            modalViewModel.maintenanceMessage.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    // The message is parsed as a ResponseWrapper and its data is shown with the
                    // indicator hidden; a parse failure shows the generic text with the indicator
                    // visible. A message that matches neither check leaves the view as it is.
                    if (message.contains("system_maintenance", ignoreCase = true)) {
                        try {
                            val errorResponse = JsonParser.parse(message, ResponseWrapper::class.java)
                            binding?.messageText?.text = errorResponse.data
                            binding?.loadingIndicator?.visibility = View.GONE

                        } catch (e: Exception) {
                            binding?.messageText?.setText(R.string.looks_like_technical_issues)
                            binding?.loadingIndicator?.visibility = View.VISIBLE
                            Logger.logException(this@TechnicalDifficultiesModal, e)
                        }
                    } else if (message.contains("unable to retrieve member data", ignoreCase = true)) {
                        binding?.messageText?.setText(R.string.looks_like_technical_issues)
                        binding?.loadingIndicator?.visibility = View.VISIBLE
                        // Report the failure after a delay
                        DelayedExecutor.execute({
                            modalViewModel.trackEvent(
                                "member_retrieval_error",
                                "TechnicalDifficultiesModal"
                            )
                        }, 8000L)
                    }
                }
            }
        }

        binding?.closeButton?.setOnClickListener {
            // Closing only works while modalViewModel.isIdle is false.
            if (!modalViewModel.isIdle) dismissDialog()
        }
        binding?.retryButton?.setOnClickListener { trackIfAllowed() }
        binding?.supportButton?.setOnClickListener { launchDialog() }
    }

    private fun trackIfAllowed(){
        // trackShown runs only when a context exists and canDismiss is true.
        context?.takeIf {
            canDismiss.get()
        }?.apply {
            modalViewModel.trackShown(this)
        }
    }

    private fun launchDialog() {
        dialogLauncher.launch(context, this::class.simpleName)
    }

    override fun onDialogCleanup() {
        modalViewModel.maintenanceMessage.removeObservers(viewLifecycleOwner)
        // Clearing this lets the next onStart register the observer again.
        observedOwner = null
        binding?.closeButton?.setOnClickListener(null)
        binding?.retryButton?.setOnClickListener(null)
        binding?.supportButton?.setOnClickListener(null)
    }

    companion object
}
