/*
 * Shows a full-screen notice whose icon, texts, button label and visible section depend on a mode
 * string passed in the fragment arguments. onViewCreated first reads that mode, then updateContent
 * picks the icon. It then writes the matching title, body and button text into observable fields
 * through one of two setContent overloads. The showBlocked and showInstalled flags choose which
 * part of the layout is shown.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brisania.rewarded_play.R
import o.InstallBlockBinding

class InstallBlockDialogFragment : BaseDialogFragment<InstallBlockBinding>()  {
    val showBlocked = ObservableBoolean(false)
    val showInstalled = ObservableBoolean(false)
    val title = ObservableField<CharSequence>("")
    val body = ObservableField<CharSequence>("")
    val buttonText = ObservableField<CharSequence>("")
    /**
     * Holds the current mode, which defaults to the installed-apps notice until loadModalState
     * replaces it.
     */
    private var modalState = "bundle_installed_apps_state"

    companion object {}

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = InstallBlockBinding.inflate(inflater, container, false)
        binding?.fragment = this

        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(it, R.color.transparent_dark)))
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun loadModalState() {
        // Missing arguments and a missing key both fall back to the installed-apps mode.
        modalState = arguments?.getString("bundle_modal_state") ?: "bundle_installed_apps_state"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode must be loaded before updateContent reads it, and both run here because the
        // binding exists only after onCreateView.
        loadModalState()
        updateContent()
    }

    private fun updateContent() {
        if (modalState == "bundle_daily_install_limit") {
            binding?.icon?.setImageResource(R.drawable.armanda_wave)
        } else {
            binding?.icon?.setImageResource(R.drawable.armanda_cowgirl)
        }

        // A mode that matches none of these branches leaves both flags false and all three texts
        // empty, while the cowgirl icon has already been set above.
        when(modalState) {
            "bundle_offers_blocked_state" -> {
                showBlocked.set(true)
                showInstalled.set(false)
                setContent(R.string.installed_blocked_modal_blocked_title,
                    R.string.installed_blocked_modal_blocked_body,
                    R.string.gotcha_exclamation_mark)
            }

            "bundle_daily_install_limit" -> {
                showBlocked.set(true)
                showInstalled.set(false)
                // The body's format placeholder is filled with 5, which yields a String, so this
                // branch uses the String overload of setContent.
                val text = getString(R.string.installed_blocked_limit_reached_body, 5)
                setContent(R.string.installed_blocked_limit_reached_title,
                    text,
                    R.string.sounds_good_exclamation_mark)
            }

            "bundle_installed_apps_state" -> {
                showBlocked.set(false)
                showInstalled.set(true)
                // Only this mode loads an animation into the binding; the other two modes leave it
                // untouched.
                binding?.animation?.setAnimation(R.raw.flex)
                setContent(R.string.installed_blocked_modal_installed_title,
                    R.string.installed_blocked_modal_installed_body,
                    R.string.okay_exclamation_mark)
            }
        }
    }

    /**
     * getText keeps any styling in the string resources, which is why the title, body and button
     * fields hold CharSequence rather than String.
     */
    private fun setContent(titleId: Int, bodyId: Int, buttonTextId: Int) {
        title.set(getText(titleId))
        body.set(getText(bodyId))
        buttonText.set(getText(buttonTextId))
    }

    private fun setContent(titleId: Int, bodyText: String, buttonTextId: Int) {
        title.set(getText(titleId))
        body.set(bodyText)
        buttonText.set(getText(buttonTextId))
    }

    fun close() {
        dismiss()
    }
}
