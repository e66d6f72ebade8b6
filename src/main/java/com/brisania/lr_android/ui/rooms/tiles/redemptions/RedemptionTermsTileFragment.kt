/*
 * Shows a terms text as a scrolling list and lets the user accept it only after reaching the end.
 * onCreateView reads the terms object from the arguments, and buildTerms turns it into an optional
 * header row plus one row per body line once the view exists. The scroll listener enables the
 * button and sets scrollEnabler when the last row shows. Accepting sends the major version to the
 * shared activity view model and reports success to the listener.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import androidx.databinding.ObservableBoolean
import common.DateTimeUtils
import common.FragmentRedemptionTermsTileBinding
import o.Release as RedemptionTerms
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionsViewModel
import common.TermsAdapter
import o.TileEventListener

class RedemptionTermsTileFragment : BaseFragment<FragmentRedemptionTermsTileBinding>() {

    private var termsData: RedemptionTerms? = null
    private val redemptions: RedemptionsViewModel by activityViewModels()
    private var listener: TileEventListener? = null

    private var termsBody: List<String>? = null

    /**
     * Starts false, is only ever set to true in this class, and is handed out by getScrollEnabler.
     */
    private val scrollEnabler = ObservableBoolean(false)

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
            }

            // Once the last line is visible, the terms count as read
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                context?.let {
                    val lastVisible: Int =
                        (binding?.recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val totalItems: Int =
                        (binding?.recyclerView?.layoutManager as LinearLayoutManager).itemCount

                    if (lastVisible == totalItems - 1) {
                        binding?.apply {
                            termsButton?.apply {
                                text = getString(R.string.continue_)
                                isEnabled = true
                            }
                        }
                        scrollEnabler.set(true)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionTermsTileBinding.inflate(inflater, container, false)
        // Nothing saves the terms in the saved state; the arguments, kept across recreation, carry
        // them under "bundleTerms".
        restoreTerms(arguments)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTerms()
    }

    override fun releaseViews() {
        termsData = null
        listener = null
        // Detaching the adapter and scroll listener drops the RecyclerView's references to this
        // fragment's rows and listener object.
        binding?.recyclerView?.adapter = null
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    fun restoreTerms(bundle: Bundle?) {
        // From API 33 the typed getSerializable overload is used; older releases use the untyped
        // call and a cast, giving null when the key is absent.
        termsData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("bundleTerms") as RedemptionTerms?
        } else {
            bundle?.getSerializable(
                "bundleTerms",
                RedemptionTerms::class.java
            )
        }
    }

    fun getScrollEnabler() = scrollEnabler

    fun setListener(listener: TileEventListener?) {
        this.listener = listener
    }

    fun setAcceptEnabled(enabled: Boolean) {
        binding?.termsButton?.isEnabled = enabled
    }

    private fun buildTerms() {
        val items = mutableListOf<String>()

        termsData?.apply {
            // The header row is added only when updatedAt is present and parses to a date;
            // otherwise the list starts with the body lines.
            updatedAt?.let { updatedAt ->
                val date = DateTimeUtils.parseLocalDate(
                    updatedAt,
                    DateFormats.DEFAULT.formatter
                )
                date?.let {
                    val text = getString(
                        R.string.terms_text_header,
                        termsData?.majorVersion,
                        termsData?.minorVersion,
                        DateTimeUtils.declarationContainer(it)
                    )
                    items.add(text)
                }
            }
        }

        // A body of "a\nb\nc" becomes three rows; a null body attaches no adapter and no scroll
        // listener, so the button is never switched to continue.
        termsBody = termsData?.body?.split("\n")

        termsBody?.run {
            items.addAll(this)
            context?.let {
                binding?.recyclerView?.adapter = TermsAdapter(items)
                binding?.recyclerView?.addOnScrollListener(scrollListener)
            }
            return
        }
    }

    fun onAcceptClicked() {
        // While the button still shows the scroll-to-bottom label, a tap only scrolls; the scroll
        // listener replaces that label at the end, after which taps accept.
        if (binding?.termsButton?.text == getString(R.string.scroll_to_bottom)) {
            scrollToEnd()
            return
        }

        // The error callback and the missing-version branch both undo this progress state, while
        // success leaves it and raises termsAccepted.
        binding?.progressBar?.visibility = ProgressBar.VISIBLE
        binding?.termsButton?.isEnabled = false
        termsData?.majorVersion?.let {
            redemptions.acceptTerms(it.toInt(), object : RedemptionsViewModel.AcceptTermsCallback {
                override fun onSuccess2() {
                    listener?.onEvent("termsAccepted")
                    return
                }

                override fun onError2() {
                    binding?.progressBar?.visibility = ProgressBar.INVISIBLE
                    binding?.termsButton?.isEnabled = true
                }
            })
        } ?: run {
            binding?.progressBar?.visibility = ProgressBar.INVISIBLE
            binding?.termsButton?.isEnabled = true
        }
    }

    private fun scrollToEnd() {
        binding?.recyclerView?.smoothScrollToPosition(
            termsBody?.size ?: 0
        )
    }

    companion object
}
