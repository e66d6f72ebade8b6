/*
 * Shows the prize list tile with a search box and lets the user pick a prize. Lists from the
 * shared prize view model go through updatePrizes, which may cap them, passes them to
 * processPrizes, stores the result in prizes and shows it in the adapter. A LiveData from the
 * daily-bonus view model reruns that path on the stored list. The search watcher filters the
 * stored list by name without replacing it. Listeners and observers are attached in onViewCreated
 * and removed in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.ComponentPrizeListBinding
import o.DailyBonusViewModel
import common.KeyboardUtils
import common.ListUtils
import common.NavigationUtils
import common.Prize
import common.PrizeClickListener
import common.PrizeListAdapter
import common.PrizeViewModel
import common.RewardViewModel
import common.dispatch
import common.etSearch
import common.hide
import common.navigate
import common.rvPrizeList
import common.shouldLimitPrizes
import common.showPrizes

class PrizeListTileFragment : BaseFragment<ComponentPrizeListBinding>(), PrizeClickListener {

    private val prizeViewModel: PrizeViewModel by activityViewModels()
    private val rewardViewModel: RewardViewModel by activityViewModels()
    private val clickViewModel: DailyBonusViewModel by activityViewModels()

    private var prizes: List<Prize>? = null
    private var listAdapter: PrizeListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComponentPrizeListBinding.inflate(inflater, container, false)

        binding?.setTitle(getString(R.string.select_a_reward))

        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The adapter is built only when a context exists; if none does, listAdapter stays
            // null and the later safe calls show nothing.
            listAdapter = PrizeListAdapter(it, this)
        }
        observeViewModels()
        attachListeners()
    }

    override fun onPause() {
        super.onPause()
        // Clearing fires afterTextChanged with empty text, which matches every name, so the full
        // stored list is shown again when the tile returns.
        binding?.etSearch?.text?.clear()
    }

    override fun releaseViews() {
        listAdapter = null
        binding?.rvPrizeList?.adapter = null
        // detachListeners reaches the search field through binding, so it runs before the base
        // class release.
        detachListeners()
        removeObservers()
        super.releaseViews()
    }

    private fun attachListeners() {
        binding?.etSearch?.addTextChangedListener(searchWatcher)
        binding?.etSearch?.onFocusChangeListener = focusListener
    }

    private fun detachListeners() {
        binding?.etSearch?.removeTextChangedListener(searchWatcher)
        binding?.etSearch?.onFocusChangeListener = null
    }

    private fun updateAdapter(list: List<Prize>) {
        if (context != null) {
            // The adapter is attached again on every update because releaseViews detaches it from
            // the RecyclerView.
            binding?.rvPrizeList?.adapter = listAdapter
            listAdapter?.showPrizes(list)
        }
    }

    private fun observeViewModels() {
        prizeViewModel.prizeList().observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // Null emissions are ignored, so the current stored list stays on screen.
                updatePrizes(list)
            }
        }

        prizeViewModel.selectedPrize().observe(viewLifecycleOwner) { prize ->
            prize?.let {
                // Highlights the chosen prize, and the title switches to the change-your-reward
                // text once any selection exists.
                listAdapter?.setSelectedItem(prize)
                binding?.setTitle(getString(R.string.select_to_change_your_reward))
            }
        }

        // The bonus LiveData is obtained through the view model's dispatcher
        val args = arrayOf<Any?>(clickViewModel)
        (DailyBonusViewModel.dispatch(args, -1479689541, 1479689541, System.identityHashCode(args[0]))
                as LiveData<Int?>).observe(viewLifecycleOwner) {
            // The emitted value is unused; any change reruns updatePrizes on the already stored
            // list.
            updatePrizes(prizes)
        }
    }

    private fun removeObservers() {
        prizeViewModel.prizeList().removeObservers(viewLifecycleOwner)
        prizeViewModel.selectedPrize().removeObservers(viewLifecycleOwner)
        val args = arrayOf<Any?>(clickViewModel)
        (DailyBonusViewModel.dispatch(args, -1479689541, 1479689541, System.identityHashCode(args[0]))
                as LiveData<*>).removeObservers(viewLifecycleOwner)
    }

    private fun updatePrizes(list: List<Prize>?) {
        prizes = list

        if (rewardViewModel.shouldLimitPrizes())
            // A null list becomes empty before ListUtils.limit is applied with a cap of 5.
            prizes = ListUtils.limit(prizes ?: listOf(), 5)

        // processPrizes receives the possibly capped list, and its result replaces prizes, which
        // is the list the search filters.
        prizes = prizeViewModel.processPrizes(prizes)
        prizes?.let { updateAdapter(it) }
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            var filteredList =
                prizes?.filter { it?.name?.lowercase()?.contains(editable.toString().lowercase()) ?: false }

            // filteredList is null only when no prizes are stored yet; the adapter is then left
            // unchanged.
            if (filteredList != null) {
                listAdapter?.showPrizes(filteredList)
            }
        }
    }

    private val focusListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                // Closes the keyboard as soon as the search field loses focus.
                KeyboardUtils.hide(requireActivity())
        }

    override fun onPrizeClicked(prize: Prize) {
        KeyboardUtils.hide(requireActivity())
        // A prize without an id is ignored apart from closing the keyboard.
        if (prize.id != null) {
            prizeViewModel.selectPrize(prize.id!!)
            NavigationUtils.navigate(findNavController(), R.id.action_global_rewardSelectionFragment, REWARD_SELECTION)
        }
    }

    fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        view?.let {
            imm!!.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    // The tile's binding calls this on a click anywhere on the tile: it closes the search's keyboard.
    fun onTileClick() = hideKeyboard()

    companion object {
        // Passed to NavigationUtils.navigate together with the global action to the reward
        // selection screen.
        private val REWARD_SELECTION = "reward_selection"
    }
}
