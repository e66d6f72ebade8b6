package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionArchiveListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionSelectListener
import com.brisania.rewarded_play.R
import o.TwoStatePreference

/**
 * A row of the earned rewards list (app.RedemptionHistoryAdapter), written from the adapter: it
 * shows the status, status label and date it is given; a tap on the row selects its redemption
 * (sdk), its archive button, enabled only for an enabled row, archives it (listener).
 */
class RedemptionItemBinding private constructor(val root: View) {
    private val statusView: TextView = ViewCompat.requireViewById(root, R.id.earned_reward_item_status)
    private val statusTextView: TextView = ViewCompat.requireViewById(root, R.id.earned_reward_item_status_text)
    private val dateView: TextView = ViewCompat.requireViewById(root, R.id.earned_reward_item_date)
    private val archiveButton: View = ViewCompat.requireViewById(root, R.id.earned_reward_item_archive)

    var sdk: RedemptionSelectListener? = null
    var listener: RedemptionArchiveListener? = null
    var titleView: TwoStatePreference? = null
    var enabled: Boolean = false
        set(value) {
            field = value
            archiveButton.isEnabled = value
        }
    var status: String? = null
        set(value) {
            field = value
            statusView.text = value
        }
    var statusText: String? = null
        set(value) {
            field = value
            statusTextView.text = value
        }
    var dateText: String? = null
        set(value) {
            field = value
            dateView.text = value
        }

    init {
        root.setOnClickListener { sdk?.onRedemptionSelected(titleView) }
        archiveButton.setOnClickListener { titleView?.let { listener?.onPreferenceChanged(it) } }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RedemptionItemBinding =
            RedemptionItemBinding(inflater.inflate(R.layout.earned_reward_item, parent, attachToParent))
    }
}
