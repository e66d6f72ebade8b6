package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import recruit.RecruitItem

/**
 * The cheers tile's list: one row a recruit still in progress as
 * RecruitViewModel.getInProgressRecruits gives it (first name, progress), with its cheer button.
 */
class RecruitsAdapter(
    private val context: Context,
    private val recruits: ArrayList<RecruitItem>,
    private val listener: OnCheerClickListener
) : RecyclerView.Adapter<RecruitsAdapter.RecruitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecruitViewHolder {
        return RecruitViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.element_cheer, parent, false))
    }

    override fun onBindViewHolder(holder: RecruitViewHolder, position: Int) {
        val item = recruits[position]
        val name = item.name
        holder.nameText.text = if (!name.isNullOrEmpty()) name else context.getText(R.string.unknown)
        item.progress?.let { holder.progressBar.progress = it }
        holder.button.visibility = View.VISIBLE
        // The button hides once tapped; the listener gets the recruit's id and this row's position.
        holder.button.setOnClickListener {
            holder.button.visibility = View.INVISIBLE
            listener.onCheerClick(item.id.toString(), position)
        }
    }

    override fun getItemCount(): Int {
        return recruits.size
    }

    class RecruitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.requireViewById<TextView>(R.id.first_name_cheer_element)
        val progressBar: ProgressBar = view.requireViewById<ProgressBar>(R.id.progressbar_cheer_element)
        val button: Button = view.requireViewById<Button>(R.id.cheer_button_cheer_element)
    }
}
