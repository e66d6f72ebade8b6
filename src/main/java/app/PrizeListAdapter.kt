/*
 * Shows a fixed list of Prize objects, binding each one into an inflated PrizeItemBinding.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PrizeListAdapter(private val prizes: List<Prize>) : RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder>() {

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = prizes.size

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        prizes[position].run {
            // Non-null notes are replaced with the formatNotes output in the Prize object itself
            // before binding, so the list keeps the formatted text.
            notes?.let {
                prizes[position].notes = AppInstalledAppActivitiesCappedTileFragment.formatNotes(it)
            }
        }
        holder.binding.setPrize(prizes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val binding = PrizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeViewHolder(binding)
    }
}
