/*
 * Shows a full-screen dialog with an image, a title and a message, all read as strings from the
 * fragment arguments. The fragment passes itself to the layout binding as its close listener, so a
 * close event from the layout dismisses the dialog.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import common.DialogCloseListener
import common.TopImageWithTextBinding

class TopImageWIthTextDialogFragment : BaseDialogFragment<TopImageWithTextBinding>(), DialogCloseListener {
    companion object {
        const val BUNDLE_TEXT = "bundleText"
        const val BUNDLE_IMAGE_URL = "bundleImageUrl"
        const val BUNDLE_MESSAGE = "bundleMessage"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TopImageWithTextBinding.inflate(inflater, container, false)
        binding?.setListener(this)

        // Runs before the view is returned, so the layout is filled on its first draw.
        bindArguments(arguments, binding!!)

        return binding!!.root
    }

    private fun bindArguments(bundle: Bundle?, binding: TopImageWithTextBinding) {
        // A missing bundle or key becomes an empty string, so the binding never receives null.
        binding.setImageUrl(bundle?.getString(BUNDLE_IMAGE_URL) ?: "")
        binding.setText(bundle?.getString(BUNDLE_TEXT) ?: "")
        binding.setMessage(bundle?.getString(BUNDLE_MESSAGE) ?: "")
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)

        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        com.brisania.rewarded_play.R.color.transparent_dark
                    )
                )
            )
        }
        // Set outside the context check, so outside taps cancel even when no context is available
        // for the background colour.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onClose() {
        dismiss()
    }
}
