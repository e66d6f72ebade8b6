package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's boost view model as the missing-points form reads it: the boost's goal groups,
 * each with its goals. No load in the tree fills it (none of the boost's screens loads it), so the
 * state stays empty until one is published.
 */
class BoostViewModel : ViewModel() {
    private val state = MutableLiveData<BoostState?>()

    val boostState: LiveData<BoostState?> get() = state

    data class BoostState(val goalGroups: List<GoalGroup>?)

    data class GoalGroup(val goals: List<Map<String, Any?>>)
}
