/*
 * Shows app and player details on one screen, reading every value from an InfoViewModel that
 * belongs to the hosting activity rather than to this fragment. The binding is inflated in
 * onCreateView and handed to the base class, which owns it and releases it in onDestroyView.
 * onViewCreated then copies the view model's values into the binding's text fields in one pass.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import common.AppDetails
import common.FragmentAppInfoBinding
import common.InfoViewModel

class AppInfoFragment() : BaseFragment<FragmentAppInfoBinding>() {
    /**
     * Store, creation extras and factory all come from the activity, so other fragments of that
     * activity share this same instance; the lambdas run on first access, which must come after
     * the fragment is attached.
     */
    private val infoViewModel by createViewModelLazy(
        InfoViewModel::class,
        { requireActivity().viewModelStore },
        {
            requireActivity().defaultViewModelCreationExtras
        },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val getViewModel
        get() = infoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setViewBinding(FragmentAppInfoBinding.inflate(inflater, container, false))
        // The non-null assertion holds because the line above has just stored a non-null binding.
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first so the state flag is refreshed before any fields are filled.
        super.onViewCreated(view, savedInstanceState)
        val appInfo = getViewModel.appInfo()
        viewBinding?.nameValue?.text = appInfo.playerIdText()
        viewBinding?.versionValue?.text = appInfo.memberId
        viewBinding?.providerValue?.text = AppDetails.summary()
        viewBinding?.buildValue?.text = appInfo.buildText()
        viewBinding?.setShowDetails(getViewModel.showDetails())
        viewBinding?.detailValue?.text = appInfo.advertisingId
        viewBinding?.extraValue?.text = appInfo.liveUpdateText()
        // This field always shows the literal "No", whatever the view model holds.
        viewBinding?.flagValue?.text = "No"
    }
}
