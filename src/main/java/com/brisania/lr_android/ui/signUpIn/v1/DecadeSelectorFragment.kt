/*
 * Shows a three-column grid of decades and, once one is picked, hands it to the activity-scoped
 * birth-year view model, which reports back through a callback. On success the member is passed to
 * the shared main view model, and the screen moves to the birth-year picker. Both view models are
 * shared with other screens of the same activity. The navigation step also logs a screen change,
 * so eventTracker must be assigned before a selection succeeds.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import adapters.DecadeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.NavigationCallback
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import databinding.FragmentDecadeSelectorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DecadeSelectorFragment : BaseFragment<FragmentDecadeSelectorBinding>() {

    /**
     * Lateinit: if it is unassigned when the navigation coroutine runs, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: EventTracker

    private val birthYearViewModel: BirthYearSelectorViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDecadeSelectorBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun
            onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        (requireActivity() as AppCompatActivity).supportActionBar?.title = null

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loads the default decades before the adapter reads getDecades below.
        birthYearViewModel.loadDefaultDecades()
        birthYearViewModel.trackDecadeSelection("decade_picker")

        val currentContext = context
        // The adapter is attached only when a context exists, but the layout manager is always
        // set.
        if (currentContext != null) {
            birthYearViewModel.getDecades()
            requireBinding().L.adapter = DecadeAdapter(birthYearViewModel.getDecades(), currentContext) { decade ->
                loadMembersForDecade(decade)
            }
        }

        // Three spans per row, so seven decades would show as two full rows and one row holding a
        // single cell.
        requireBinding().L.layoutManager =
            GridLayoutManager(view.context, 3, GridLayoutManager.VERTICAL, false)
        requireBinding().L.setHasFixedSize(true)
    }

    private fun loadMembersForDecade(decade: Int) {
        // If the fragment is detached, context is null and the selection is dropped without a
        // request.
        context?.let { ctx ->
            birthYearViewModel.setDecade(
                ctx,
                decade,
                object : BirthYearSelectorViewModel.NetworkCallback {
                    override fun onSuccess(member: Member) {
                        // The callback can arrive after the fragment is detached, so the member
                        // update and navigation run only while it is added. Any exception is
                        // logged instead of propagating.
                        if (isAdded) {
                            try {
                                mainViewModel.onMemberChanged(member)
                                openBirthYearSelector()
                            } catch (e: Exception) {
                                ErrorLogger.logError(this, e)
                            }
                        }
                    }

                    override fun onError() {
                    }
                }
            )
        }
    }

    private fun openBirthYearSelector() {
        if (isAdded) {
            // Runs on the main dispatcher inside the fragment's lifecycle scope, so it is
            // cancelled if that lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // Navigate to birth year selector
                NavigationHelper.navigateTo(
                    findNavController(),
                    R.id.action_decadeV1SelectorFragment_to_birthYearV1SelectorFragment,
                    "birthYear/Selection",
                    object : NavigationCallback {
                        // Takes the global action to the birth-year selector with the same route
                        // name.
                        override fun onFallback() {
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_global_birth_year_selector_fragment_v1,
                                "birthYear/Selection"
                            )

                        }
                    }
                )
                // Runs after navigateTo returns. If the destination or its label is null,
                // toString() records the text "null".
                eventTracker.trackNavigation(
                    eventTracker.getCurrentScreenName(),
                    findNavController().currentBackStackEntry?.destination?.label.toString()
                )
            }
        }
    }
}
