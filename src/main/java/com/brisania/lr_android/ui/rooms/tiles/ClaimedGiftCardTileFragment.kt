/*
 * Shows a gift card tile with three pages: unclaimed gift cards to accept, claimed codes, or a
 * prompt to verify the account. onViewCreated starts loadGiftCards. If there are unclaimed cards
 * the accept page is shown; if there are none, loadRedemptions shows the claimed-code page. Each
 * page first observes phoneViewModel.isAuthorized and shows the verify page while that value is
 * false. pageState records the current page, and openAuthorization branches on it to accept cards,
 * open the first claim code's details, or reload. pager comes from the dialog view model and
 * receives the page change requested by showNextPage.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.DialogHelper as AppHelper
import o.ObservableFlag as BindableBoolean
import o.ObservableValue as BindableValue
import com.brisania.lr_android.viewmodels.RewardsViewModel as ClaimedGiftCardsViewModel
import o.ClipboardHelper
import app.FragmentClaimedGiftCardTileBinding
import o.GiftCardsAdapter
import o.SpacingItemDecoration as InfoSpacer
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper as NavigationUtils
import common.ButtonAction as OptionAction
import o.DialogButton as OptionButton
import o.DialogModel as OptionsDialogData
import com.brisania.lr_android.viewmodels.AuthorizationViewModel as PhoneViewModel
import o.UnclaimedGiftCard as Redemption
import core.GiftCardActionHandler as RedemptionCallback
import o.TwoStatePreference as RedemptionDetails
import o.ClaimedGiftCard as Redemptions
import core.ClaimedGiftCardAdapter as RedemptionsAdapter
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import com.brisania.lr_android.ui.rooms.tiles.redemptions.addRedemption
import o.RoomsDialogViewModel
import com.brisania.lr_android.utils.MocksHelper as SampleDataHelper
import o.TileCallback
import o.TileNavigation
import o.TileNavigationActionListener
import java.util.Locale

/**
 * Overrides onGiftCardInfoClick, showNextPage and onRefreshRequested from the implemented
 * interfaces, and passes itself as the second argument to RedemptionsAdapter. The bindable fields
 * are handed to the layout binding through setFragment.
 */
