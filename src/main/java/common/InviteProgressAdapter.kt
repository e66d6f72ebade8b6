package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * The invites tile's grid: recruitCount slots, the first completedRecruitCount of them filled for
 * the recruits who completed. The tile passes its formatted earnings as the third argument.
 */
class InviteProgressAdapter(
    private val recruitCount: Int,
    private val completedRecruitCount: Int,
    private val isDarkTheme: String
) : RecyclerView.Adapter<InviteProgressAdapter.SlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        return SlotViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.element_invite_progress, parent, false))
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.itemView.setBackgroundResource(
            if (position < completedRecruitCount) R.drawable.invite_slot_completed else R.drawable.invite_slot_open)
    }

    override fun getItemCount(): Int {
        return recruitCount
    }

    class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
