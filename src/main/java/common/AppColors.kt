package common

import com.brisania.rewarded_play.R

/**
 * The app's colour resources as the TLC welcome dialog highlights with them: the primary colour (the
 * colour app/ThemeColors falls back to for the theme's primary). Written from its caller.
 */
object AppColors {
    fun primaryColor(): Int = R.color.pink
}
