package common

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of the memory usage dialog: hands out the helper that reads the
 * device's memory.
 */
class MemoryViewModel : ViewModel() {
    private val helper = MemoryHelper()

    fun memoryHelper(): MemoryHelper = helper
}
