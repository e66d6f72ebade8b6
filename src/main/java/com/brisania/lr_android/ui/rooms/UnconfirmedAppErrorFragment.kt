/*
 * Shows an error screen for an unconfirmed app and wires its continue button to a listener that
 * receives this fragment. showInfoDialog opens the info dialog through the host activity's
 * fragment manager, and releaseViews removes the button listener.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import common.UnconfirmedAppClickListener
import common.UnconfirmedAppErrorBinding

class UnconfirmedAppErrorFragment : BaseFragment<UnconfirmedAppErrorBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UnconfirmedAppErrorBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.continueButton?.setOnClickListener(UnconfirmedAppClickListener(this))
    }

    fun showInfoDialog() {
        // Does nothing when the fragment has no activity, since the dialog is shown on that
        // activity's fragment manager.
        val activity = activity ?: return
        UnconfirmedAppInfoDialog().show(activity.supportFragmentManager, "UnconfirmedAppInfoDialog")
    }

    override fun releaseViews() {
        binding?.continueButton?.setOnClickListener(null)
    }
}
