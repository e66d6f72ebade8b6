/*
 * Shows a flat list of ListItem values as a two-level expandable list. Entries for which isGroup
 * is true become groups, and each non-group entry sits under the group whose code shares its value
 * after integer division by 100. Every lookup filters items again on each call, so positions
 * follow the list's order and nothing is cached. Tapping a child passes its name to the optional
 * listener through notifyItemClick.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

class GroupedListAdapter(
    private val context: Context,
    private val items: List<ListItem>,
    private val listener: ItemClickListener?
) : BaseExpandableListAdapter() {
    override fun getGroupCount(): Int {
        return items.filter { it.isGroup() }.size
    }

    // Children belong to a group when their code has the same hundreds as the group's code
    override fun getChildrenCount(groupPosition: Int): Int {
        val groupCode = items.filter { it.isGroup() }[groupPosition].code()
        // For example, a group coded 300 collects non-group items coded 315 or 399, since both
        // divided by 100 give 3, but not 299 or 400.
        return items.filter { it.code() / 100 == groupCode / 100 && !it.isGroup() }.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return items.filter { it.isGroup() }[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val groupCode = items.filter { it.isGroup() }[groupPosition].code()
        // childPosition indexes the same filtered sequence that getChildrenCount counts, so it
        // must stay below that count or the list lookup throws.
        return items.filter { it.code() / 100 == groupCode / 100 && !it.isGroup() }[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = GroupItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent,
            false
        )
        // The cast holds because items is typed as List<ListItem>.
        val data = getGroup(groupPosition) as ListItem
        binding.content.text = data.name()

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = ChildItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent,
            false
        )
        val data = getChild(groupPosition, childPosition) as ListItem
        binding.content.text = data.name()
        binding.root.setOnClickListener {
            // With a null listener the click does nothing.
            notifyItemClick(this, data, it)
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    private fun notifyItemClick(adapter: GroupedListAdapter, data: ListItem, it: View) {
        adapter.listener?.onItemSelected(
            data.name()
        )
    }

}
