package com.brisania.lr_android.ui.rooms.surveys

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brisania.lr_android.ui.rooms.tiles.surveys.SurveysTileFragment
import com.brisania.lr_android.ui.rooms.tiles.surveys.TakeSurveyTileFragment
import com.brisania.rewarded_play.R

/**
 * The home pager's surveys room: a scrolling page whose host holds the survey tiles (the survey list
 * tile finds the host and the scroll view of its parent by these ids to lay them out again after
 * loading).
 */
class SurveysRoomFragment : Fragment(R.layout.fragment_surveys_room) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The take-survey tile (the providers' placement) stands in the host named for it, the
        // survey list tile (which lays this host out again after each load) under it; a view made
        // again keeps the tiles it already holds.
        if (childFragmentManager.findFragmentById(R.id.take_surveys_host) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.take_surveys_host, TakeSurveyTileFragment())
                .add(R.id.take_surveys_host, SurveysTileFragment())
                .commit()
        }
    }
}
