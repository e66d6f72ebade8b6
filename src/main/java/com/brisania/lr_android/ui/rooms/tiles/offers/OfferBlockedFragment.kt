/*
 * Inflates the offer-blocked layout into the binding field inherited from BaseFragment, passes
 * this fragment to the binding, and returns the inflated root view.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.OfferBlockedBinding

/**
 * Fragment that inflates the offer-blocked layout and binds itself to it.
 */
class OfferBlockedFragment : BaseFragment<OfferBlockedBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the view to container to the fragment framework.
        binding = OfferBlockedBinding.inflate(inflater, container, false)
        binding?.bindFragment(this)

        return binding!!.root

    }

}
