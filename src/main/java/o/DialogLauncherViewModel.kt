package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The activity's launcher of the support chat, shared by the screens that offer it. Opening the
 * chat first sets the support SDKs up (RedemptionDetailsInstructionsFragment.initSupport, whose
 * keys are hidden strings, so the chat stops there).
 */
class DialogLauncherViewModel : ViewModel() {

    // source names the screen the chat was opened from; with no context nothing opens.
    fun launch(context: Context?, source: String?) {
        context ?: return
        RedemptionDetailsInstructionsFragment.initSupport(context, null, null)
    }
}
