package com.brisania.lr_android.ui.rooms.surveys

import androidx.fragment.app.Fragment
import com.brisania.rewarded_play.R

/**
 * The home pager's surveys room: a scrolling page whose host holds the survey tiles (the survey list
 * tile finds the host and the scroll view of its parent by these ids to lay them out again after
 * loading).
 */
class SurveysRoomFragment : Fragment(R.layout.fragment_surveys_room)
