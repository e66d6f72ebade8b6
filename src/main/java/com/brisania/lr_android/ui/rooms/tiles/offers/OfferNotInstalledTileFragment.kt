/*
 * Drives the detail tile for an offer whose app is not yet installed. It resolves the offer from
 * saved state, arguments or a shared selection, then fills the header, app details, description
 * and footer. It turns install status updates into button text, progress and navigation. The
 * install tap passes a single gate flag, then checks for an existing install, usage permission and
 * eligibility before opening the store. The view models are activity-scoped and shared with other
 * screens, while observers are tied to the view lifecycle and removed in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.PointsPotentialDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.AppListChecker
import androidx.databinding.ObservableBoolean
import androidx.core.os.bundleOf
import common.DialogHelper as ConfirmationDialogs
import o.DialogButton
import common.ButtonAction as DialogButtonListener
import o.DialogModel
import common.DownloadSizeParser
import common.EventLogger
import common.FragmentOfferNotInstalledTileBinding
import o.InstallState as InstallStatus
import common.getAppKey
import common.getProgress
import common.getResult
import common.getState
import common.InstalledAppsViewModel
import common.findInstalledApp
import common.getCurrentAppsState
import common.MessageItem
import common.MessageValidator
import app.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import o.Offer
import common.OfferHelper
import common.OfferImageLoader
import common.OfferTile
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import common.getOffers
import common.hideOffer
import common.trackOfferClick
import common.onOfferDetailsOpened
import common.isLimitedMode
import common.isEligible
import common.getPlayerState
import common.clear
import common.isExpanded
import common.navigateTo
import common.currentScreenLabel
import o.PackageUtils
import o.PlayerViewModel
import common.PointsPotentialAdapter
import common.RedirectViewModel
import common.checkInstall
import common.getInstallStatuses
import common.openStore
import common.trackHidden
import androidx.core.content.ContextCompat
import common.RewardViewModel
import common.SelectedMessageViewModel
import common.ThemeColors
import common.UninstallViewModel
import androidx.databinding.ObservableField

/**
 * Detail tile for an offer whose app is not installed. It reacts to install status updates, gates
 * the install tap, and exposes ObservableBoolean/ObservableField getters that are read through the binding's
 * fragment variable set in onCreateView.
 */
class OfferNotInstalledTileFragment : BaseFragment<FragmentOfferNotInstalledTileBinding>(), PointsPotentialAdapter.SessionCallback, OfferTile {

    /**
     * All view models are activity-scoped, so offers, install statuses and selections are shared
     * with other fragments of the same activity.
     */
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val uninstallViewModel: UninstallViewModel by activityViewModels()
    private val redirectController: RedirectViewModel by activityViewModels()
    private val analytics: AnalyticsViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val selectedMessageViewModel: SelectedMessageViewModel by activityViewModels()
    private val installedAppsViewModel: InstalledAppsViewModel by activityViewModels()
    private val rewardRepository: RewardViewModel by activityViewModels()

    /**
     * Null until restoreState finds one; every later step checks it, so a tile with no offer
     * renders empty fields and a tap only logs the click.
     */
    private var offer: Offer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding must exist before restoreState so that its setOffer call reaches the layout.
        setViewBinding(FragmentOfferNotInstalledTileBinding.inflate(inflater, container, false))

        // Saved state wins over arguments, so after recreation the offer id and install state come
        // from onSaveInstanceState; with neither bundle the offer stays null.
        restoreState(savedInstanceState ?: arguments)

        binding?.let { binding_ ->
            binding_.setOfferHelper(OfferHelper)
        }

        // Handing the fragment to the binding is what lets the layout read the observable getters
        // declared at the end of the class.
        binding?.setFragment(this)
        binding?.setOffer(offer)

        val isInstallAppsAllowed = AppListChecker.hasInstalledApps(installedAppsViewModel.getCurrentAppsState().installedApps)

