/*
 * Fills a details dialog with an active count taken from the activity-scoped SingleTapViewModel
 * and with the readiness state of IgniteSdk. When the SDK is ready, it shows the client id, both
 * versions and the SDK's package list through a ConversionAdapter. Otherwise it hides every Ignite
 * row. All values are written once in onViewCreated and are not refreshed while the dialog stays
 * open.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.ConversionAdapter
import app.IgniteManager as IgniteSdk
import o.DialogSingleTapDetailsBinding as SingleTapDetailsBinding
import common.SingleTapViewModel
import common.activeCount

class SingleTapDetailsDialogFragment : BaseDialogFragment<SingleTapDetailsBinding>() {

    /**
     * Scoped to the host activity, so the count reflects the model the activity already holds
     * rather than one owned by this dialog.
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
        binding?.dialogSingleTapActive?.text = getString(R.string.single_tap_active, viewModel.activeCount().toString())
        // Read once: the same boolean is printed on the primary button and chooses the branch
        // below.
        val igniteSdkActive = IgniteSdk.isReady()
        binding?.primaryButton?.text = getString(R.string.ignite_sdk_active, igniteSdkActive.toString())

        // ignite
        if (igniteSdkActive) {
            // The client id comes from a string resource, not from the SDK.
            binding?.dialogIgniteClientId?.text = getString(R.string.ignite_client_id, getString(R.string.single_tap_client_id))
            binding?.dialogIgniteVersion?.text = getString(R.string.ignite_version, IgniteSdk.igniteVersion())
            binding?.dialogIgniteSdkVersion?.text = getString(R.string.ignite_sdk_version, IgniteSdk.sdkVersion())

            // Without a context, no adapter is set and the package list stays empty.
            context?.let { c ->
                val adapter = ConversionAdapter(c)
                adapter.setItems(IgniteSdk.fetchPackageNames())

                binding?.dialogIgniteSupportedPackagesNames?.adapter = adapter
            }
        } else {
            // The package header and its list are both hidden as well, so no part of the Ignite
            // section stays visible.
            binding?.dialogIgniteClientId?.visibility = View.GONE
            binding?.dialogIgniteSdkVersion?.visibility = View.GONE
            binding?.dialogIgniteVersion?.visibility = View.GONE
            binding?.dialogIgniteSupportedPackages?.visibility = View.GONE
            binding?.dialogIgniteSupportedPackagesNames?.visibility = View.GONE
        }
    }
}
