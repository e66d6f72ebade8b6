/*
 * Tile fragment that shows a list of recent winners. onViewCreated asks the activity-scoped
 * WinnersViewModel to fetch winners and observes its LiveData for as long as the view lives. Each
 * non-null update builds a new WinnersAdapter with a vertical LinearLayoutManager. It also reports
 * a screen view named after the current navigation destination's label.
 */
package com.brisania.lr_android.ui.rooms.tiles

import adapters.WinnersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.WinnersViewModel
import com.brisania.rewarded_play.R
import databinding.FragmentRecentWinnersBinding
import javax.inject.Inject
import winners.Winner

class RecentWinnersFragment : BaseTileFragment<FragmentRecentWinnersBinding>() {

  /**
   * Must be injected before onViewCreated runs, or the lateinit read there throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var eventTracker: EventTracker

  /**
   * Scoped to the host activity, so the winners data is shared with that activity's other
   * fragments and survives this fragment's view being recreated.
   */
  private val winnersViewModel by activityViewModels<WinnersViewModel>()

  // <editor-fold desc="Display">
  private fun showWinners(winners: ArrayList<Winner>) = context?.let { context ->
    WinnersAdapter(context, R.layout.element_winner).apply {
      setItems(winners)
      // Captured because inside the nested apply `this` refers to the RecyclerView.
      val winnersAdapter = this
      binding.winnersList.apply {
        layoutManager = LinearLayoutManager(this.context)
        adapter = winnersAdapter
      }
    }
  }
  // </editor-fold desc="Display">

  // <editor-fold desc="View Model">
  private fun observeWinners() {
    // Skips both the fetch and the observation when no context is attached.
    context?.let {
      winnersViewModel.run {
        fetchWinners()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one; an already held value is delivered right away.
        getWinners().observe(viewLifecycleOwner) { onWinnersChanged(it) }
      }
    }
  }

  /**
   * A null list is ignored, and whatever list is already shown stays in place.
   */
  private fun onWinnersChanged(winners: ArrayList<Winner>?) {
    winners?.let {
      showWinners(it)
    }
  }
  // </editor-fold desc="View Model">

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_recent_winners,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeWinners()
    // If there is no current back stack entry or no label, toString() on null gives the text
    // "null" as the screen name.
    eventTracker.trackScreenView(eventTracker.screenViewEvent(), findNavController().currentBackStackEntry?.destination?.label.toString())
  }

}
