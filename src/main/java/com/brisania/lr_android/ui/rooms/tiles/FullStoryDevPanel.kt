/*
 * Fragment that inflates a panel of four buttons and wires them to FullStoryHelper: two open a URL
 * obtained from FullStoryHelper in another app through an ACTION_VIEW intent, and two start or
 * stop its recording.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.helpers.FullStoryHelper
import com.brisania.lr_android.ui.rooms.BaseRoomFragment
import databinding.FragmentFullStoryDevPanelBinding

/**
 * Developer panel with FullStory actions.
 */
class FullStoryDevPanel : BaseRoomFragment<FragmentFullStoryDevPanelBinding>() {

    private fun openFirstLink(view: View) = openUrl(FullStoryHelper.getUrl())

    private fun openSecondLink(view: View) = openUrl(FullStoryHelper.getUrl())

    private fun startFullStory(view: View) = FullStoryHelper.startRecording()

    private fun stopFullStory(view: View) = FullStoryHelper.stopRecording()

    /**
     * Hands the parsed URL to whichever activity handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException when no activity can handle it.
     */
    private fun openUrl(url: String) =
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflater = FragmentFullStoryDevPanelBinding.inflate(inflater, container, false)
        // Stores the binding in the base class field, so it must be set before returning, since
        // onViewCreated reads the buttons from it.
        binding = inflater
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        // Sets the layout's data-binding variable, so expressions in the layout can read from the
        // helper object.
        helper = FullStoryHelper
        buttonFirstLink.setOnClickListener { openFirstLink(it) }
        buttonSecondLink.setOnClickListener { openSecondLink(it) }
        buttonStart.setOnClickListener { startFullStory(it) }
        buttonStop.setOnClickListener { stopFullStory(it) }
    }

}
