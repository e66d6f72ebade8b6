/*
 * Displays a fixed list of AppUsageItem values in a RecyclerView. Each holder wraps one inflated
 * row binding, and binding a position hands that row's item to the binding through setLazy. The
 * adapter never changes the list, so its size is the item count.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.AppUsageItem
import common.ElementAppUsageFoundListItemBinding as AppUsageItemBinding

class AppUsageAdapter(
    context: Context,
    private val viewModels: List<AppUsageItem>
) : RecyclerView.Adapter<AppUsageAdapter.AppUsageItemViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppUsageItemViewHolder {
        return AppUsageItemViewHolder(AppUsageItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: AppUsageItemViewHolder, position: Int) {
        val viewModel = viewModels[position]
        holder.element.setLazy(viewModel)
    }

    override fun getItemCount(): Int = viewModels.size

    data class AppUsageItemViewHolder(val element: AppUsageItemBinding) : RecyclerView.ViewHolder(element.root)
}
