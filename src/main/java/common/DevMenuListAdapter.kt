package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.DevMenuItem
import shared.DevListAdapter

/**
 * The floating dev menu's rows (ui/dialogs/DevMenuFloatingDialogFragment), written from the dialog:
 * the dev list's rows (shared/DevListAdapter, one dev_options_menu_item per entry; a click hands the
 * entry's option key to the listener), made on the list's own context. The dialog's third argument
 * (true) changes nothing in the rows (one dev_options_menu_item each): it is kept, and the rows are
 * the same either way.
 */
class DevMenuListAdapter(
    private val items: List<DevMenuItem>,
    private val listener: DevMenuListener,
    private val floating: Boolean,
) : RecyclerView.Adapter<DevListAdapter.ItemViewHolder>() {

    private var rows: DevListAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevListAdapter.ItemViewHolder =
        (rows ?: DevListAdapter(parent.context, items, listener).also { rows = it }).onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: DevListAdapter.ItemViewHolder, position: Int) =
        rows!!.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = items.size
}
