package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.FragmentSpotlightV2TileBinding
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.BooleanObservable
import o.IntObservable
import o.ValueObservable

/**
 * The spotlight tile (the tile factory's spotlight slug). No file held it: it is written from the
 * factory's call and its binding (app.SpotlightV2TileBindingImpl on
 * app.FragmentSpotlightV2TileBinding), which reads the 21 observables below; when its view is
 * created they follow the activity's spotlight offer and its state (SpotlightV2TileGaps.kt).
 */
class SpotlightV2TileFragment : BaseFragment<FragmentSpotlightV2TileBinding>() {
    val challengeContainerVisible = BooleanObservable()
    val subtitle = ValueObservable<String>()
    val description = ValueObservable<CharSequence>()
    val giftCardVisible = BooleanObservable()
    val pointsTitleVisible = BooleanObservable()
    val actionsContainerVisible = BooleanObservable()
    val actionsText = ValueObservable<String>()
    val progress = IntObservable()
    val pointsText = ValueObservable<CharSequence>()
    val installingContainerVisible = BooleanObservable()
    val giftCardImageUrl = ValueObservable<String>()
    val activityButtonLabel = ValueObservable<CharSequence>()
    val buttonText = ValueObservable<String>()
    val pointsTextVisible = BooleanObservable()
    val icon = ValueObservable<String>()
    val actionButtonText = ValueObservable<String>()
    val titleColor = ValueObservable<Int>()
    val installingText = ValueObservable<String>()
    val pointsTitle = ValueObservable<String>()
    val title = ValueObservable<String>()
    val activityButtonContainerVisible = BooleanObservable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpotlightV2TileBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSpotlightState(this)
    }
}
