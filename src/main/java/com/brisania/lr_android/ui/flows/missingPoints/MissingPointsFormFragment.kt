/*
 * Drives a form for reporting missing points. The user picks an installed app from one dropdown,
 * then one of that app's bonus activities from a second dropdown, attaches a screenshot, and
 * submits everything through a FormSubmitter. Activity-scoped view models feed the form through
 * LiveData observers: the installed-app list fills the first dropdown, boost goal groups supply
 * event texts, and the offer state resolves a second app to compare against. Choosing an app
 * resets the photo, activity and notice flags on the binding, then loads the full app data
 * asynchronously; its bonuses refill the activity dropdown.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.OnboardingViewModel as AnalyticsViewModel
import o.App as AppData
import o.AppDetailsIntent
import common.AppMapper
import common.AppSuggestion
import common.AppsHelper
import common.BoostViewModel
import o.DialogButton as ButtonConfig
import common.ButtonAction
import common.ChallengeGoalsHelper
import o.DialogModel as DialogConfig
import common.FormSubmitter
import common.MissingPointsFormBinding
import com.brisania.lr_android.viewmodels.apps.OfferViewModel as ModalController
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.apps.OfferViewModel as OfferInfo
import common.SuggestionAdapter
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as UninstallViewModel

class MissingPointsFormFragment() : BaseFragment<MissingPointsFormBinding>() {
    /**
     * Screenshot picked by the user. It is cleared when a different app is chosen or the image is
     * removed, and submitForm will not submit without it.
     */
    private var photoUri: Uri? = null

    /**
     * Activity suggestion chosen in the second dropdown. It is reset to null whenever a new
     * installed app is picked, so an old activity never goes out with a new app.
     */
    private var selectedApp: AppSuggestion? = null

    /**
     * App resolved from the offer state. didSelectOffer compares its id with the selected
     * suggestion's id.
     */
    private var otherApp: AppSuggestion? = null

    /**
     * First set to the installed-list entry matched by title, then replaced by the fully loaded
     * app data once loadApp answers.
     */
    private var installedApp: AppData? = null

    private var appAdapter: ArrayAdapter<AppSuggestion>? = null

    private var titleAdapter: ArrayAdapter<String>? = null

    /**
     * Created in onCreateView and nulled in releaseViews, so a submit after release returns early
     * and does nothing.
     */
    var submitter: FormSubmitter? = null

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    private val uninstallViewModel: UninstallViewModel by activityViewModels()

    private val modalController: ModalController by activityViewModels()

    private val boostViewModel: BoostViewModel by activityViewModels()

    private val offerViewModel: OfferInfo by activityViewModels()

    /**
     * Titles in the same order as the installed list; onAppSelected reads this list by dropdown
     * position.
     */
    private var appTitles: MutableList<String> = ArrayList()

    private var pendingTitles: MutableList<String> = ArrayList()

    /**
     * The LinkedHashSet drops duplicate event texts across repeated boost emissions. Entries are
     * never removed, so texts accumulate for the life of the fragment.
     */
    private val goalEvents: MutableSet<String> = LinkedHashSet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MissingPointsFormBinding.inflate(inflater, container)
        // A new submitter bound to this fragment is made each time the view is created, pairing
        // with the null in releaseViews.
        submitter = MissingPointsSubmitter(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three flags start false until the user picks an app, an activity and a photo.
        binding?.setHasActivity(false)
        binding?.setHasPhoto(false)
        binding?.setHasApp(false)

        // The toggle shows only when developer is exactly true; a null flag is treated like false.
        if (analyticsViewModel.currentState().developer == true) {
            binding?.developerToggle?.visibility = View.VISIBLE
            binding?.developerToggle?.setOnClickListener { updateFormState() }
        } else {
            binding?.developerToggle?.visibility = View.GONE
        }

        // Without a context neither adapter is made, and later adapter calls become no-ops through
        // the safe calls.
        context?.let {
            titleAdapter = ArrayAdapter<String>(
                it,
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                mutableListOf()
            )
            binding?.appField?.setAdapter(titleAdapter)
            appAdapter =
                SuggestionAdapter(it, mutableListOf<AppSuggestion>())
            binding?.activityField?.setAdapter(appAdapter)
        }

        uninstallViewModel.appsState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.installedApps?.let {
                    val titles = it.map { data -> data.title ?: "" }
                    // Clearing before adding replaces the list on each emission instead of
                    // appending duplicates.
                    appTitles.clear()
                    appTitles.addAll(titles)
                    titleAdapter?.clear()
                    titleAdapter?.addAll(appTitles)
                    titleAdapter?.notifyDataSetChanged()
                }
            })

        boostViewModel.boostState.observe(viewLifecycleOwner, Observer { state ->
            state?.goalGroups?.forEach { group ->
                group.goals.forEach { goal ->
                    val event = ChallengeGoalsHelper.text(goal, "cpa_event_text")
                    // Only non-empty event texts are kept, so a goal without that text adds
                    // nothing.
                    if (event.isNotEmpty()) {
                        goalEvents.add(event)
                    }
                }
            }
        })

        offerViewModel.offerState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.let {
                    // Looks up the offer id among installed apps. A match without bonuses is
                    // fetched in full before mapping, and a match with bonuses is mapped directly.
                    // When nothing matches, otherApp keeps its earlier value.
                    val app = AppMapper.findApp(uninstallViewModel.installedAppsState(), it.id)
                    if (app != null && app.appBonuses.isNullOrEmpty()) {
                        uninstallViewModel.loadApp(requireContext(), it.id,
                            object : UninstallViewModel.AppCallback {
                                override fun onAppResult(data: AppData?) {
                                    data?.let { appData ->
                                        otherApp = AppMapper.from(appData)
                                    }
                                }
                            })
                    } else if (app != null) {
                        otherApp = AppMapper.from(app)
                    }
                }
            })

        binding?.appField?.setOnItemClickListener { _, _, index, _ ->
            onAppSelected(index)
        }
        binding?.activityField?.setOnItemClickListener { _, _, index, _ ->
            onSuggestionSelected(index)
        }
        binding?.clearButton?.setOnClickListener() {
            showRemoveImageDialog()
        }
        // This button opens the image picker rather than navigating.
        binding?.backButton?.setOnClickListener() {
            launchPhotoPicker()
        }
        binding?.submitButton?.setOnClickListener() {
            submitForm()
        }
        binding?.helpButton?.setOnClickListener() {
            openPendingConfirmation()
        }
        binding?.offerButton?.setOnClickListener() {
            openOffer()
        }
    }

    /**
     * Drops the submitter, observers and listeners so no callback reaches views after teardown.
     */
    override fun releaseViews() {
        submitter = null

        uninstallViewModel.appsState.removeObservers(viewLifecycleOwner)
        boostViewModel.boostState.removeObservers(viewLifecycleOwner)
        offerViewModel.offerState.removeObservers(viewLifecycleOwner)

        binding?.appField?.setOnItemClickListener(null)
        binding?.activityField?.setOnItemClickListener(null)
        binding?.submitButton?.setOnClickListener(null)
        binding?.backButton?.setOnClickListener(null)
        binding?.clearButton?.setOnClickListener(null)
        binding?.helpButton?.setOnClickListener(null)
        binding?.offerButton?.setOnClickListener(null)
        binding?.developerToggle?.setOnClickListener(null)
    }

    // Flips the globally expired state of the form
    private fun updateFormState() {
        // Sets the globally expired flag to the inverse of appDisabled. For example, an
        // appDisabled of null or false gives true.
        binding?.setGloballyExpired(binding?.appDisabled != true)

        showExpiredNotice()
    }

    private fun showExpiredNotice() {
        // Clears the unconfirmed state so only the expired notice applies. The app title, or an
        // empty string, is formatted into the HTML text.
        binding?.setExpired(false)
        binding?.expiredNotice?.let {
            val data = installedApp?.title ?: ""
            it.text = HtmlCompat.fromHtml(
                getString(R.string.missing_points_form_expired_notice, data),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    private fun launchPhotoPicker() {
        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The launcher is registered as a property initializer, because AndroidX requires result
     * registration before the fragment is started.
     */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@registerForActivityResult
        photoUri = uri
        binding?.setHasPhoto(true)
        binding?.photoView?.setImageURI(uri)
        // The hasApp flag is turned on together with the photo and off again in the removal dialog
        // and in onAppSelected.
        binding?.setHasApp(true)
    }

    private fun showRemoveImageDialog() {
        // Without a context no dialog is built.
        val context = context ?: return

        val cancel = ButtonConfig(getString(R.string.no), R.color.grey, object : ButtonAction {
            override fun onClick() {}
        })
        val confirm = ButtonConfig(getString(R.string.yes), action = object : ButtonAction {
            override fun onClick() {
                // The dialog can outlive the fragment, so state is only touched while the fragment
                // is still added.
                if (isAdded) {
                    photoUri = null
                    binding?.setHasPhoto(false)
                    binding?.photoView?.setImageURI(null)
                    binding?.setHasApp(false)
                }
            }
        })

        val config = DialogConfig(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.missing_points_form_screenshot_removal_message),
            buttons = arrayListOf(cancel, confirm)
        )

        activity?.let {
            val dialog = OptionsDialogFragment()
            dialog.setDialogModel(config)
            dialog.show(it.supportFragmentManager, "Remove Image Button Confirmation")
        }
    }

    private fun onSuggestionSelected(index: Int) {
        val context = this.context ?: return
        // An index with no item in the adapter ends the method without changing the selection.
        val app = appAdapter?.getItem(index) ?: return
        selectedApp = app
        // The submitter learns the choice before the field text and body are updated.
        submitter?.selectApp(app)
        binding?.activityField?.setText(AppsHelper.label(context, app), false)
        binding?.setHasActivity(true)
        binding?.bodyText?.let {
            // The body text combines the formatted user label, the activity title and the
            // installed app title in one HTML string.
            val name = AppDetailsIntent.formatLabel(AppDetailsIntent.getUserLabel(context))
            it.text = HtmlCompat.fromHtml(
                getString(
                    R.string.missing_points_form_screenshot_body_populated,
                    name,
                    selectedApp?.title,
                    installedApp?.title
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    private fun onAppSelected(position: Int) {
        // The position indexes appTitles directly, so it must fall within the current title list.
        val title = appTitles[position]
        val installedApps = uninstallViewModel.installedAppsState().installedApps
        // With duplicate titles, the first installed app bearing that title wins.
        val app = installedApps?.firstOrNull { app -> app.title == title }
        installedApp = app
        selectedApp = null
        submitter?.selectInstalled(app)

        context?.let {
            binding?.appTitleLayout?.hint = getString(R.string.missing_points_form_app_title)
            binding?.activityTitleLayout?.hint = getString(R.string.missing_points_form_activity_title)
            photoUri = null
            binding?.setHasPhoto(false)
            binding?.photoView?.setImageURI(null)
            binding?.setHasApp(false)
            binding?.setHasActivity(false)
            binding?.setGloballyExpired(false)
            binding?.setExpired(false)

            // Global expiry takes precedence. An app that is both globally expired and unconfirmed
            // shows only the expired notice.
            if (installedApp?.isGloballyExpired() == true) {
                binding?.setGloballyExpired(true)
                showExpiredNotice()
            } else if (installedApp != null && !installedApp!!.isConfirmed()) {
                binding?.setExpired(true)
                binding?.unconfirmedNotice?.let { notice ->
                    val data = installedApp?.title ?: ""
                    notice.text = HtmlCompat.fromHtml(
                        getString(R.string.missing_points_form_unconfirmed_notice, data),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }

        if (isAdded) {
            // The activity field stays disabled until loadApp returns data; a null result leaves
            // it disabled.
            setButtonsEnabled(false)
            // The offerId comes from the matched app, so it is null when no title matched.
            uninstallViewModel.loadApp(
                requireContext(),
                installedApp?.offerId,
                object : UninstallViewModel.AppCallback {
                    override fun onAppResult(data: AppData?) {
                        data?.let { appData ->
                            installedApp = appData
                            setSuggestions(AppsHelper.toSuggestions(appData.appBonuses))
                        }
                    }
                }
            )
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        // Each call also clears the activity text and the hasActivity flag, so both disabling and
        // re-enabling blank the field.
        binding?.activityTitleLayout?.isEnabled = enabled
        binding?.activityField?.isEnabled = enabled
        binding?.activityField?.setText(null)
        binding?.setHasActivity(false)
    }

    private fun setSuggestions(appBonuses: List<AppSuggestion>?) {
        pendingTitles.clear()
        // Adapter and view changes are posted to the UI thread, whichever thread delivered the
        // load callback.
        activity?.runOnUiThread {
            appAdapter?.let {
                it.clear()
                // A null bonus list empties the dropdown instead of failing.
                it.addAll(appBonuses.orEmpty())
                it.notifyDataSetChanged()
            }
            setButtonsEnabled(true)
        }
    }

    private fun openPendingConfirmation() {
        if (isAdded) {
            // The title is passed as null when no app has been chosen.
            val arguments = bundleOf("bundleAppTitle" to installedApp?.title)
            NavigationHelper.navigate(
                NavHostFragment.findNavController(this),
                R.id.action_global_PendingConfirmationInfoScreen,
                arguments,
                "pending_confirmation_info",
                null,
                null
            )
        }
    }

    private fun openOffer() {
        if (isAdded) {
            // Nothing happens until an installed app is chosen. The offer modal state is set
            // before navigating to the offer screen.
            installedApp?.let {
                modalController.show(modalResult = it)
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(this),
                    R.id.action_global_offerFragment,
                    "offers/detail"
                )
            }
        }
    }

    private fun didSelectGoalEvent(): Boolean {
        // Matches by suggestion title against collected event texts; returns false when no
        // suggestion is selected.
        val suggestion = selectedApp?.title ?: return false
        return goalEvents.contains(suggestion)
    }

    private fun didSelectOffer(): Boolean {
        // Returns false when no offer app is known, otherwise compares its id with the selected
        // suggestion's id.
        val offer = otherApp ?: return false
        return selectedApp?.id == offer.id
    }

    private fun submitForm() {
        if (!isAdded) return

        // Each missing piece (app, activity, photo or submitter) silently aborts the submission.
        val installed = installedApp ?: return
        val selected = selectedApp ?: return
        val photo = photoUri ?: return
        val account = submitter ?: return

        account.submit(
            installed,
            selected,
            didSelectGoalEvent(),
            didSelectOffer(),
            photo
        )
    }

    companion object
}
