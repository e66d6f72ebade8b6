/*
 * Shows a tile listing an app's in-app purchases, with a header built from the app's
 * purchase-points fields. Items arrive through addItem and the subscription state through
 * setSubscriptionState, both before the view is created. onCreateView restores the app and divider
 * flag from the arguments. onViewCreated then builds the header and hands the collected items to
 * an InAppPurchasesAdapter. Tapping a row opens a details dialog that receives the stored
 * subscription state, and releaseViews drops that state and the adapter.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import shared.AppActivityItem
import shared.AppData
import shared.CurrencyFormatter
import shared.DeferredState
import shared.InAppPurchasesAdapter
import shared.InAppPurchasesTileBinding
import shared.NumberFormatter
import shared.OnItemClickListener
import shared.RoomsViewModel
import shared.Subscription

/**
 * Fragment that lists in-app purchases of an app an user has performed.
 */
internal class AppActivitiesInAppPurchasesTileFragment :
	BaseFragment<InAppPurchasesTileBinding>() {

	private val viewModel: RoomsViewModel by activityViewModels()

	private var subscription: Subscription? = null
	/**
	 * Held only to be passed on to each details dialog opened from a row tap.
	 */
	private var deferredState: DeferredState? = null

	/**
	 * Filled by addItem and given to the adapter in setupAdapter, so items should be added before
	 * onViewCreated runs.
	 */
	private val items = ArrayList<AppActivityItem>()

	var app: AppData? = null

	val header = ObservableField("")
	val showDivider = ObservableBoolean(false)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {

		setViewBinding(InAppPurchasesTileBinding.inflate(inflater, container, false))

		// Arguments take precedence, and the saved state is read only when no arguments were set.
		restoreArguments(arguments ?: savedInstanceState)

		// Gives the layout's data binding access to header and showDivider.
		viewBinding?.setFragment(this)

		return viewBinding?.root
	}

	fun setSubscriptionState(
		deferredState: DeferredState?,
		subscription: Subscription?,
	) {
		this.deferredState = deferredState
		this.subscription = subscription
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		loadHeader()
		setupAdapter()
	}

	/**
	 * Detaching the adapter keeps the RecyclerView from holding the click listener, which captures
	 * this fragment.
	 */
	override fun releaseViews() {
		deferredState = null
		subscription = null
		viewBinding
			?.recyclerView
			?.adapter = null

		super.releaseViews()
	}

	private fun loadHeader() {

		// With no app, every value falls back to 0, so the check below is 0 < 0 and the max-out
		// header is shown.
		val transactionLimit = app?.iapPointsFactor ?: 0
		val pointsLimit = app?.iapPointsPossible ?: 0
		val currency = app?.iapTransactionCurrency ?: "usd"
		val divideInAppPoints = app?.iapPointsAwarded ?: 0

		val context = context ?: return

		// The first header applies while points remain, for example 200 awarded of 500 possible;
		// once awarded reaches the limit, the max-out text is used.
		if (divideInAppPoints < pointsLimit) {
			header.set(
				getString(
					R.string.in_app_purchase_tile_header,
					NumberFormatter.format(transactionLimit),
					CurrencyFormatter.format(context, currency)
				)
			)
		} else {
			header.set(
				getString(R.string.in_app_purchase_tile_header_max_out)
			)
		}
	}

	fun addItem(item: AppActivityItem) {
		items.add(item)
	}

	/**
	 * Loads the in-app purchases into the list and
	 * opens their details when one is clicked.
	 */
	private fun setupAdapter() {
		val context = context ?: return

		val clickListener = object : OnItemClickListener {
			// shortcutId is ignored, and the row is found by position alone.
			override fun onItemClick(shortcutId: String, position: Int) {
				val activityInstance = activity
				if (activityInstance != null) {
					// getOrNull makes a position outside the list a no-op instead of a crash.
					val item = items.getOrNull(position)
					if (item != null) {
						val fragment = AppActivityDetailsDialogFragment()
						fragment.setItem(item)
						fragment.setSubscriptionState(deferredState, subscription)
						fragment.show(
							activityInstance.supportFragmentManager,
							"AppActivityDetailsDialogFragment"
						)
					}
				}
			}
		}

		InAppPurchasesAdapter(context, false, clickListener).let { adapter ->
			adapter.setItems(items)
			viewBinding?.recyclerView?.adapter = adapter
		}
	}

	private fun restoreArguments(args: Bundle?) {

		// A missing key or missing bundle leaves the divider hidden.
		showDivider.set(args?.getBoolean("showDivider") ?: false)

		// From API 33 the typed getSerializable overload is used, and older versions fall back to
		// the deprecated untyped call plus a cast.
		app = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			@Suppress("DEPRECATION")
			args?.getSerializable("bundleApp") as AppData?
		} else {
			args?.getSerializable(
				"bundleApp",
				AppData::class.java
			)
		}
	}

	companion object
}
