package common

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** The line between the rows of an offer list. */
object ListDecorations {
    fun applyTo(list: RecyclerView) {
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL))
    }
}
