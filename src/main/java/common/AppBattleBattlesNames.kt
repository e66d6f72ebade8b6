package common

import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.TwoLineHolder

// The App Battle battles tab's small names, joined to the tree's classes or written from the tab.

/** A battle the tab lists and selects: the battle entry the view model lists (o.Battle). */
typealias BattleItem = o.BattleSeriesEntry

/** A battle of the list the view model loaded. */
typealias BattleEntry = o.BattleSeriesEntry

typealias BooleanState = o.ObservableFlag

typealias ValueState<T> = o.ObservableValue<T>

/** Told of the battle a card was tapped for (the winners tab hears its rows the same way). */
typealias BattleResultListener = o.BattleSelectListener

object BattleCardCallbacks {
    /** Told when the list shows its last card, so the tab may load more. */
    interface LastCardListener {
        fun onLastCardRequested()
    }
}

/** Lets a request through when at least the given time has passed since the last one it let through. */
class RequestThrottle {
    private var lastAllowed = 0L

    fun isAllowed(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastAllowed != 0L && now - lastAllowed < intervalMs) return false
        lastAllowed = now
        return true
    }
}

/**
 * The battles tab's cards: the tab gives the battles with setItems and drops them with release;
 * a tapped card's battle goes to the result listener, the last card's showing to the last-card
 * listener. A card shows the battle's series title and its reward points.
 */
class BattlesAdapter(
    private val context: Context,
    private val resultListener: BattleResultListener,
    private val lastCardListener: BattleCardCallbacks.LastCardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<BattleItem> = emptyList()

    fun setItems(items: List<BattleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun release() {
        items = emptyList()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TwoLineHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val battle = items[position]
        (holder as TwoLineHolder).first.text = battle.series?.title.orEmpty()
        holder.second.text = o.NumberFormatter.format(battle.rewardPoints ?: battle.series?.rewardPoints ?: 0)
        holder.itemView.setOnClickListener { resultListener.onResult(battle) }
        if (position == items.size - 1) lastCardListener.onLastCardRequested()
    }
}
