/*
 * Picks one of four raw animation resource IDs at random.
 */
package o

import com.brisania.rewarded_play.R
import kotlin.random.Random

object AnimationPicker {
    fun pick(): Int {
        val items = arrayListOf(
            R.raw.helicopter,
            R.raw.flex,
            R.raw.fan,
            R.raw.confetti
        )
        // Calls within the same millisecond share a seed, so they pick the same item.
        val rand = Random(System.currentTimeMillis().toInt())
        return items[rand.nextInt(items.size)]
    }
}
