package common

import android.content.Context
import o.NameValidator

/**
 * The recruit setup's check of the first name it shares with the member's recruits
 * (name_et_recruit_setup): the app's name rule, o.NameValidator, for this programme's reserved
 * words; 1000 is valid, any other code picks its message.
 */
object InviteCodeValidator {
    fun validate(name: String): Int = NameValidator.validatePlay(name)

    fun errorMessage(context: Context?, code: Int): String = NameValidator.getErrorMessage(context, code)
}
