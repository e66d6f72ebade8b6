package common

import com.brisania.rewarded_play.R

/**
 * The colour resource of the play4 black text, as the TLC credits info dialog highlights with it.
 * app/ThemeColors.getBlackPlay4Color answers the same; it stays out of the build (its theme
 * lookups need Zendesk's resources), and once it is in, this joins it. Written from its caller.
 */
object ColorProvider {
    fun getBlackPlay4Color(): Int = R.color.black_play4
}
