package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.BindableField
import o.BindableFlag
import o.ChallengesViewModel
import o.TestEventException as ActivityGroupsTileBinding

/**
 * The activity groups tile (the tile factory's activity_groups slug). No file held it: it is
 * written from the factory's call and its binding (o.ActivityGroupsTileBinding), which reads the
 * observables below and calls refreshContent when its click view is tapped: the tile shows the
 * player's activity group and loads it again (ActivityGroupsTileGaps.kt).
 */
class ActivityGroupsTileFragment : BaseFragment<ActivityGroupsTileBinding>() {
    private val challengesViewModel: ChallengesViewModel by activityViewModels()

    val title = BindableField<CharSequence>()
    val isEnabled = BindableFlag()
    val subtitle = BindableField<String>()
    val description = BindableField<String>()
    val image = BindableFlag()
    val visible = BindableField<Boolean>()
    val selected = BindableFlag()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityGroupsTileBinding.inflate(inflater, container, false)
        binding?.setTileFragment(this)
        return binding!!.root
    }

    /** What the binding calls when its click view is tapped: the group loaded so far, then the challenges view model's load. */
    fun refreshContent() {
        activityGroupsContent(challengesViewModel.readLive.value)
        context?.let { challengesViewModel.reload(it) }
    }
}
