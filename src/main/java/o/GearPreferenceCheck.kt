/*
 * Reports whether a prize's type is exactly the string "Gear".
 */
package o

import app.Prize

internal object GearPreferenceCheck : Function1<Prize, Boolean> {
    override fun invoke(preference: Prize) = preference.prizeType == "Gear"
}
