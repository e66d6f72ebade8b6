/*
 * Lists cheer entries with install age, name, progress and a cheer button, and reports button taps
 * to the CheerClickListener with the entry's id and position. Binding sets each view directly from
 * the CheerItem. The tap handler also updates the row's own views before it calls the listener.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.util.Locale

class CheersAdapter(private val context: Context,
                    private var cheers: ArrayList<CheerItem>,
                    private val listener: CheerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheerViewHolder(CheerItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CheerViewHolder
        val binding = holder.binding
        val item = cheers[position]

        // With a null daysSince the installed text is not set here; 0 and 1 get their own strings,
        // and any other count is formatted into the third string.
        item.daysSince?.let {
            binding.installedText.text = when (it) {
                0L -> context.getString(R.string.cheers_installed_today)
                1L -> context.getString(R.string.cheers_installed_one_day_ago)
                else -> context.getString(R.string.cheers_installed_x_days_ago, it)
            }
        }

        val name = item.name
        if (!name.isNullOrEmpty()) {
            binding.nameText.text = formatName(name, Locale.getDefault())
        } else {
            binding.nameText.text = context.getText(R.string.unknown)
        }

        if (item.canCheer) {
            binding.button.visibility = View.VISIBLE
            binding.checkIcon.visibility = View.INVISIBLE
        } else {
            binding.button.visibility = View.INVISIBLE
            binding.checkIcon.visibility = View.VISIBLE
        }

        // Progress of 100 or more hides both the button and the check icon, overriding the
        // canCheer choice above.
        item.progress?.let {
            binding.progressBar.progress = it
            if (it >= 100) {
                binding.button.visibility = View.INVISIBLE
                binding.checkIcon.visibility = View.INVISIBLE
            }
        }

        // The tap swaps the button for the check icon at once, and the position passed is the one
        // captured when this row was bound.
        binding.button.setOnClickListener {
            binding.button.visibility = View.INVISIBLE
            binding.checkIcon.visibility = View.VISIBLE
            listener.onCheerClicked(item.id.toString(), position)
        }
    }

    override fun getItemCount(): Int {
        return cheers.size
    }

    class CheerViewHolder(val binding: CheerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
