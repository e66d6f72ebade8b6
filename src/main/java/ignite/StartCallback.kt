package ignite

/**
 * Told when IgniteManager.start has the Ignite service connected. Written from its caller,
 * IgniteServiceViewModel.startService.
 */
interface StartCallback {
    fun onReady()
}
