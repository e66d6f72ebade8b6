package app

/**
 * Receives the packages IgniteManager.loadInventory gets from the Ignite service. Written from its
 * caller, IgniteManager.PackagesCallback.
 */
interface InventoryListener {
    fun onInventoryLoaded(packages: List<String>)

    fun onInventoryFailed()
}
