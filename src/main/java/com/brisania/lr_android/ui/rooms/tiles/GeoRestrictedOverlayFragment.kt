/*
 * Shows an overlay for features unavailable in the user's region, with a message rendered from an
 * HTML string resource. showGeoRestrictedModal builds a dialog model with a title, body and a
 * single acknowledge button and shows it through OptionsDialogFragment. The fragment passes itself
 * to the binding, so the layout can call that method.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.app_battle.withModel
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.DialogButton
import o.DialogModel
import common.GeoRestrictedOverlayBinding
import common.ListHelper

/**
 * Overlay for tiles that are unavailable in the user's region.
 * Can show a modal explaining the restriction.
 */
class GeoRestrictedOverlayFragment : BaseFragment<GeoRestrictedOverlayBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeoRestrictedOverlayBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string resource holds HTML markup, so it is parsed before being set as the button
        // text.
        binding?.messageButton?.text = Html.fromHtml(
            getString(R.string.geo_restricted_overlay_message),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Public so the layout, which receives this fragment through setFragment, can call it.
     */
    fun showGeoRestrictedModal() {
        val model = DialogModel(
            getString(R.string.feature_unavailable),
            getString(R.string.geo_restricted_modal_body),
            "",
            ListHelper.listOf(DialogButton(getString(R.string.i_understand))) as List<DialogButton>
        )
        // Without an attached activity there is no fragment manager, so nothing is shown.
        activity?.let {
            // The tag lets the fragment manager identify this dialog instance.
            OptionsDialogFragment().withModel(model).show(
                it.supportFragmentManager,
                "GeoRestrictedModal"
            )
        }
    }
}
