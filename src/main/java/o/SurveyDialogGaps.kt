package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Serializable

/*
 * Names ui/dialogs/SurveyDialogFragment imports from o, written from the dialog: the notice it is
 * handed under "bundleSurveyNotice" (with the provider of the realtime notice it shows), its survey
 * type, its body format and the link opener of its primary button.
 */

/** A survey notice as the dialog reads it. */
class SurveyNotice(
    val headerText: String? = null,
    val title: String? = null,
    val cta: String? = null,
    val body: String? = null,
    val surveyUrl: String? = null,
    val provider: String? = null
) : Serializable

/** The survey type: the provider whose survey the notice announces, none when it names none. */
object SurveyNoticeMapper {
    fun toSurveyType(surveyNotice: SurveyNotice): String = surveyNotice.provider.orEmpty()
}

/**
 * The notice's body as shown, its simple HTML marks as spans (shared.TextFormatter, as the screens
 * show the backend's texts); the dialog imports it as TextFormatter.
 */
object SurveyNoticeBodyFormatter {
    fun format(text: String?, context: Context): CharSequence = shared.TextFormatter.formatSubtitle(text.orEmpty(), context)
}

/** Opens the link in the app that views it. */
object LinkOpener {
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
