/*
 * Shows a fixed DecadeOption list as buttons, one per entry in list order; each button's tap
 * passes that entry's year to the callback.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import options.DecadeOption

/**
 * The v1 decade grid: one button a decade, labelled with the decade's label; a tap gives the
 * decade's first year to onDecadeSelected.
 */
class DecadeAdapter(
    private val decades: List<DecadeOption>,
    private val context: Context,
    private val onDecadeSelected: (Int) -> Unit
) : RecyclerView.Adapter<DecadeAdapter.DecadeHolder>() {

    class DecadeHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws as soon as the holder is created if item_decade_v1 has no view with the id
         * decade_button.
         */
        val button: Button = view.findViewById<Button>(R.id.decade_button)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DecadeHolder(LayoutInflater.from(context).inflate(R.layout.item_decade_v1, parent, false))

    override fun onBindViewHolder(holder: DecadeHolder, position: Int) {
        val decade = decades[position]
        holder.button.text = decade.label
        // The listener is set again on every bind, so a recycled holder reports the decade it now
        // shows, not an earlier one.
        holder.button.setOnClickListener { onDecadeSelected(decade.year) }
    }

    override fun getItemCount() = decades.size
}
