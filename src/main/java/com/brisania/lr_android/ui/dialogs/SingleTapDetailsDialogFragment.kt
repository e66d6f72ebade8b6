package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.ConversionAdapter
import common.IgniteSdk
import common.SingleTapDetailsBinding
import common.SingleTapViewModel

class SingleTapDetailsDialogFragment : BaseDialogFragment<SingleTapDetailsBinding>() {

    /**
     * The view model is scoped to the host activity, so activeCount() reads the activity's shared
     * state.
     */
    private val viewModel by activityViewModels<SingleTapViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleTapDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 展示结果
        binding?.singleTapActiveText?.text = getString(R.string.single_tap_active, viewModel.activeCount().toString())
        // Read once here. It decides whether the Ignite rows and conversion list appear.
        val igniteSdkActive = IgniteSdk.isSdkActive()
        binding?.igniteSdkActiveText?.text = getString(R.string.ignite_sdk_active, igniteSdkActive.toString())

        // ignite
        if (igniteSdkActive) {
            // The client id comes from a string resource, not from IgniteSdk.
            binding?.igniteClientIdText?.text = getString(R.string.ignite_client_id, getString(R.string.single_tap_client_id))
            binding?.igniteVersionText?.text = getString(R.string.ignite_version, IgniteSdk.version())
            binding?.igniteSdkVersionText?.text = getString(R.string.ignite_sdk_version, IgniteSdk.sdkVersion())

            // Without a context no adapter is set, and the list stays empty.
            context?.let { c ->
                val adapter = ConversionAdapter(c)
                adapter.setItems(IgniteSdk.conversions)

                binding?.recyclerView?.adapter = adapter
            }
        } else {
            // Only the two status lines stay visible when the SDK is inactive.
            binding?.igniteClientIdText?.visibility = View.GONE
            binding?.igniteSdkVersionText?.visibility = View.GONE
            binding?.igniteVersionText?.visibility = View.GONE
            binding?.extraText?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        }
    }
}
