/*
 * Shows the fraud variant of the account-disabled tile with the same two steps: inflate the
 * binding and attach the task listener when the view is created, then set the account id text once
 * creation has finished.
 */
package com.brisania.lr_android.ui.signUpIn.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AccountDisabledFraudTileBinding as TileLayoutFraudBinding

class AccountDisabledFraudTileFragment : BaseAccountDisabledTileFragment<TileLayoutFraudBinding>() {

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = TileLayoutFraudBinding.inflate(inflater, container, false)
        this.binding?.let { viewBindings ->
            viewBindings.setClickListener(this.taskListener)
        }

        // The !! relies on the assignment just above having set the binding.
        return this.binding!!.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.setViewModel(accountIdText())
    }

}
