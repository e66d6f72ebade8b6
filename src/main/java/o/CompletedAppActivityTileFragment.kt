package o

import java.lang.reflect.Modifier

/**
 * Redemption helper of RedemptionViewModel.loadRedemptionDetails (written from that caller).
 */
object CompletedAppActivityTileFragment {
    /**
     * The listed redemption completed by its loaded details: each field the details carry wins,
     * the others keep the listed value. Neither argument is changed.
     */
    fun mergeRedemption(listed: TwoStatePreference, loaded: TwoStatePreference): TwoStatePreference {
        val merged = TwoStatePreference()
        for (field in TwoStatePreference::class.java.declaredFields) {
            if (Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            field.set(merged, field.get(loaded) ?: field.get(listed))
        }
        return merged
    }
}
