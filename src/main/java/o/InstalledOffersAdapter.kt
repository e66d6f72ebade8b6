package o

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.data.model.member.Member
import com.brisania.rewarded_play.R
import o.InitializerViewModelFactory as OnboardingData

/**
 * The apps the player installed through an onboarding step: each row shows the app's title and the
 * points it earned; a tap goes to the step's installed-offer click.
 */
class InstalledOffersAdapter(
    private val context: Context,
    private val step: OnboardingData?,
    private val installedOffers: List<App>,
    private val roomConfig: Member,
    private val listener: InstalledOfferClickListener
) : RecyclerView.Adapter<InstalledOffersAdapter.InstalledViewHolder>() {

    class InstalledViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstalledViewHolder =
        InstalledViewHolder(TextView(context).apply { setBackgroundResource(R.drawable.onboarding_install_tile) })

    override fun onBindViewHolder(holder: InstalledViewHolder, position: Int) {
        val installedOffer = installedOffers[position]
        holder.title.text = context.getString(
            R.string.onboarding_installed_app, installedOffer.title ?: "", installedOffer.earnedPoints ?: 0
        )
        holder.title.setOnClickListener { listener.onInstalledOfferClicked(installedOffer) }
    }

    override fun getItemCount(): Int = installedOffers.size
}
