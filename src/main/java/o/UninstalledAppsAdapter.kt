package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * The uninstalled-apps tile's list: one row a recently uninstalled app, with its offer's display
 * title (the row layout of app/InstalledAppsAdapter); a tap on a row hands that app to the callbacks.
 */
class UninstalledAppsAdapter(private val callbacks: UninstalledAppsCallbacks) :
    RecyclerView.Adapter<UninstalledAppsAdapter.AppViewHolder>() {

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.my_apps_item_title)!!
    }

    private val apps = ArrayList<App>()

    /** The player's data the installed-apps tile hands on (common.setPlayerData). */
    var playerData: Any? = null

    /** Shows these apps in place of the ones shown. */
    fun submitList(list: List<App>) {
        apps.clear()
        apps.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_my_apps_app, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.title.text = app.offer?.displayTitle
        holder.itemView.setOnClickListener { callbacks.onAppClicked(app) }
    }
}
