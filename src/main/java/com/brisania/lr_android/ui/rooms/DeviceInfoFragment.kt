/*
 * Shows a device identifier and a shortened push token, using the same activity-scoped
 * InfoViewModel as the other info screen. The binding is inflated from fragment_device_info and
 * given its device-state and details variables before the base class takes it over. Text fields
 * are filled in onViewCreated, but only while a context is attached. formatPushToken builds the
 * token text and returns an empty string for a null or empty token, or when any exception occurs.
 */
package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import com.brisania.rewarded_play.R
import common.FragmentDeviceInfoBinding
import common.InfoViewModel

class DeviceInfoFragment : BaseFragment<FragmentDeviceInfoBinding>() {
    private val infoViewModel by createViewModelLazy(
        InfoViewModel::class,
        { requireActivity().viewModelStore },
        {
            requireActivity().defaultViewModelCreationExtras
        },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val viewModel: InfoViewModel
        get() = infoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Variables are set inside apply, before the view is returned, so the layout's first
        // binding pass already sees them.
        val binding = DataBindingUtil.inflate<FragmentDeviceInfoBinding>(inflater,
            R.layout.fragment_device_info, container, false).apply {
            setDeviceState(viewModel.deviceState())
            setShowDetails(viewModel.showDetails())
        }

        this.setViewBinding(binding)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, both fields keep whatever text the layout gives them.
        context?.let {
            viewBinding?.identifierValue?.text = viewModel.deviceDetails().identifier().toString()
            viewBinding?.tokenValue?.text = formatPushToken(it)
        }
    }

    /**
     * For a 30-character token, the first 20 characters and the last 4 (indices 26 to 29) go into
     * the format string. For a 22-character token the two pieces overlap by two characters.
     */
    private fun formatPushToken(context: Context): String {
        var token = ""
        val pushToken = viewModel.pushToken()
        try {
            // Shortened form of the token; a token too short to cut leaves the text empty.
            token =
                if (!pushToken.isNullOrEmpty()) context.getString(R.string.push_notification_token_ellipsis_format,
                    pushToken.substring(0, 20),
                    pushToken.substring(pushToken.length - 4))
                else
                    ""
        } catch (e: Exception) {
            // NOP
        }
        // Stays empty if the token was missing or formatting threw.
        return token
    }
}
