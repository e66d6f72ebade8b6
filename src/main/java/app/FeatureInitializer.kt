/*
 * Turns on a fixed set of optional features once settings have finished loading, each only when
 * its gate reports it as enabled. enableFeatures first asks CrashGuard whether this object is
 * flagged as crashing and returns at once if so. Otherwise it starts an asynchronous settings
 * load. In the success callback it runs one FeatureGate check per feature, and each check's lambda
 * enables that feature when it receives true. A Throwable thrown while starting the load goes to
 * CrashGuard instead of the caller.
 */
package app

object FeatureInitializer {

    @JvmStatic
    fun enableFeatures() {
        // When CrashGuard reports this class as crashing, no load starts and no gate is checked.
        if (CrashGuard.isCrashing(this::class.java)) return
        try {
            SettingsLoader.loadAsync(object :
                SettingsLoader.Callback {
                // The settings argument isn't read; this callback only marks that loading finished
                // before the gates are checked. Each result arrives through its lambda, so when
                // each enable runs depends on FeatureGate.
                override fun onLoaded(settings: AppSettings) {
                    FeatureGate.check(FeatureGate.Flag.AAM) {
                        if (it) {
                            AamFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.RestrictiveDataFiltering) {
                        if (it) {
                            RestrictiveDataFilteringFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.PrivacyProtection) {
                        if (it) {
                            PrivacyProtectionFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.EventDeactivation) {
                        if (it) {
                            EventDeactivationFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.IapLogging) {
                        if (it) {
                            IapLoggingFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.ProtectedMode) {
                        if (it) {
                            ProtectedModeFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.MACARuleMatching) {
                        if (it) {
                            MacaRuleMatchingFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.BlocklistEvents) {
                        if (it) {
                            BlocklistEventsFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.FilterRedactedEvents) {
                        if (it) {
                            FilterRedactedEventsFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.FilterSensitiveParams) {
                        if (it) {
                            FilterSensitiveParamsFeature.enable()
                        }
                    }
                    FeatureGate.check(FeatureGate.Flag.CloudBridge) {
                        if (it) {
                            CloudBridgeFeature.enable()
                        }
                    }
                }

                // A failed load enables nothing and reports nothing.
                override fun onError() {
                }
            })
        } catch (it: Throwable) {
            // Only failures raised while this try block runs are caught here and handed to
            // CrashGuard with this class.
            CrashGuard.handle(it, this::class.java)
        }
    }
}
