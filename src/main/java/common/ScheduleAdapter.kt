/*
 * Shows a list of battle series entries, with one schedule row binding per holder filled with the
 * entry's series title and app icon. ListAdapter compares each submitted list with the previous
 * one using SameEntry.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import o.BattleSeriesEntry as ScheduleItem

/**
 * The weekly schedule's rows (AppBattleWeeklyScheduleFragment's list): written from that caller.
 * Each row is an element_weekly_battle_schedule binding showing the battle's series title and icon.
 */
class ScheduleAdapter(context: Context) : ListAdapter<ScheduleItem, ScheduleAdapter.Holder>(SameEntry) {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ElementWeeklyBattleScheduleBinding.create(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null series leaves both the title and the icon URL null.
        val series = getItem(position).series
        holder.binding.setText(series?.title)
        holder.binding.setImageUrl(series?.androidApp?.icon)
        // Applies the values during this bind instead of on a later frame, so a recycled row never
        // briefly shows its previous entry.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ElementWeeklyBattleScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    private object SameEntry : DiffUtil.ItemCallback<ScheduleItem>() {
        /**
         * Entries with the same id are treated as the same row, and the row is rebound in place
         * when equals finds their contents differ.
         */
        override fun areItemsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ScheduleItem, newItem: ScheduleItem) = oldItem == newItem
    }
}
