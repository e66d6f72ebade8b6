package ignite

/**
 * Receives the package names IgniteManager.fetchPackageNames gets from the Ignite service, or its
 * failure. Written from its caller, IgniteServiceViewModel.startService.
 */
interface PackagesCallback {
    fun onPackages(packages: List<String>)

    fun onError()
}
