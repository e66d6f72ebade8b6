/*
 * Shows an opt-out tile for one message category. The category id is read from the arguments when
 * the view is created. optOut then asks the shared view model to opt that category out and sets
 * the observable flag only when the callback reports success, while markOptedOut sets the flag
 * directly.
 */
package com.brisania.lr_android.ui.messages.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.viewmodels.MessagesViewModel
import o.ObservableFlag
import o.AbstractOptOutTileBinding as OptOutTileBinding

class OptOutTileFragment : BaseFragment<OptOutTileBinding>() {
    private val viewModel: MessagesViewModel by activityViewModels()

    private val optedOutState = ObservableFlag(false)

    val optedOut get() = optedOutState

    /**
     * Stays null until onCreateView runs, so optOut does nothing before then.
     */
    private var categoryId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptOutTileBinding.inflate(inflater, container, false)

        // Nothing saves the category in the saved state; the arguments are kept across recreation.
        readCategoryId(arguments)

        binding?.setFragment(this)
        return binding!!.root
    }

    private fun readCategoryId(bundle: Bundle?) {
        // With no arguments this gives -1; with arguments but no such key, Bundle.getInt gives 0.
        categoryId = bundle?.getInt("bundle_category_id") ?: -1
    }

    fun markOptedOut() {
        optedOutState.set(true)
    }

    fun optOut() {
        val id = categoryId ?: return

        viewModel.setCategoryOptOut(id, object : MessagesViewModel.BooleanCallback {
            override fun onResult(isSuccess: Boolean) {
                // On failure the flag keeps its current value.
                if (isSuccess) optedOut.set(true)
            }
        })
    }

    companion object
}
