package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Serializable

/*
 * Names ui/dialogs/SurveyDialogFragment imports from o, written from the dialog: the notice it is
 * handed under "bundleSurveyNotice", the link opener of its primary button, and, declared (a call
 * stops here), the survey type and body format whose rules no file holds.
 */

/** A survey notice as the dialog reads it. */
class SurveyNotice(
    val headerText: String? = null,
    val title: String? = null,
    val cta: String? = null,
    val body: String? = null,
    val surveyUrl: String? = null
) : Serializable

object SurveyNoticeMapper {
    fun toSurveyType(surveyNotice: SurveyNotice): String =
        throw IllegalStateException("the survey notice's survey type is held by no file")
}

/** The notice's body as shown (o.TextFormatter formats string resources only); the dialog imports it as TextFormatter. */
object SurveyNoticeBodyFormatter {
    fun format(text: String?, context: Context): CharSequence =
        throw IllegalStateException("the survey notice's body format is held by no file")
}

/** Opens the link in the app that views it. */
object LinkOpener {
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