        // Computed once per view creation: true only when the installed-apps list passes
        // AppListChecker and the campaign type is exactly ongoing_usage; later changes to the apps
        // state do not update it.
        ongoingUsage = isInstallAppsAllowed && offer?.campaignType == "ongoing_usage"

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs in a fixed order: header and details first, then the observers, which need
        // viewLifecycleOwner and so can only be registered once the view exists.
        setupHeader()
        setupInstallButton()
        setupAppDetails()
        observeInstallState()
        markOfferOpened(offer)
        trackOfferViewed(offer)
        observeDescription(offer)
        setupDescription()

        context?.let {
            // Sets the default text for state 0 before any status arrives; a later status from the
            // observer overwrites it.
            updateInstallButton(0, 0.toDouble())
        }
        // Clears the install button and hide option flags; whether they turn back on with no
        // message depends on MessageValidator accepting null.
        updateHideOption(null)
    }

    override fun releaseViews() {
        // Detaches listeners, binding variables and observers so that no click or LiveData
        // callback reaches the view after it is released.
        binding?.installButton?.setOnClickListener(null)
        binding?.setOfferHelper(null)
        binding?.setOffer(null)
        binding?.descriptionView?.clear()

        offer?.let {
            // removeObservers with the view owner drops every observer that owner registered on
            // that data, including the one added in observeDescription.
            uninstallViewModel.getDescription(it).removeObservers(viewLifecycleOwner)
        }

        redirectController.getInstallStatuses().removeObservers(viewLifecycleOwner)
        selectedMessageViewModel.getSelectedMessage().removeObservers(viewLifecycleOwner)
    }

    private fun restoreState(savedState: Bundle?) {
        savedState?.let { state ->
            installState = state.getInt("bundleInstallState")

            val offerId = state.getString("bundleOfferId")

            offerId?.let { id ->
                val offerData = OfferHelper.findOffer(id, offerViewModel)
                offerData?.let { data ->
                    offer = data
                    binding?.setOffer(offer)
                    return
                }
            }

            // Fallback when no id is saved or the id no longer matches: the offer currently
            // selected in the shared view model. This runs only when some bundle exists.
            val bundleOffer = uninstallViewModel.getSelectedOffer().value
            bundleOffer?.let { offerBun ->
                offer = offerBun
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the id is saved, not the offer, so restoreState must look it up again. The install
        // state is saved so that restoreState can set it back.
        outState.putString("bundleOfferId", offer?.id)
        outState.putInt("bundleInstallState", installState)
        super.onSaveInstanceState(outState)
    }

    private fun setupHeader() {
        // OR keeps the label's existing paint flags and only adds underlining.
        // setupOfferMarkedText applies the same flag again, which changes nothing.
        binding?.underlinedLabel?.let { binding_ ->
            binding_.setPaintFlags(binding_.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }

        // Skipped when detached, since getString and resources need a context. A null publisher
        // name is formatted as an empty string.
        context?.let {
            binding?.publisherText?.text = getString(R.string.publisher_made_by, offer?.publisherName.orEmpty())
            OfferImageLoader.loadBanner(offer, binding?.bannerImage, resources)
            OfferImageLoader.loadIcon(it, offer, binding?.iconImage)
        }

        setupOfferMarkedText()
        setupFooter()
    }

    private fun setupInstallButton() {
        // Taps are ignored while installClickable is false. onInstallClicked clears the flag at
        // once, so a double tap starts the flow only once.
        binding?.installButton?.setOnClickListener {
            it.let {
                if (installClickable) {
                    onInstallClicked()
                }
            }
        }
    }

    private fun setupAppDetails() {

        // The section starts hidden and is shown as soon as a version, a positive download size or
        // a developer contact exists. The three row flags start false and are only ever set true
        // here.
        appInfoVisible.set(false)

        offer?.appDetails?.version?.let {
            appInfoVisible.set(true)
            versionVisible.set(true)
            binding?.versionText?.text = getString(R.string.app_version_formatted, it)
        }

        offer?.appDetails?.downloadSize?.let { downloadSize ->
            val downloadSizeString = DownloadSizeParser.parse(downloadSize)
            // A parsed size of 0 or below keeps the size row hidden and does not count toward
            // showing the section.
            if (downloadSizeString > 0L) {
                appInfoVisible.set(true);
                downloadSizeVisible.set(true)
                binding?.downloadSizeText?.text = getString(R.string.download_size_formatted, downloadSizeString)
            }
        }

        offer?.appDetails?.developerContact?.let {
            appInfoVisible.set(true);
            developerVisible.set(true)
            developerContactText.set(it);
        }

    }

    private fun observeInstallState() {
        // Each update of the status map recomputes this tile's state from its own package entry,
        // so the observer also runs when only other packages change.
        redirectController.getInstallStatuses().observe(viewLifecycleOwner, Observer<HashMap<String, InstallStatus>> {

            val packageName = offer?.appDetails?.packageName

            // A null package name or a package with no entry falls back to an empty status (state 0).
            val status = it.getOrDefault(packageName, InstallStatus("", 0.0, null, 0, 0))

            // Stored so that onSaveInstanceState persists the latest state.
            installState = status.getState()

            // updateInstallButton handles only states 0 to 4; the larger codes below leave the
            // button text as it was.
            updateInstallButton(installState, status.getProgress())

            // Numeric states as reported by the install status map
            when (status.getState()) {
                // Re-enables the install tap that onInstallClicked disabled.
                1001 -> {
                    installClickable = true
                }

                1002 -> {

                    // Showing a dialog fragment after state is saved throws, so the notice is
                    // skipped when the fragment is detached or its state is already saved.
                    if (isAdded && !isStateSaved) {
                        val button1 = DialogButton(getString(R.string.continue_), action = object : DialogButtonListener {
                            override fun onClick() {
                            }
                        })

                        val title = getString(R.string.app_not_available)
                        val message = getString(R.string.app_not_available_message)

                        val dialogModel = DialogModel(title, message, buttons = listOf(button1))

                        activity?.let { activity ->
                            OptionsDialogFragment().setDialogModel(dialogModel).show(activity.supportFragmentManager, "Track Click Timer Ended Dialog")

                        }
                    }


                }

                // Codes 6 and 1003 both leave the tile for the home screen.
                6 -> {
                    NavigationHelper.navigateTo(NavHostFragment.findNavController(this), R.id.homeFragment)
                }

                2 -> {
                    // Only a result of 1 counts. The app is then looked up by its key in the
                    // current installed-apps state, and nothing happens if it is not found.
                    if (status.getResult() == 1) {
                        installedAppsViewModel.findInstalledApp(installedAppsViewModel.getCurrentAppsState(), status.getAppKey())?.let { app ->
                            uninstallViewModel.onAppInstalled(offer = app)
                        }
                    }
                }

                1003 -> {
                    NavigationHelper.navigateTo(NavHostFragment.findNavController(this), R.id.homeFragment)
                }

                else -> {
                    // All remaining states, including 0, 1, 3 and 4, drive the progress overlay;
                    // state 2 leaves it untouched. Example: progress 42.7 shows the bar at 42
                    // because toInt truncates, and the banner gets the dark overlay; progress 0
                    // hides both.
                    val installProgress = status.getProgress()

                    if (installProgress > 0) {
                        context?.let { context ->
                            binding?.bannerImage?.foreground = ContextCompat.getDrawable(context, R.drawable.black_overlay)
                        }

                        binding?.progressBar?.visibility = View.VISIBLE
                        binding?.progressBar?.progress = installProgress.toInt()
                    } else {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.bannerImage?.foreground = null
                    }
                }
            }
        })

        // Only messages that MessageValidator accepts reach updateHideOption; invalid ones leave
        // the current flags in place.
        selectedMessageViewModel.getSelectedMessage().observe(viewLifecycleOwner, Observer<MessageItem?> {
            if (MessageValidator.isValid(it)) {
                updateHideOption(it)
            }
        })

    }

    private fun updateInstallButton(installState: Int, progress: Double) {

        // Fragment.getString fails without a context, so a detached fragment leaves the text
        // unchanged.
        context?.let {

            when (installState) {

                // Example: state 1 with progress 57.9 formats installing_formatted with 57.
                1, 3 -> {
                    binding?.installButton?.text = getString(R.string.installing_formatted, progress.toInt())
                }

                2 -> {
                    binding?.installButton?.text = getString(R.string.use_it_now)
                }

                0 -> {

                    // A non-empty callToAction replaces the default label; an empty one keeps
                    // install_now.
                    var installButtonText = getString(R.string.install_now)

                    offer?.callToAction?.let {
                        if (it.isNotEmpty())
                            installButtonText = it
                    }

                    binding?.installButton?.text = installButtonText

                    // Clears any progress overlay left by the observer's progress branch.
                    binding?.bannerImage?.foreground = null
                }

                4 -> {
                    binding?.installButton?.text = getString(R.string.checking_dotted)
                }
            }
        }
    }

    private fun updateHideOption(item: MessageItem?) {
        // isOpen holds whether limited mode is on; limited mode always hides both controls.
        val isOpen = analytics.isLimitedMode()

        // Both flags are cleared first, so each call recomputes them from scratch.
        installButtonEnabled.set(false)
        hideOptionVisible.set(false)

        if (showHideOption(item, isOpen)) {
            // Only an explicit false enables the install button; true, a null value or a null
            // offer shows the hide option instead. Example: a valid message, limited mode off and
            // noMessagingBonuses null give hideOptionVisible true and installButtonEnabled false.
            if (offer?.noMessagingBonuses == false) {
                installButtonEnabled.set(true)
            } else {
                hideOptionVisible.set(true)
            }
        }
    }

    private fun showHideOption(item: MessageItem?, isOpen: Boolean): Boolean {
        return MessageValidator.isValid(item) && !isOpen
    }

    private fun setupDescription() {

        // progressVisible keeps its initial true when there is no description. Otherwise it is
        // true only for three or more lines, so a two-line description sets it false.
        offer?.description?.let { description ->
            val fingerPrints = description.lines()
            progressVisible.set(fingerPrints.size > 2)
        }
    }

    private fun onInstallClicked() {

        // Cleared before any check, so the tile ignores taps until status 1001 or a declined
        // permission sets it back. The early returns below leave it false.
        installClickable = false
        // Both events are logged for every accepted tap, even when the checks below stop the flow.
        EventLogger.logClick(this, "Installed Button Clicked")
        trackInstallPressed(offer)

        val context = context ?: return
        val offer = offer ?: return
        val packageName = offer.appDetails?.packageName ?: return

        // Checks run in order. An app already on the device shows the existing-apps dialog.
        // Missing usage permission opens the modal, which continues in onPermissionGranted. Only
        // after both does eligibility decide between the store and the usage-needed dialog.
        if (PackageUtils.isInstalled(context, packageName)) {

            val clickId = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label
            // A missing destination label is logged as the text "null", since toString on a null
            // reference returns that.
            analytics.logEvent("engage_already_installed", clickId.toString())

            showAlreadyInstalledDialog(context)
            return
        } else if (!uninstallViewModel.hasUsagePermission()) {
            showPermissionModal()
            return
        }

        // Missing apps or offers count as empty lists rather than blocking the eligibility check.
        val items = installedAppsViewModel.getAppsState().value?.installedApps ?: emptyList()
        val playedItems = offerViewModel.getOffers().value ?: emptyList()

        if (OfferHelper.canInstall(items, playedItems, playerViewModel.getPlayerState(), analytics.isLimitedMode())) {
            startInstall(offer, packageName, context)

        } else {


            val clickId = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label

            analytics.logEvent("engage_usage_needed", clickId.toString())

            showUsageNeededDialog()
        }
    }

    private fun startInstall(offer: Offer?, packageName: String?, context: Context) {

        // The click is tracked before the store opens, both with the playstore source.
        offerViewModel.trackOfferClick(offer, true, false, "playstore")
        redirectController.openStore(context, offer, "playstore", true)
    }

    private fun showUsageNeededDialog() {

        val errorTitle = getString(R.string.you_cant_install_yet)
        val errorBody = getText(R.string.use_exist_apps_first)
        val okButton = DialogButton(getString(R.string.ok), action = object : DialogButtonListener {
            override fun onClick() {
                // The dialog can outlive the fragment, so navigation to the apps screen happens
                // only while it is still added.
                if (isAdded) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(this@OfferNotInstalledTileFragment), R.id.action_global_appsFragment, "myapps")
                }
            }
        })

        val dialogModel = DialogModel(errorTitle, errorBody, buttons = listOf(okButton))

        activity?.let {
            OptionsDialogFragment().setDialogModel(dialogModel).show(it.supportFragmentManager, "OptionDialogFragment")

        }
    }

    fun toggleDetails() {
        binding?.descriptionView?.let {
            // detailsVisible follows the new state: an expanded view collapses and sets it false,
            // and a collapsed one expands and sets it true.
            val isOpen = it.isExpanded()

            if (isOpen) {
                it.collapse()
            } else {
                it.expand()
            }

            detailsVisible.set(!isOpen)
        }
    }

    fun showHideDialog() {

        val noButton = DialogButton(getString(R.string.no), R.color.grey, object : DialogButtonListener {
            override fun onClick() {
            }
        })
        val yesButton = DialogButton(getString(R.string.yes), action = object : DialogButtonListener {
            override fun onClick() {
                // Confirming hides the offer through the shared view model and records the reason
                // hidden_by_user; with a null offer nothing happens.
                offer?.let { offer_ ->
                    offerViewModel.hideOffer(offer_)
                    redirectController.trackHidden(offer_, "hidden_by_user")
                }
            }
        })

        val alertTitle = getString(R.string.are_you_sure)
        val alertMsg = getString(R.string.offer_hide_alert_dialog_message)

        val dialogModel = DialogModel(alertTitle, alertMsg, buttons = listOf(noButton, yesButton))

        // requireActivity throws when detached, unlike the activity?.let guards used by the other
        // dialogs.
        OptionsDialogFragment().setDialogModel(dialogModel).show(requireActivity().supportFragmentManager, "Hide Button Dialog")
    }

    private fun showAlreadyInstalledDialog(context: Context) {

        ConfirmationDialogs.showConfirm(context, R.string.app_already_installed, R.string.existing_apps_message, R.string.yes, R.string.no, object : ConfirmationDialogs.ConfirmListener {
            override fun onNegative() {
            }

            override fun onPositive() {
            }
        })
    }

    override fun onResume() {
        super.onResume()

        val context = context ?: return
        val packageName = offer?.appDetails?.packageName ?: return

        // Install check prepared here but not invoked
        val pendingInstallCheck: () -> Unit = {
            redirectController.checkInstall(context, 1, packageName)
        }
    }

    private fun markOfferOpened(offer: Offer?) {

        // Does nothing without an offer id.
        offer?.id?.let { offerId ->
            offerViewModel.onOfferDetailsOpened(offerId)
        }
    }

    private fun trackOfferViewed(offer: Offer?) {
        offer?.let { offer_ ->
            val mappedVals = HashMap<String, String?>()
            mappedVals["id"] = offer_.id
            mappedVals["k1"] = offer_.displayTitle
            mappedVals["k2"] = offer_.clickId
            val clickId = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label

            analytics.logEvent("engage_offer_details_viewed", clickId.toString(), mappedVals)
        }
    }

    private fun trackInstallPressed(offer: Offer?) {
        offer?.let { offer_ ->
            val mappedVals = HashMap<String, String?>()
            mappedVals["id"] = offer_.id
            mappedVals["k1"] = offer_.displayTitle
            mappedVals["k2"] = offer_.clickId
            val clickId = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label

            analytics.logEvent("engage_offer_details_install_button_pressed", clickId.toString(), mappedVals)
        }
    }

    private fun observeDescription(offer: Offer?) {
        offer?.let { offer_ ->
            uninstallViewModel.loadDescription(offer_)

            uninstallViewModel.getDescription(offer_).observe(viewLifecycleOwner, Observer<String?> { description ->
                description?.let {
                    if (it.isNotEmpty()) {
                        descriptionText.set(description);
                    }
                }
            })
        }
    }

    private fun showPermissionModal() {
        activity?.let {
            // Positive leads to onPermissionGranted and negative to onPermissionDeclined, so the
            // answer decides what happens to the tap that onInstallClicked disabled.
            ExistingAppsPermissionModalFragment().setListeners(object : ConfirmationDialogs.ConfirmListener {
                override fun onNegative() {
                    onPermissionDeclined()
                }

                override fun onPositive() {
                    onPermissionGranted()
                }
            }).show(it.supportFragmentManager, "javaClass")
        }
    }

    override fun onPotentialClicked(potential: Int) {
        // Each index from 0 to 4 picks a title and text for the dialog and passes the index on;
        // any other value shows nothing. requireActivity throws if the fragment is detached.
        when (potential) {
            0 -> {
                PointsPotentialDialogFragment(R.string.install, R.string.point_potential_install_text, potential).show(requireActivity().supportFragmentManager, "PointsPotentialDialogFragment")
            }

            1 -> {
                PointsPotentialDialogFragment(R.string.goals, R.string.point_potential_goals_text, potential).show(requireActivity().supportFragmentManager, "PointsPotentialDialogFragment")
            }

            2 -> {
                PointsPotentialDialogFragment(R.string.watch_ads, R.string.point_potential_ads, potential).show(requireActivity().supportFragmentManager, "PointsPotentialDialogFragment")
            }

            3 -> {
                PointsPotentialDialogFragment(R.string.purchases, R.string.point_potential_purchases_text, potential).show(requireActivity().supportFragmentManager, "PointsPotentialDialogFragment")
            }

            4 -> {
                PointsPotentialDialogFragment(R.string.use_time, R.string.point_potential_use_time_text, potential).show(requireActivity().supportFragmentManager, "PointsPotentialDialogFragment")
            }
        }
    }

    fun onPermissionGranted() {

        // Re-runs the eligibility check with fresh apps, offers and player state, but does not
        // repeat the already-installed or permission checks.
        if (isAdded) {
            val items = installedAppsViewModel.getAppsState().value?.installedApps ?: emptyList()
            val playedItems = offerViewModel.getOffers().value ?: emptyList()

            if (!OfferHelper.canInstall(items, playedItems, playerViewModel.getPlayerState(), analytics.isLimitedMode())) {
                // Here the screen label comes from currentScreenLabel rather than the back stack
                // destination.
                analytics.logEvent("engage_usage_needed", currentScreenLabel())
                showUsageNeededDialog()
                return
            }

            context?.let {
                // Without a context the store is not opened and installClickable stays false.
                startInstall(offer, offer?.appDetails?.packageName, it)
            }
        }
    }

    fun onPermissionDeclined() {

        if (isAdded) {
            // Lets the user tap install again; when the fragment is detached the flag is left as
            // it is.
            installClickable = true
        }
    }

    private fun setupOfferMarkedText() {

        binding?.underlinedLabel?.let { binding_ ->
            binding_.setPaintFlags(binding_.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }

        context?.let {
            binding?.offerMarkedText?.text = getString(R.string.offer_marked_text)
        }
    }

    private fun setupFooter() {

        // For ineligible packages the footer keeps the text the layout defines, with no links.
        if (!rewardRepository.isEligible(offer?.appDetails?.packageName)) {
            return
        }

        // FROM_HTML_MODE_LEGACY parses the resource markup; the spans below are placed on the
        // resulting plain text, not on the raw string.
        val footerText = Html.fromHtml(getString(R.string.offer_details_dialog_footer), Html.FROM_HTML_MODE_LEGACY)
        binding?.footerText?.text = footerText

        // The parsed text must be at least 157 characters long, or setSpan throws
        // IndexOutOfBoundsException. Ends are exclusive, so the two ranges cover 14 and 12
        // characters.
        val span: Spannable = SpannableString(footerText)

        val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }
        }

        val clickTermsAndConditions: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTerms()
            }
        }

        // Fixed character ranges of the privacy and terms links in the footer text
        context?.let { context ->
            span.setSpan(clickPrivacyPolicy, 126, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(ThemeColors.getLinkColor(context)), 126, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            span.setSpan(clickTermsAndConditions, 145, 157, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(ThemeColors.getLinkColor(context)), 145, 157, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Replaces the text set above with the linked version; without a context it is the same
        // text without links.
        binding?.footerText?.text = span
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
        // respond.
        binding?.footerText?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun openPrivacyPolicy() {
        // The privacy page opens in the web view with screen set to privacy, while the terms use a
        // separate destination.
        NavigationHelper.navigateWithArgs(NavHostFragment.findNavController(this),
                R.id.action_global_webViewFragment, bundleOf("screen" to "privacy"), "privacy")
    }

    fun openTerms() {

        NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.termsFragment, "terms")
    }

    fun getDetailsVisible(): ObservableBoolean = detailsVisible

    fun getDescriptionText(): ObservableField<String> = descriptionText

    fun getProgressVisible(): ObservableBoolean = progressVisible

    fun getInstallButtonEnabled(): ObservableBoolean = installButtonEnabled

    fun getHideOptionVisible(): ObservableBoolean = hideOptionVisible

    fun getVersionVisible(): ObservableBoolean = versionVisible

    fun getDownloadSizeVisible(): ObservableBoolean = downloadSizeVisible

    fun getDeveloperVisible(): ObservableBoolean = developerVisible

    fun getAppInfoVisible(): ObservableBoolean = appInfoVisible

    fun getDeveloperContactText(): ObservableField<String> = developerContactText

    fun getOngoingUsage(): Boolean = ongoingUsage

    /**
     * These flags back the layout getters above. ObservableBoolean and ObservableField let bound
     * views update whenever set is called.
     */
    private val detailsVisible = ObservableBoolean(false)
    private val descriptionText = ObservableField<String>("")

    /**
     * Starts true and changes only if setupDescription finds a description.
     */
    private val progressVisible = ObservableBoolean(true)

    /**
     * Both are set only by updateHideOption, which clears them before deciding.
     */
    private val installButtonEnabled = ObservableBoolean(false)
    private val hideOptionVisible = ObservableBoolean(false)

    private val versionVisible = ObservableBoolean(false)
    private val downloadSizeVisible = ObservableBoolean(false)
    private val developerVisible = ObservableBoolean(false)
    private val appInfoVisible = ObservableBoolean(false)
    private val developerContactText = ObservableField<String>("")

    /**
     * Set once in onCreateView and exposed as a plain Boolean, so the layout is not notified when
     * it changes.
     */
    private var ongoingUsage = false

    /**
     * Gate for the install tap; see onInstallClicked and its callbacks.
     */
    private var installClickable = true

    /**
     * Last reported install status, saved and restored across recreation; defaults to 0.
     */
    private var installState = 0
}