class ClaimedGiftCardTileFragment : BaseFragment<FragmentClaimedGiftCardTileBinding>(), RedemptionCallback,
    TileNavigation, TileCallback {

    // 0: unclaimed gift cards, 1: claimed codes, 2: account verification
    private var pageState = 0

    /**
     * Stays null until dialogViewModel.redemptions emits, and is cleared again in releaseViews;
     * while it is null, showNextPage does nothing.
     */
    private var pager: TileNavigationActionListener? = null

    /**
     * All four view models come from activityViewModels, so the same instances are shared with
     * other fragments of the activity and keep their state, such as isAuthorized and
     * selectedGiftCards, after this view is destroyed.
     */
    private val dialogViewModel: RoomsDialogViewModel by activityViewModels()
    private val giftCardsViewModel: ClaimedGiftCardsViewModel by activityViewModels()
    private val redemptionsViewModel: RedemptionsViewModel by activityViewModels()
    private val phoneViewModel: PhoneViewModel by activityViewModels()

    /**
     * These values are not reset between pages, so each page path sets every flag it depends on,
     * such as showList and showClaimCodes, rather than relying on earlier values.
     */
    val headerText = BindableValue<CharSequence>()
    val bodyText = BindableValue<CharSequence>()
    val showClaimed = BindableBoolean(false)
    val buttonText = BindableValue<String>()
    val showContent = BindableBoolean(false)
    val showClaimCodes = BindableBoolean(false)
    val showLoading = BindableBoolean(false)
    val showList = BindableBoolean(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData used in binding expressions update the views only
        // while this fragment's lifecycle is active.
        binding = FragmentClaimedGiftCardTileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ClaimedGiftCardTileFragment
            setFragment(this@ClaimedGiftCardTileFragment)
        }
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading flag is copied once from dialogViewModel.isLoading; nothing in this class
        // updates it afterwards.
        showLoading.set(dialogViewModel.isLoading)
        setupToolbar()
        loadGiftCards()
        observeLoading()
    }

    /**
     * Drops the pager, the list adapter and the click listener so the destroyed view is not kept
     * alive. Only the redemptions observer is removed by hand here; the isAuthorized observers are
     * tied to viewLifecycleOwner.
     */
    override fun releaseViews() {
        pager = null
        binding?.recyclerView?.adapter = null
        dialogViewModel.redemptions.removeObservers(viewLifecycleOwner)
        binding?.shortcut?.setOnClickListener(null)
    }

    private fun observeLoading() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; each
        // emission replaces the stored pager.
        dialogViewModel.redemptions.observe(viewLifecycleOwner) {
            pager = it
        }
    }

    private fun setupToolbar() {
        binding?.shortcut?.setOnClickListener { showChoiceOptions() }
    }

    private fun loadGiftCards() {
        // Checked before the request and again in the callback, because the result can arrive
        // after the fragment is detached or its view is gone.
        if (isAdded) {
            giftCardsViewModel.loadAccount(object : ClaimedGiftCardsViewModel.UnclaimedGiftCardsCallback {
                override fun onUnclaimedLoaded(giftCards: List<Redemption>) {
                    if (isAdded && view != null) {
                        // An empty unclaimed list is not a final state: it falls through to
                        // loading the claimed codes.
                        if (giftCards.isNotEmpty()) {
                            showClaimedCardsWithPrompt(giftCards)
                        } else {
                            loadRedemptions()
                        }
                    }
                }
            })
        }
    }

    private fun loadRedemptions() {
        // The callback receives every claimed card, and getSelectedRedemptions narrows them to the
        // ones shown; if none are selected, the content is hidden and no authorization check is
        // made.
        giftCardsViewModel.createRedemption(object : ClaimedGiftCardsViewModel.ClaimedGiftCardsCallback {
            override fun onClaimedLoaded(redemptions: List<Redemptions>) {
                if (!isAdded || view == null) return
                val selected =
                    giftCardsViewModel.getSelectedRedemptions(redemptions)
                if (selected.isNotEmpty()) {
                    showContent.set(true)
                    // LiveData delivers the current authorization value right away if one is set,
                    // and again on every change. So the page switches between the claim codes and
                    // the verify prompt whenever authorization changes while the view is alive.
                    phoneViewModel.isAuthorized.observe(viewLifecycleOwner,
                        {
                            if (it) {
                                showClaimed.set(true)
                                showList.set(true)
                                // pageState 1 makes openAuthorization open the details of the
                                // first selected gift card instead of accepting cards.
                                pageState = 1
                                showHeaderState(selected)
                                showClaimCodes.set(true)
                                showRedemptionList(selected)
                            } else {
                                showVerifyAccount()
                            }
                        })
                } else {
                    showContent.set(false)
                }
            }

        })
    }

    /**
     * Accept page: pageState 0 makes openAuthorization refresh the account and then load the
     * claimed codes.
     */
    private fun showClaimedCardsWithPrompt(giftCards: List<Redemption>) {
        showContent.set(true)
        phoneViewModel.isAuthorized.observe(viewLifecycleOwner, {
            if (it) {
                showClaimed.set(false)
                showList.set(true)
                pageState = 0
                showClaimCodes.set(false)
                showGiftCardTitle(giftCards.size)
                showEmbeddedList(giftCards)
            } else {
                showVerifyAccount()
            }
        })
    }

    /**
     * pageState 2 makes the next openAuthorization call restart from loadGiftCards once the user
     * is authorized.
     */
    private fun showVerifyAccount() {
        pageState = 2
        showVerifyAccountState()
    }

    private fun showVerifyAccountState() {
        showClaimCodes.set(false)
        showList.set(false)
        buttonText.set(getString(R.string.verify_my_account))
        bodyText.set(getString(R.string.your_gift_card_is_ready))
        headerText.set(getString(R.string.claimed_gift_cart_verify_account))
    }

    /**
     * More than one card selects the plural strings; one card, or zero, selects the singular ones.
     * For example, listSize 2 gives the plural texts. The message resource is read with getText,
     * which keeps any styling spans, while the other two are read with getString.
     */
    private fun showGiftCardTitle(listSize: Int) {
        val header: Int
        val body: Int
        val button: Int
        if (listSize > 1) {
            header = R.string.your_gift_cards_are_ready
            body = R.string.unclaimed_gift_card_plural_message
            button = R.string.accept_these_gift_cards
        } else {
            header = R.string.your_gift_card_is_ready
            body = R.string.unclaimed_gift_card_single_message
            button = R.string.accept_this_gift_card
        }

        bodyText.set(getString(header))
        headerText.set(getText(body))
        buttonText.set(getString(button))
    }

    /**
     * The header starts as the singular claim-code string; if there is more than one code it is
     * replaced by the plural form, and both forms insert the label from claimLabel.
     */
    private fun showHeaderState(redemptionsList: List<Redemptions>) {
        val claimLabel = claimLabel(redemptionsList)

        var header = getString(R.string.here_is_your_claim_code, claimLabel)
        val body: Int
        if (redemptionsList.size > 1) {
            header = getString(R.string.here_are_your_claim_codes, claimLabel)
            body = R.string.claimed_gift_card_plural_message
        } else {
            body = R.string.claimed_gift_card_single_message
        }

        bodyText.set(header)
        headerText.set(getText(body))
        buttonText.set(getString(R.string.view_instructions))
    }

    /**
     * With more than one code, the first item's product title is lowercased with Locale.ROOT and
     * checked for the literal substring. On a match, the security string is returned without
     * lowercasing; otherwise, and always for a single code, the claim string is returned
     * lowercased. A null redemption or title counts as no match.
     */
    private fun claimLabel(redemptionsList: List<Redemptions>): String {
        return if (redemptionsList.size > 1) {
            if (redemptionsList[0].redemption?.productTitle?.lowercase(
                    Locale.ROOT
                )?.contains("amazon") == true
            ) {
                getString(R.string.security)
            } else {
                getString(R.string.claim).lowercase(Locale.ROOT)
            }
        } else {
            getString(R.string.claim).lowercase(Locale.ROOT)
        }
    }

    /**
     * Per-item version of claimLabel: it checks only this redemption's title, and it lowercases
     * the security string too. A null title gives the claim label.
     */
    private fun redemptionLabel(redemption: RedemptionDetails): String {
        return if (redemption.productTitle?.lowercase(
                Locale.ROOT
            )?.contains("amazon") == true
        ) {
            getString(R.string.security).lowercase(
                Locale.ROOT
            )
        } else {
            getString(R.string.claim).lowercase(Locale.ROOT)
        }
    }

    private fun showEmbeddedList(giftCards: List<Redemption>) {
        // With no context, because the fragment is detached, nothing is built and the list keeps
        // its previous adapter.
        val context = context ?: return

        // Build adapter
        val adapter = GiftCardsAdapter(context)
        adapter.submit(giftCards)

        // Attach to recycler
        binding?.recyclerView?.apply {
            // The count check adds the spacing only once, because this runs again on each
            // authorization change and page switch and decorations would otherwise stack up.
            if (itemDecorationCount == 0) {
                addItemDecoration(InfoSpacer(15, 15, 0, 0))
            }
            // Assigning a new adapter replaces whatever the other list builder attached before.
            this.adapter = adapter
        }
    }

    /**
     * Same as showEmbeddedList, but for claimed codes, with this fragment passed to the adapter.
     */
    private fun showRedemptionList(giftCards: List<Redemptions>) {
        val context = context ?: return

        // Build adapter
        val adapter = RedemptionsAdapter(context, this)
        adapter.submit(giftCards)

        // Attach to recycler
        binding?.recyclerView?.apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(InfoSpacer(15, 15, 0, 0))
            }
            this.adapter = adapter
        }
    }

    /**
     * Offers four sample data sets and matches the chosen string against the items array to decide
     * which page to build from sample data.
     */
    fun showChoiceOptions() {
        val items = arrayOf(
            getString(R.string.show_one_claimed),
            getString(R.string.show_two_claimed),
            getString(R.string.show_one_unclaimed),
            getString(R.string.show_two_unclaimed)
        )

        val context = context ?: return
        AppHelper.showChoiceDialog(
            context,
            getString(R.string.gift_cards),
            items,
            object : AppHelper.ChoiceListener {
                override fun onChoice(which: String) {
                    if (which == items[0]) {
                        val result =
                            SampleDataHelper.createSampleRedemptions(context)
                        // The selection check runs on the whole sample list, but the page below
                        // shows only its first element, result[0], which is not filtered.
                        if (giftCardsViewModel.getSelectedRedemptions(result).isEmpty()) {
                            showContent.set(false)
                            return
                        }
                        showContent.set(true)
                        phoneViewModel.isAuthorized.observe(
                            viewLifecycleOwner,
                            { isLoaded ->
                                if (isLoaded) {
                                    showClaimed.set(true)
                                    showList.set(true)
                                    pageState = 1
                                    // The single-element list makes showHeaderState and claimLabel
                                    // take their singular branches.
                                    showHeaderState(arrayListOf(result[0]))
                                    showClaimCodes.set(true)
                                    showRedemptionList(arrayListOf(result[0]))
                                } else {
                                    showVerifyAccount()
                                }
                            }
                        )
                    } else if (which == items[1]) {
                        val result =
                            SampleDataHelper.createSampleRedemptions(context)
                        // Unlike the first option, this path shows the filtered selection itself.
                        val redemptionList =
                            giftCardsViewModel.getSelectedRedemptions(result)
                        if (redemptionList.isEmpty()) {
                            showContent.set(false)
                            return
                        }
                        showContent.set(true)
                        phoneViewModel.isAuthorized.observe(
                            viewLifecycleOwner,
                            { isLoaded ->
                                if (isLoaded) {
                                    showClaimed.set(true)
                                    showList.set(true)
                                    pageState = 1
                                    showHeaderState(redemptionList)
                                    showClaimCodes.set(true)
                                    showRedemptionList(redemptionList)
                                } else {
                                    showVerifyAccount()
                                }
                            }
                        )
                    } else if (which == items[2]) {
                        val result =
                            SampleDataHelper.createSampleGiftCards(context)
                        showContent.set(true)
                        // Only the first sample card is kept, so showGiftCardTitle receives 1 and
                        // picks the singular wording.
                        val firstCard = arrayListOf(result[0])
                        phoneViewModel.isAuthorized.observe(
                            viewLifecycleOwner,
                            { isLoaded ->
                                if (isLoaded) {
                                    showClaimed.set(false)
                                    showList.set(true)
                                    pageState = 0
                                    showClaimCodes.set(false)
                                    showGiftCardTitle(firstCard.size)
                                    showEmbeddedList(firstCard)
                                } else {
                                    showVerifyAccount()
                                }
                            }
                        )
                    } else if (which == items[3]) {
                        val result =
                            SampleDataHelper.createSampleGiftCards(context)
                        showContent.set(true)
                        phoneViewModel.isAuthorized.observe(
                            viewLifecycleOwner,
                            { isLoaded ->
                                if (isLoaded) {
                                    showClaimed.set(false)
                                    showList.set(true)
                                    pageState = 0
                                    showClaimCodes.set(false)
                                    showGiftCardTitle(result.size)
                                    showEmbeddedList(result)
                                } else {
                                    showVerifyAccount()
                                }
                            }
                        )
                    }
                }

            }
        )
    }

    /**
     * If isAuthorized has not emitted yet, its value is null; null == false is false, so the code
     * takes the else branch and acts on pageState instead of opening the authorization dialog.
     */
    fun openAuthorization() {
        if (phoneViewModel.isAuthorized.value == false) {
            AuthorizationDialogFragment().show(
                requireActivity().supportFragmentManager,
                "AuthorizationDialogFragment"
            )
        } else {
            when (pageState) {
                // After a successful refresh, the claimed codes are loaded and the account is
                // reloaded with no callback.
                0 -> giftCardsViewModel.refresh(object : ClaimedGiftCardsViewModel.ClaimCallback {
                    override fun onSuccess() {
                        loadRedemptions()
                        giftCardsViewModel.loadAccount()
                    }
                })
                1 -> {
                    // Reads the selected gift cards from the view model rather than from the list;
                    // a null or empty value, or a first card without a redemption, does nothing.
                    val giftCards = giftCardsViewModel.selectedGiftCards.value
                    if (giftCards != null && giftCards.isNotEmpty()) {
                        giftCards[0].redemption?.let {
                            openRedemptionDetails(it)
                        }
                    }
                }
                // Re-runs the whole flow, which now passes the authorization check if the user has
                // verified.
                2 -> loadGiftCards()
            }

        }

    }

    /**
     * A missing id is logged as an empty string. The event is tagged with the current
     * destination's label; a null label becomes the text "null" through toString. The redemption
     * is placed on the shared view model before navigating to the details route.
     */
    private fun openRedemptionDetails(redemption: RedemptionDetails) {
        val id = redemption.id ?: ""
        val value = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label
        dialogViewModel.logEvent("view_giftcard", value.toString(), mapOf(
            "redemption_id" to id
        ))

        redemptionsViewModel.addRedemption(redemption)
        NavigationUtils.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_redemptionDetails,
            "redemptions/details"
        )
    }

    /**
     * A gift card URL takes precedence and opens the details directly. With only a token, a dialog
     * shows the token first. With neither, the click does nothing.
     */
    override fun onGiftCardInfoClick(redemption: RedemptionDetails?) {
        if (redemption == null) return
        if (redemption.giftCardUrl != null) {
            openRedemptionDetails(redemption)
        } else if (redemption.giftCardToken != null) {
            // The same label is used in both the dialog title and the disclaimer.
            var claim = redemptionLabel(redemption)
            val okButton = OptionButton(
                text = getString(R.string.yes),
                action = object : OptionAction {
                    // Yes copies the token to the clipboard when a context is available, then
                    // opens the details; No opens the details without copying.
                    override fun onClick() {
                        val context = context
                        if (context != null) {
                            ClipboardHelper.copyToClipboard(
                                context,
                                getString(R.string.gift_card_token_title),
                                redemption.giftCardToken ?: ""
                            )
                        }
                        openRedemptionDetails(redemption)
                    }
                }
            )
            val cancelButton = OptionButton(
                text = getString(R.string.no),
                number = R.color.grey,
                action = object : OptionAction {
                    override fun onClick() {
                        openRedemptionDetails(redemption)
                    }
                }
            )
            val redemptionInput = OptionsDialogData(
                title = getString(
                    R.string.redemption_gift_card_token_button_formatted,
                    claim
                ),
                message = redemption.giftCardToken ?: "",
                disclaimer = getString(
                    R.string.claim_copy_code_disclaimer, claim
                ),
                buttons = arrayListOf(okButton, cancelButton)
            )

            val dialog = OptionsDialogFragment().setDialogModel(redemptionInput)

            dialog.show(
                requireActivity().supportFragmentManager,
                "Claim Gift Options Dialog"
            )
        }
    }

    /**
     * With surveys configured, the next tile is page 3; otherwise it is page 2, because the survey
     * page comes before it.
     */
    override fun showNextPage() {
        val page = if (hasSurveys()) 3 else 2
        pager?.setPage(page)
    }

    /**
     * Reloads the account only; the page is not rebuilt here.
     */
    override fun onRefreshRequested() {
        giftCardsViewModel.loadAccount()
    }

    private fun hasSurveys(): Boolean {
        // A missing config value is treated as "not_available"; any other value counts as surveys
        // being present.
        val surveyPref = dialogViewModel.getConfig("surveys") ?: "not_available"
        return surveyPref != "not_available"
    }

    companion object
}
