/*
 * Shows the account-disabled tile: onCreateView inflates the binding and wires the task listener
 * into it, then onViewCreated hands the binding the account id text, which is "0" when the shared
 * view model holds no id.
 */
package com.brisania.lr_android.ui.signUpIn.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AccountDisabledTileBinding as TileLayoutDisabledBinding

class AccountDisabledDisabledTileFragment : BaseAccountDisabledTileFragment<TileLayoutDisabledBinding>() {

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = TileLayoutDisabledBinding.inflate(inflater, container, false)
        // taskListener is read only here, so it must be set before the view is created to reach
        // the layout.
        this.binding?.let { viewBindings ->
            viewBindings.setClickListener(this.taskListener)
        }

        return this.binding!!.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.setViewModel(accountIdText())
    }
}
