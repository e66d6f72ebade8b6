package core

import androidx.fragment.app.Fragment
import o.LazyFragmentLayout

/**
 * Hands a room's feed its tile fragments, in the order they were set.
 */
class RoomFeedAdapter : LazyFragmentLayout.Adapter() {
    private var items: List<Fragment> = emptyList()

    fun setItems(items: List<Fragment>) {
        this.items = items
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position]
}
