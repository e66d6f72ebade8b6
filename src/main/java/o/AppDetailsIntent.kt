package o

import android.content.Context
import androidx.core.content.ContextCompat
import com.brisania.rewarded_play.R

/**
 * The app's own wording and colours that the missing-points screens fill in: the name the app goes
 * by for the player (the launcher label), the support option's icon and the processing screen's
 * colour. Written from those screens' calls.
 */
object AppDetailsIntent {

    fun getUserLabel(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    // The bodies are HTML, so a label is set in bold there.
    fun formatLabel(label: String): String = "<b>$label</b>"

    // The support option shows its drawable; no remote icon is given.
    fun getIconUrl(context: Context): String? = null

    // The colour of the processing screen's state icon.
    fun getLoadingMessage(context: Context): Int =
        ContextCompat.getColor(context, R.color.missing_points_processing)
}
