package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brisania.rewarded_play.R

/**
 * A bonus level's row (BonusLevelAdapter): its bonus, its struck-through base points and the base
 * and total values. No file held it; written from the adapter, its only caller.
 */
class RowBinding private constructor(val root: View) {
    val basePoints: TextView = root.findViewById<TextView>(R.id.bonus_level_base_points)!!
    private val bonusView: TextView = root.findViewById<TextView>(R.id.bonus_level_bonus)!!
    private val baseValueView: TextView = root.findViewById<TextView>(R.id.bonus_level_base_value)!!
    private val totalValueView: TextView = root.findViewById<TextView>(R.id.bonus_level_total_value)!!

    var bonusText: String? = null
        set(value) {
            field = value
            bonusView.text = value
        }

    var baseValue: String? = null
        set(value) {
            field = value
            baseValueView.text = value
        }

    var totalValue: String? = null
        set(value) {
            field = value
            totalValueView.text = value
        }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowBinding =
            RowBinding(inflater.inflate(R.layout.row_bonus_level, parent, attachToParent))
    }
}
