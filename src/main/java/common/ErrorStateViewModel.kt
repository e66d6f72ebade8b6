package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's error state that TechnicalDifficultiesFragment reads: the error message, the keys
 * that tell a maintenance message from a technical issue, and the flag that shows the error
 * dialog. Written from the fragment; viewmodels/InitializationViewModel (out) holds a
 * getMaintenanceKey of another form, and no file holds the message, the keys or the flag, so each
 * is declared and a call stops here.
 */
class ErrorStateViewModel : ViewModel() {
    fun getErrorMessageLive(): MutableLiveData<String> =
        throw IllegalStateException("the technical difficulties screen's error message is held by no file")

    fun getMaintenanceKey(): String =
        throw IllegalStateException("the technical difficulties screen's maintenance key is held by no file")

    fun getTechnicalIssueKey(): String =
        throw IllegalStateException("the technical difficulties screen's technical issue key is held by no file")

    fun getShowErrorDialog(): MutableLiveData<Boolean> =
        throw IllegalStateException("the technical difficulties screen's error dialog flag is held by no file")
}
