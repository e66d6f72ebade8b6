/*
 * Looks up each child view of the item layout once, at construction, and every property setter
 * then writes its value straight into that view, so a caller sets fields instead of touching
 * views. Each backing field keeps the last value set, and reading it back never reads the view.
 * Only the two buttons are exposed, so the caller can attach its click listeners to them.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brisania.rewarded_play.R
import com.google.android.material.button.MaterialButton

/**
 * A battle row of o.ItemListAdapter (layout item): written from that caller, which sets its
 * title, date, points, subtitle, icon and flags and listens on its two buttons.
 */
class ItemBinding private constructor(val root: View) {
    /**
     * Each lookup ends in !!, so inflating a layout that lacks any of these ids throws
     * NullPointerException at construction rather than on first use.
     */
    private val titleView: LabelView = root.findViewById<LabelView>(R.id.item_title)!!
    private val dateView: LabelView = root.findViewById<LabelView>(R.id.item_date)!!
    private val pointsView: LabelView = root.findViewById<LabelView>(R.id.item_points)!!
    private val subtitleView: LabelView = root.findViewById<LabelView>(R.id.item_subtitle)!!
    private val iconView: ImageView = root.findViewById<ImageView>(R.id.item_icon)!!
    val openButton: MaterialButton = root.findViewById<MaterialButton>(R.id.item_open_button)!!
    val detailsButton: MaterialButton = root.findViewById<MaterialButton>(R.id.item_details_button)!!

    /**
     * The initial values never reach the views, because a Kotlin initializer does not run the
     * setter; until a setter is called, each view shows what the layout gave it.
     */
    var title: String? = null
        set(value) { field = value; titleView.text = value }

    /** The list's last update, in epoch milliseconds (0 when there is none). */
    var date: Long = 0
        set(value) { field = value; dateView.text = if (value == 0L) "" else java.text.DateFormat.getDateTimeInstance().format(java.util.Date(value)) }

    var points: String? = null
        set(value) { field = value; pointsView.text = value }

    var subtitle: String? = null
        set(value) { field = value; subtitleView.text = value }

    var icon: String? = null
        set(value) {
            field = value
            // Only the view and the url are given here; the eight further arguments are all left
            // null.
            ViewBindingAdapters.loadImage(iconView, value, null, null, null, null, null, null, null, null)
        }

    /**
     * GONE rather than INVISIBLE, so the icon stops taking up space in the row as well as not
     * being drawn.
     */
    var iconVisible: Boolean = true
        set(value) { field = value; iconView.visibility = if (value) View.VISIBLE else View.GONE }

    /**
     * Only the open button follows this flag; the details button and the row itself keep their own
     * enabled state.
     */
    var isEnabled: Boolean = true
        set(value) { field = value; openButton.isEnabled = value }

    var showDetails: Boolean = false
        set(value) { field = value; detailsButton.visibility = if (value) View.VISIBLE else View.GONE }

    companion object {
        /**
         * The private constructor leaves this as the only way to build one. When attachToParent is
         * true, LayoutInflater returns the parent, so root and every lookup start from the parent
         * rather than from the inflated item.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBinding =
            ItemBinding(inflater.inflate(R.layout.item, parent, attachToParent))
    }
}
