/*
 * Reacts to listener records and to search results by driving redirects and offer state through
 * InstallRedirectController and OfferViewModel. processListeners branches on each listener's type
 * code: code 2 finds the package in several offer lists and redirects, code 5 records an install
 * and then starts a tag or opens a store, and four more codes only record installs.
 * handleSingleTap and handlePlayStore walk the current search results instead. No state is kept
 * here; every effect goes through the passed-in managers.
 */
package o

import android.content.Context

object RedemptionDetailsGiftCardTokenFragment {
    /**
     * Iterates HashMap values, whose order is unspecified, so which listener reaches the early
     * return in the type 2 branch first is not fixed.
     */
    fun processListeners(
        context: Context,
        listeners: HashMap<String, FirebaseMessagingServiceListener>,
        redirectManager: InstallRedirectController,
        offerManager: OfferViewModel,
        listenerEngine: onServiceConnected,
        appTagManager: AppTagManager
    ) {
        for (item in listeners.values) {
            // Each listener is wrapped separately, so an exception skips only that listener and
            // the loop goes on.
            try {
                when (item.type()) {

                    2 -> {
                        if (item.getCount() == 0) {
                            val app = ReviewCarouselFragment.instance.findApp(
                                offerManager.offersList(),
                                item.packageName()
                            )

                            if (app != null) {
                                applyRedirect(
                                    app,
                                    item.packageName(),
                                    redirectManager,
                                    offerManager
                                )
                                // Returning here leaves processListeners entirely, so the
                                // listeners after the first one matched in offersList are never
                                // processed.
                                return
                            }

                            // Reached only when offersList has no match; the lists are tried in
                            // the order installed, pending, fallback, the first hit wins, and
                            // nothing happens if all three miss.
                            val installedApp = ReviewCarouselFragment.instance.findApp(
                                offerManager.installedList(),
                                item.packageName()
                            ) ?: ReviewCarouselFragment.instance.findApp(
                                offerManager.pendingList(),
                                item.packageName()
                            ) ?: ReviewCarouselFragment.instance.findApp(
                                offerManager.fallbackList(),
                                item.packageName()
                            )

                            installedApp?.let { target ->
                                redirectManager.startRedirect(
                                    target,
                                    item.installSource(),
                                    eventFlag = false,
                                    object : InstallRedirectController.RedirectCallback {
                                        override fun onStart(appInfo: WithLifecycleStateKt) {}

                                        // Runs only once the redirect succeeds, unlike
                                        // applyRedirect, which marks the package started at once;
                                        // markOffer here omits cloaked, so its default applies.
                                        override fun onSuccess(eventLabel: ViewModelStore) {
                                            redirectManager.markStarted(item.packageName())
                                            offerManager.markOffer(target)
                                            listenerEngine.publishState(eventLabel = eventLabel)
                                        }
                                    }
                                )
                            }
                        }
                    }

                    5 -> {
                        val installedPackageName = item.packageName()
                        // An install source stored on a found installed offer takes precedence
                        // over the listener's own.
                        val installedSource = offerManager.findInstalledOffer(installedPackageName)?.installSource
                            ?: item.installSource()
                        // Recorded before the source check, so the install is marked in both
                        // branches.
                        offerManager.markInstalled(installedPackageName)

                        if (installedSource == "singletap") {
                            if (appTagManager.isActive(installedPackageName)) {
                                appTagManager.markStarted(installedPackageName)
                            }
                        } else {
                            Hilt_UninstallMessageTileFragment.openSamsungStore(context, null, installedPackageName)
                        }

                    }
                    // These four codes only record the install, and only when the count is zero;
                    // type codes not listed are ignored.
                    1001, 1002, 1004, 1005 -> {
                        if (item.getCount() == 0) {
                            offerManager.markInstalled(item.packageName())
                        }
                    }

                }
            } catch (ex: Exception) {
                // ignore and continue with the next listener
            }
        }
    }

    /**
     * Marks the package started and the offer cloaked immediately, then launches a redirect with
     * fixed arguments; used only by the offersList match in the type 2 branch.
     */
    private fun applyRedirect(
        target: WithLifecycleStateKt,
        packageName: String,
        redirectManager: InstallRedirectController,
        offerManager: OfferViewModel
    ) {
        redirectManager.markStarted(packageName)
        offerManager.markOffer(target, cloaked = true)

        redirectManager.launchRedirect(
            packageName = packageName,
            appRedirector = 2,
            eventStage = 1,
            recoveryMethod = "playstore",
            offerRate = 100.0
        )
    }
    /**
     * Does nothing while searchResults holds no value. Each singletap offer with a package name
     * either gets a redirect and an openApp call, or, when canUseTag is false, a redirect with
     * code 1001 and the default offerRate, with nothing opened.
     */
    fun handleSingleTap(
        context: Context,
        offerManager: OfferViewModel,
        redirectManager: InstallRedirectController,
        appTagManager: AppTagManager
    ) {
        val offers = offerManager.searchResults().value ?: return

        offers.forEach { app ->
            if (app.installSource == "singletap") {
                app.appDetails?.packageName?.let { packageName ->

                    if (appTagManager.canUseTag(packageName)) {
                        redirectManager.launchRedirect(
                            packageName = packageName,
                            appRedirector = 4,
                            eventStage = 0,
                            recoveryMethod = "singletap",
                            offerRate = 1.0
                        )

                        redirectManager.openApp(context, packageName)
                    }
                    else{
                        redirectManager.launchRedirect(
                            packageName = packageName,
                            appRedirector = 1001,
                            eventStage = 0,
                            recoveryMethod = "singletap")
                    }
                }
            }
        }
    }
    /**
     * Runs two passes: playstore-sourced search results get a redirect and openPackage, then every
     * customActionResults entry with a package name is opened with no redirect or source check; a
     * null value skips only that pass.
     */
    fun handlePlayStore(
        context: Context,
        offerManager: OfferViewModel,
        redirectManager: InstallRedirectController
    ) {
        offerManager.searchResults().value?.forEach { app ->
            app.appDetails?.packageName?.let { packageName ->
                if (app.installSource == "playstore") {
                    redirectManager.launchRedirect(
                        packageName = packageName,
                        appRedirector = 1,
                        eventStage = 2,
                        recoveryMethod = "playstore",
                        offerRate = 2.0
                    )
                    redirectManager.openPackage(
                        context = context,
                        packageName = packageName
                    )
                }
            }
        }
        offerManager.customActionResults().value?.forEach { app ->
            app.appDetails?.packageName?.let { packageName ->
                redirectManager.openPackage(
                    context = context,
                    packageName = packageName
                )
            }
        }
    }

}
