package com.brisania.lr_android.ui.signUpIn.tiles

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.AccountDisabledViewModel
import o.TaskListener

/**
 * Set taskListener before the view is created. Tiles read it only in onCreateView, so later
 * assignments do not reach the binding.
 */
abstract class BaseAccountDisabledTileFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Listener handed to the tile's binding.
     */
    var taskListener: TaskListener? = null

    private val viewModel: AccountDisabledViewModel by activityViewModels()

    /**
     * Account id as text, "0" when it is not known.
     */
    fun accountIdText(): String {
        return (viewModel.getAccountId() ?: 0).toString()
    }

}
