/*
 * Lists the V2 install challenge's rows, putting installed apps first and offers after them in a
 * single adapter position space. Install state and usage progress are kept per package name and
 * read when each row is bound. Every setter calls notifyDataSetChanged except setInstalledApps
 * when refresh is false. Rows are built in code, and every tap reports the row's package, its
 * adapter position and an action word to the listener.
 */
package common

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.App
import o.Offer
import o.InitializerViewModelFactory as OnboardingData

/**
 * The V2 install challenge's list: a row for each offer (its title, an install button, its install
 * state) and for each installed app (its title and its usage progress, tapped to use it). Taps go to
 * the step's offer action with the row's package and the control tapped.
 */
class OnboardingOffersAdapter(
    private val context: Context,
    private val actionListener: OfferActionListener,
    private val offerLoader: OfferLoader,
    private val step: OnboardingData?
) : RecyclerView.Adapter<OnboardingOffersAdapter.RowViewHolder>(), UsageProgressListener {
    private val offers = ArrayList<Offer>()
    private val installedApps = ArrayList<App>()
    /**
     * Only the presence of a key is read: once any state is recorded for a package, that offer's
     * install button stays disabled.
     */
    private val installStates = HashMap<String, Int>()
    /**
     * Maps a package name to a (progress, target) pair in minutes, filled by onUsageProgress. An
     * app with no entry binds as 0 of 0.
     */
    private val usage = HashMap<String, Pair<Long, Long>>()
    private var challengeComplete = false

    class RowViewHolder(val row: LinearLayout, val title: TextView, val button: Button, val progress: ProgressBar) :
        RecyclerView.ViewHolder(row)

    fun setOffers(offers: List<Offer>) {
        this.offers.clear()
        this.offers.addAll(offers)
        notifyDataSetChanged()
    }

    /**
     * With refresh false the lists change silently, and getItemCount already reports the new size,
     * so rows on screen stay stale until some other setter notifies.
     */
    fun setInstalledApps(installedApps: List<App>, refresh: Boolean) {
        this.installedApps.clear()
        this.installedApps.addAll(installedApps)
        if (refresh) notifyDataSetChanged()
    }

    fun updateInstallStatus(packageName: String, state: Int) {
        installStates[packageName] = state
        notifyDataSetChanged()
    }

    fun setChallengeComplete(complete: Boolean) {
        challengeComplete = complete
        notifyDataSetChanged()
    }

    override fun onUsageProgress(packageName: String, progress: Long, target: Long) {
        usage[packageName] = progress to target
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.onboarding_install_tile)
        }
        val title = TextView(context)
        val button = Button(context)
        // The horizontal style draws max and progress as a bar rather than a spinner.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        row.addView(title)
        row.addView(button)
        row.addView(progress)
        return RowViewHolder(row, title, button, progress)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // Example: with 2 apps and 3 offers, positions 0 and 1 bind apps, and position 3 binds
        // offers[3 - 2] = offers[1].
        if (position < installedApps.size) {
            val app = installedApps[position]
            // The key falls back from the offer's package to the app's bundle and then to an empty
            // string. An empty key still looks up usage and reaches the listener.
            val packageName = app.offer?.appDetails?.packageName ?: app.bundle ?: ""
            holder.title.text = app.title
            holder.button.setText(R.string.onboarding_use_app_button)
            // Holders are reused across both kinds of row, so each branch must set the button
            // state and the progress visibility itself, or a recycled offer row would carry these
            // over.
            holder.button.isEnabled = true
            val (progress, target) = usage[packageName] ?: (0L to 0L)
            // toInt truncates the Longs. A target of 0 leaves the bar empty.
            holder.progress.max = target.toInt()
            holder.progress.progress = progress.toInt()
            holder.progress.visibility = ViewGroup.VISIBLE
            // The listener receives the position across both lists, not an index into
            // installedApps or offers.
            holder.button.setOnClickListener { actionListener.onOfferAction(packageName, position, "usage") }
            holder.title.setOnClickListener { actionListener.onOfferAction(packageName, position, "details") }
            holder.row.setOnClickListener { actionListener.onOfferAction(packageName, position, "details") }
        } else {
            val offer = offers[position - installedApps.size]
            val packageName = offer.appDetails?.packageName ?: ""
            holder.title.text = offer.displayTitle
            holder.button.setText(R.string.onboarding_install_button)
            // Example: after updateInstallStatus("pkg", 0) the button is disabled even though the
            // state is 0, because only a null lookup enables it.
            holder.button.isEnabled = !challengeComplete && installStates[packageName] == null
            holder.progress.visibility = ViewGroup.GONE
            holder.button.setOnClickListener { actionListener.onOfferAction(packageName, position, "install") }
            holder.title.setOnClickListener { actionListener.onOfferAction(packageName, position, "details") }
            // On offer rows the row itself reports "image" while the title reports "details". On
            // app rows both report "details".
            holder.row.setOnClickListener { actionListener.onOfferAction(packageName, position, "image") }
        }
    }

    /**
     * Must match the split in onBindViewHolder, or positions past the end would index beyond
     * offers.
     */
    override fun getItemCount(): Int = installedApps.size + offers.size
}
