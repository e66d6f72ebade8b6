package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.App

/**
 * The onboarding my-apps tile's list: one row a member's installed app, with its offer's display title; a tap
 * on a row hands that offer to the listener.
 */
class InstalledAppsAdapter(private val listener: OnOfferClickListener) :
    RecyclerView.Adapter<InstalledAppsAdapter.AppViewHolder>() {

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.my_apps_item_title)!!
    }

    private val apps = ArrayList<App>()

    /** Shows these apps in place of the ones shown; null shows none. */
    fun submitApps(installedApps: List<App>?) {
        apps.clear()
        installedApps?.let { apps.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_my_apps_app, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val offer = apps[position].offer
        holder.title.text = offer?.displayTitle
        // An app without its offer has nothing to open.
        holder.itemView.setOnClickListener(offer?.let { { _: View -> listener.onOfferClick(it) } })
    }
}
