/*
 * Shows the details of one message held by the activity-scoped MessageViewModel. When its view is
 * created it logs a view event, then observes the selected message; each emission stores the
 * message, marks it read, binds it and rewrites the observable fields and visibility flags. The
 * selected message is saved to the instance-state bundle and re-selected on the shared view model
 * before the observer attaches, so it comes back after recreation. Opening a message goes through
 * MessageNavigator with a listener for a single action, and a menu dialog reports its picks
 * through onItemClick.
 */
package com.brisania.lr_android.ui.messages

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import common.AnalyticsViewModel as EventTracker
import o.OnItemClickListener as ItemListener
import o.ListingViewModel
import o.MessageDetailsBinding
import o.MessageNavigator
import o.MessageViewModel
import o.MockData
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import o.PageLoadListener
import o.PermissionViewModel
import o.PrizeMessageChecker
import o.SupportGotoChecker
import o.WebViewModel
import o.Message
import o.sanitize

class MessageDetailsFragment : BaseFragment<MessageDetailsBinding>(), ItemListener {
    /**
     * activityViewModels scopes each of these to the host activity, so their state is shared with
     * other fragments of that activity.
     */
    private val eventTracker: EventTracker by activityViewModels()
    private val messageViewModel: MessageViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val listingViewModel: ListingViewModel by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()
    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()
    private val webViewModel: WebViewModel by activityViewModels()
    private val dialogViewModel: common.DialogViewModel by activityViewModels()

    /**
     * These observable values are public, and each emission of the selected message rewrites them.
     */
    val image = ObservableField("")
    val title = ObservableField("")
    val body = ObservableField("")
    val showContactSupport = ObservableBoolean(false)
    val showCallToAction = ObservableBoolean(false)
    val showCompletedAt = ObservableBoolean(false)
    val showOptOut = ObservableBoolean(false)
    val showBonus = ObservableBoolean(false)
    val ctaText = ObservableField("")
    val showCheer = ObservableBoolean(false)

