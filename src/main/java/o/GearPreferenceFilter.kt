/*
 * Predicate that is true only when the prize type equals "Gear".
 */
package o

internal object GearPreferenceFilter : Function1<Prize, Boolean> {
    override fun invoke(preference: Prize) = preference.prizeType == "Gear"
}
