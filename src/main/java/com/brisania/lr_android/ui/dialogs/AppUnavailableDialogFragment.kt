/*
 * Shows a full-screen dialog saying an app is not available, with that app's image and fixed
 * title, message and button texts. A caller first calls setDialogContent to store the texts and an
 * action. onViewCreated then wires both buttons and asks the base class to resolve the app from
 * the fragment's bundle. The base class calls back into bindAppInfo, which sizes the image and
 * fills in the texts.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AppInfo
import common.DialogAppGeneralBinding
import common.ImageUtils
import o.UninstallViewModel
import androidx.core.content.ContextCompat

public class AppUnavailableDialogFragment : BaseAppGeneralDialogFragment() {
    private val viewModel: UninstallViewModel by activityViewModels()
    private var onOkClicked: (() -> Unit)? = null
    public var titleRes: Int? = null
    public var messageRes: Int? = null
    public var buttonRes: Int? = null

    /**
     * Call this before the view is created, because bindAppInfo reads these ids only once. If it
     * is never called, all three ids stay null, no text is set, and the primary button only
     * dismisses the dialog.
     */
    public fun setDialogContent(onOk: () -> Unit) {
        titleRes = R.string.app_not_available
        messageRes = R.string.uninstall_dialog_message
        buttonRes = R.string.okay
        onOkClicked = onOk
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val appBinding = DialogAppGeneralBinding.inflate(inflater, container)
        // The binding is stored in the inherited field so that the base class's configureLayout
        // and the cleanup can reach the same views.
        binding = appBinding
        return appBinding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnSecondaryClose?.setOnClickListener { dismissDialog() }
        binding?.btnPrimaryEngage?.setOnClickListener {
            // The caller's action runs before the dialog is dismissed.
            onOkClicked?.invoke()
            dismissDialog()
        }

        // The arguments take precedence, and the saved state is used only when no arguments were
        // set.
        val bundle: Bundle? = arguments ?: savedInstanceState
        // This either calls bindAppInfo with the app it finds or dismisses the dialog when no app
        // can be found.
        resolveAppInfo(bundle, viewModel.state)
    }

    override fun bindAppInfo(appInfo: AppInfo) {
        configureLayout(appInfo)
        binding?.setImageSize(ImageUtils.mapImageSize(appInfo))

        // With no attached context, the texts stay as they are in the inflated layout.
        context?.let { ctx ->
            titleRes?.let { binding?.setTitle(ctx.getString(it)) }
            messageRes?.let { binding?.setMessage(ctx.getString(it)) }
            buttonRes?.let { binding?.setButtonText(ctx.getString(it)) }
        }
    }

    /**
     * Clearing the listeners drops the lambdas that capture this fragment and the caller's action.
     */
    override fun onDialogCleanup() {
        binding?.btnSecondaryClose?.setOnClickListener(null)
        binding?.btnPrimaryEngage?.setOnClickListener(null)
    }

    override fun onStart() {
        super.onStart()
        val dialog = currentDialog()
        // The window fills the screen over a translucent dark background, and a touch outside the
        // content cancels the dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
        }
        dialog?.setCanceledOnTouchOutside(true)
    }
}
