/*
 * Pages through a fixed array of three help-center images in a classic ViewPager. Each page is a
 * freshly inflated image view that is added to the pager when created and removed when destroyed.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brisania.rewarded_play.R

class HelpCenterPagerAdapter : PagerAdapter() {
    private val drawables = arrayOf(
        R.drawable.help_center_01, R.drawable.help_center_02, R.drawable.help_center_03
    )

    override fun getCount(): Int {
        return drawables.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DrawableItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )

        // The position runs from 0 to getCount() - 1, which matches the array indices.
        binding.image.setImageResource(drawables[position])
        (container as ViewPager).addView(binding.root, 0)
        // The returned root is the object the pager later passes to isViewFromObject and
        // destroyItem, so the identity check and the View cast both rely on it.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