    /**
     * Holds the last message the observer received; it stays null until the first emission, and
     * then null is what gets written to the bundle.
     */
    private var selectedMessage: Message? = null
    override fun releaseViews() = messageViewModel.selectedMessageLiveData.removeObservers(viewLifecycleOwner)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-selects any saved message on the shared view model before onViewCreated attaches the
        // observer.
        restoreSelectedMessage(savedInstanceState)
        binding = MessageDetailsBinding.inflate(inflater, container, false)
        // The binding uses the fragment, not viewLifecycleOwner, as its lifecycle owner.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view event is logged before the observer is attached.
        addOnTrimMemoryListener()
        addContentView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key must match the one read in restoreSelectedMessage.
        outState.putSerializable("selected_message", selectedMessage)
        super.onSaveInstanceState(outState)
    }

    private fun restoreSelectedMessage(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val selectedMessage : Message? =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("selected_message") as Message?
                } else {
                    bundle.getSerializable("selected_message", Message::class.java)
                }

            // A missing or null entry leaves the view model's selection unchanged.
            selectedMessage?.let {
                messageViewModel.selectMessage(it)
            }
        }
    }

    val pageLoadListener =  object : PageLoadListener {
        // The error view is shown when the page has not finished, or when it finished with a null
        // unSupportedErrorCode. Otherwise the code decides: 404 shows the error view and 200 shows
        // the content. supportedErrorCode and data are not read.
        override fun onPageFinished(data: String, supportedErrorCode: Int?,unSupportedErrorCode: Int?, pageFinished: Boolean) {
            if(pageFinished){
                unSupportedErrorCode?.let {
                    if (it >= 400) {
                        binding?.contentArea?.visibility = View.GONE
                        binding?.errorView?.visibility = View.VISIBLE
                    } else {
                        binding?.contentArea?.visibility = View.VISIBLE
                        binding?.errorView?.visibility = View.GONE
                    }
                } ?: addOnPictureInPictureModeChangedListener()
            }else{
                addOnPictureInPictureModeChangedListener()
            }
        }
    }

    private fun addContentView() {
        messageViewModel.selectedMessageLiveData.observe(
            viewLifecycleOwner
        ) {
            // Null emissions are ignored, and the fields keep the previous message's values.
            it?.let { _message ->
                selectedMessage = _message
                markAsRead(_message)
                binding?.setMessage(_message)
                image.set(_message.image ?: "")
                title.set(_message.title.sanitize())
                // The body is set only when it is non-empty and does not match the literal
                // pattern; otherwise body keeps whatever an earlier message put there.
                if (!_message.body.isNullOrEmpty() && !_message.body!!
                        .matches("<empty_string>".toRegex())
                )
                    body.set(_message.body.sanitize())

                updateFlags(_message)

                // The prize check runs after the flags are updated.
                if (PrizeMessageChecker.isPrizeMessage(_message)) messageViewModel.showPrizeMessage(_message)
            }
        }
    }

    fun isEventTrackingEnabled() = eventTracker.isTrackingEnabled()

    private fun addOnTrimMemoryListener() {
        eventTracker.trackEvent(
            event_name = "message_viewed",
            source = findNavController().currentBackStackEntry?.destination?.label.toString()
        )
    }

    // Hides the content area and shows the error view.
    private fun addOnPictureInPictureModeChangedListener(){
        binding?.contentArea?.visibility = View.GONE
        binding?.errorView?.visibility = View.VISIBLE
    }


    private fun markAsRead(message: Message) {
        // A null or empty id skips selectMessageById.
        message.id?.takeIf { it.isNotEmpty() }?.let {
            messageViewModel.selectMessageById(
                it
            )
        }
    }

    private fun updateFlags(message: Message) {
        // These five flags are cleared on every message, while showCompletedAt and ctaText are
        // only written inside their branches and can carry over. Because the call-to-action check
        // runs last, a message whose callToAction is "Contact Support!" also passes
        // hasCallToAction, so ctaText ends as "Contact Support!" and not the string resource.
        showContactSupport.set(false)
        showCheer.set(false)
        showCallToAction.set(false)
        showOptOut.set(false)
        showBonus.set(false)
        if (isContactSupport(message)) {
            showContactSupport.set(true)
            ctaText.set(getString(R.string.contact_support))
        }
        if (hasBonusId(message))
            showBonus.set(true)
        if (hasCallToAction(message) || SupportGotoChecker.matchesSupportGoto(message)) {
            showCallToAction.set(true)
            showCompletedAt.set(!message.completedAt.isNullOrEmpty())
            ctaText.set(message.callToAction)
        }
        if (hasOptOut(message))
            showOptOut.set(true)
        if (hasCheer(message))
            showCheer.set(true)
    }

    /**
     * Both strings are compared exactly and case-sensitively.
     */
    private fun isContactSupport(message: Message) =
        message.callToAction == "Open Help Center" || message.callToAction == "Contact Support!"

    private fun hasCallToAction(message: Message) =
        !message.callToAction.isNullOrEmpty() && message.callToAction != "<empty_string>"

    private fun hasBonusId(message: Message) = !message.bonusId.isNullOrEmpty()

    /**
     * A null categoryOptOut counts as false.
     */
    private fun hasOptOut(message: Message) = message.categoryOptOut ?: false

    /**
     * A null title gives false, and the substring match is case-sensitive.
     */
    private fun hasCheer(message: Message) = message.title?.contains("sent you a cheer!") ?: false
    fun openMessage(message: Message) {
        // Nothing happens when the fragment has no context. The flag passed after offerViewModel
        // is true only when dialogViewModel.visibleCount is above zero.
        context?.let {
            MessageNavigator.navigate(
                it, message,
                false, null, eventTracker, dailyBonusViewModel, messageViewModel, listingViewModel,
                permissionViewModel, offerViewModel,
                dialogViewModel.visibleCount > 0, findNavController(), object : MessageNavigator.ActionListener {
                    override fun onAction(action: String, message: Message?) {
                        // Only this action string is handled, and all other actions are ignored.
                        if (action == "open_reward_rush_in_browser") {
                            message?.run {
                                try {
                                    // Only a ClassCastException is caught and printed; any other
                                    // exception propagates.
                                    openRewardRush(message)
                                } catch (cce: ClassCastException){
                                    cce.printStackTrace()
                                }
                            }
                        }
                    }

                })
        }

    }

    fun showMenu(){
        // The dialog is not cancelable, and this fragment receives its selections through
        // onItemClick.
        val menuDialogFragment = ForkDialogFragment(
            fileName="menu/messages_details_menu_items.json",
            menuFileName = "", cancelable = false, itemListener = this)
        val fragmentManager = requireActivity().supportFragmentManager

        menuDialogFragment.show(fragmentManager,"ListDialogFragment")
    }

    override fun onItemClick(itemId: String) {
        when(itemId){
            "101" -> {
                context?.let {
                    val segment = MockData.loadChallengesPostOnboardingMock(it)
                    messageViewModel.selectMessage(segment[0])
                }
            }
            else -> {}
        }
    }

    private fun openRewardRush(message: Message) {
        // Nothing happens without a goto value or while the fragment is not added.
        message.goto?.let {
            if(isAdded) {
                // The URL and authorization are set on WebViewModel before navigating. A missing
                // headers or authorization value is passed as the text "null".
                webViewModel.setGotoUrl(it.toString())
                webViewModel.setAuthorization(message.headers?.authorization.toString())
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_messageDetailsFragment_to_rewardRushWebViewFragment,
                    "reward_rush_webview"
                )
            }
        }
    }
}
