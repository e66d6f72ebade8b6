/*
 * Shows the messages list held in an activity-scoped view model and reloads it when the view is
 * created and on each swipe. onViewCreated logs a view event, wires the swipe listener, starts
 * observing the messages LiveData, builds the adapter and then requests a refresh. Each emission
 * stops the spinner, flips the empty-state flag for null or empty lists and pushes changed lists
 * into the adapter. Clicking a message stores it in the shared view model before navigating to the
 * details screen.
 */
package com.brisania.lr_android.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.ObservableFlag
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.MessagesAdapter
import o.MessagesBinding
import o.Message
import o.MessageClickListener
import o.MessagesViewModel
import app.NavigationHelper
import common.AnalyticsViewModel as TrackingViewModel

class MessagesFragment: BaseFragment<MessagesBinding>(), MessageClickListener {
    private var adapter: MessagesAdapter? = null
    private val messagesViewModel by activityViewModels<MessagesViewModel>()
    private val trackingViewModel by activityViewModels<TrackingViewModel>()

    val emptyState = ObservableFlag(false)
    /**
     * The last list given to the adapter, which the observer compares against to skip redundant
     * adapter updates.
     */
    private var messages: ArrayList<Message> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessagesBinding.inflate(inflater, container, false)
        // Setting this lets LiveData bindings in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackMessagesViewed()
        setupRefresh()
        observeMessages()
        setupAdapter()
        loadMessages()
    }

    // Detaches listeners, the adapter and the observer when the views go away
    override fun releaseViews() {
        binding?.swipeRefresh?.setOnRefreshListener(null)
        adapter = null
        binding?.messagesList?.adapter = null
        messages = arrayListOf()
        messagesViewModel.messagesLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun observeMessages() {
        messagesViewModel.messagesLiveData.observe(viewLifecycleOwner) { list ->
            binding?.swipeRefresh?.isRefreshing = false

            if (list.isNullOrEmpty()) {
                emptyState.set(true)
            } else {
                emptyState.set(false)
                // ArrayList equality compares elements, so a new list with equal contents skips
                // updateItems.
                if (messages != list) {
                    messages = list
                    adapter?.updateItems(list)
                }
            }
        }
    }

    private fun setupRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            binding?.swipeRefresh?.isRefreshing = true
            messagesViewModel.refresh()
        }
    }

    private fun trackMessagesViewed() {
        // A null label becomes the string "null" through toString.
        val sequence = findNavController().currentBackStackEntry?.destination?.label

        trackingViewModel.trackEvent("messages_viewed", sequence.toString())
    }

    private fun setupAdapter() {
        // Without an attached context the adapter stays null, so the list gets no adapter.
        context?.let {
            adapter = MessagesAdapter(it,this)
        }
        binding?.messagesList?.adapter = adapter
    }

    private fun loadMessages() {
        messagesViewModel.refresh()
    }

    override fun onMessageClick(message: Message) {
        messagesViewModel.selectMessage(message)
        NavigationHelper.navigate(findNavController(), R.id.action_global_messageDetailsFragment, "message")
    }
}
