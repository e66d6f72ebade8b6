/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments, which are managed through the
 * HomeFragment's child fragment manager. The page count is the list size, and each position
 * indexes that list directly.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brisania.lr_android.ui.HomeFragment

class HomePagerAdapter(
    fragment: HomeFragment,
    private val pages: List<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
