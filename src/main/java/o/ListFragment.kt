@file:JvmName("ListFragment")

package o

import android.view.View

/**
 * Stores the given fragment manager as a tag on [view].
 */
fun setFragmentManager(view: View, manager: FragmentManagerHolder?) {
    // Passing null stores null, replacing any manager set earlier.
    view.setTag(R.id.fragment_manager_tag, manager)
}
