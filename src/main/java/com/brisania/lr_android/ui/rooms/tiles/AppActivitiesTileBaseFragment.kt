/*
 * Base for expandable activity tiles, which reads header, footer, divider and show-more/less
 * options from the fragment arguments into the binding. onViewCreated binds those arguments first,
 * then calls the subclass's applyArguments, then attaches the adapter from createAdapter. The
 * expanded flag is kept here and pushed to the adapter whenever the toggle button changes it.
 * releaseViews detaches the adapter and click listener and drops the stored items.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import shared.AppActivitiesTileBinding
import shared.AppActivityItem
import shared.ExpandableAdapter

abstract class AppActivitiesTileBaseFragment : BaseFragment<AppActivitiesTileBinding>() {

	private var expanded = false
	private var adapter: ExpandableAdapter? = null

	/**
	 * Set through updateItems and left for subclasses to use, for example when building their
	 * adapter.
	 */
	protected var items: List<AppActivityItem>? = null

	private fun onToggleClicked(view: View) {
		setExpanded(!expanded)
	}

	abstract fun applyArguments(args: Bundle?)
	abstract fun createAdapter(context: Context): ExpandableAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		setViewBinding(AppActivitiesTileBinding.inflate(inflater, container, false))

		return viewBinding!!
			.root
	}

	private fun bindArguments(args: Bundle?) {
		val header = args?.getString("header")
		val footer = args?.getString("footer")

		val showMoreLess = args?.getBoolean("bundleShowMoreLess") ?: false

		// Blank or missing text leaves the header hidden; its show flag is only ever set to true
		// here.
		if (header != null && !header.isBlank()) {
			viewBinding?.setTitle(header)
			viewBinding?.setShowHeader(true)
		}

		if (footer != null && !footer.isBlank()) {
			viewBinding?.setFooter(footer)
			viewBinding?.setShowFooter(true)
		}

		viewBinding?.setShowMoreLess(showMoreLess)
		viewBinding?.setShowDivider(args?.getBoolean("showDivider") ?: false)

		// Starts expanded, and this runs before createAdapter, so the adapter is not there yet to
		// receive the state.
		if (showMoreLess) {
			setExpanded(true)
			viewBinding
				?.moreLessButton
				?.setOnClickListener { view -> onToggleClicked(view) }
		}
	}

	private fun setExpanded(expanded: Boolean) {
		this.expanded = expanded
		adapter?.setExpanded(expanded)

		// Only the label and the adapter follow the flag.
		val moreLessText = if (expanded) {
			getText(R.string.show_more_underlined)
		} else {
			getText(R.string.show_less_underlined)
		}

		viewBinding?.setMoreLessText(moreLessText)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The arguments are kept across recreation, so they are read every time.
		val args = arguments

		bindArguments(args)
		// Subclass arguments are applied before createAdapter, so the adapter can use anything
		// applyArguments stored.
		applyArguments(args)

		context?.let { context ->
			adapter = createAdapter(context).also { adapter ->
				viewBinding
					?.recyclerView
					?.adapter = adapter
			}
		}
	}

	override fun releaseViews() {
		viewBinding
			?.recyclerView
			?.adapter = null

		// Clearing the listener drops the lambda that captures this fragment.
		viewBinding
			?.moreLessButton
			?.setOnClickListener(null)

		adapter = null
		items = null
	}

	fun updateItems(items: List<AppActivityItem>) {
		this.items = items
	}

	companion object
}
