package o

/**
 * The settings the redemption view model sends with its redemption calls (written from
 * RedemptionViewModel): configId is the value of their device_status field.
 */
fun interface AppConfig {
    fun configId(): Long
}
