package o

import androidx.fragment.app.Fragment

/**
 * An adapter that simply returns a statically defined list of fragments.
 */
class FragmentListAdapter(
    fragmentList: List<Fragment>,
    fragment: Fragment,
) : FragmentPagerBaseAdapter(fragment) {
    private val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same fragment instance for a position each time. A position outside 0 until
     * getItemCount() throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
