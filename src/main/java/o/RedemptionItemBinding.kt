package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brisania.rewarded_play.R

/**
 * A row of the used rewards list (o.RedemptionHistoryAdapter), written from the adapter: it shows
 * the title, description and date it is given, marks a cancelled row (activated state) and hands a
 * tap on the row with its redemption to the row's model.
 */
class RedemptionItemBinding private constructor(val root: View) {
    private val titleView: TextView = androidx.core.view.ViewCompat.requireViewById(root, R.id.redemption_item_title)
    private val descriptionView: TextView = androidx.core.view.ViewCompat.requireViewById(root, R.id.redemption_item_description)
    private val dateView: TextView = androidx.core.view.ViewCompat.requireViewById(root, R.id.redemption_item_date)

    var itemModel: RedemptionModel? = null
    var switchItem: TwoStatePreference? = null
    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }
    var descriptionText: String? = null
        set(value) {
            field = value
            descriptionView.text = value
        }
    var cancelled: Boolean = false
        set(value) {
            field = value
            root.isActivated = value
        }
    var dateText: String? = null
        set(value) {
            field = value
            dateView.text = value
        }

    init {
        root.setOnClickListener { itemModel?.onRedemptionClicked(switchItem) }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RedemptionItemBinding =
            RedemptionItemBinding(inflater.inflate(R.layout.redemption_item, parent, attachToParent))
    }
}
