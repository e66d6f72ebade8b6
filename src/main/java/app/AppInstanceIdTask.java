/*
 * Returns the app instance id from the analytics service's app data for the metadata in field
 * number, but only when analytics storage consent is granted twice: once by the service's resolved
 * consent settings and once by the extra consent settings string. If either one denies it, the
 * task logs a warning and returns null.
 */
package app;

import java.util.concurrent.Callable;

/**
 * Operation responsible for reading app instance id.
 */
final class AppInstanceIdTask implements Callable {
    final AnalyticsService calendar;
    final AppMetadata number;

    AppInstanceIdTask(
            final AnalyticsService calendar,
            final AppMetadata number) {
        this.calendar = calendar;
        this.number = number;
    }

    /**
     * Runs operation.
     *
     * @return App instance id, or null when analytics storage consent is denied.
     */
    @Override
    public final Object call() {
        String appInstanceId = null;
        // The && short-circuits, so the extra consent string is parsed only when the resolved
        // consent settings already grant analytics storage.
        if (calendar.resolveConsent(ConsentSettings.fromString(number.consentSettings))
                .isGranted(ConsentType.ANALYTICS_STORAGE)
                && ExtraConsentSettings.fromString(number.extraConsentSettings)
                .isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId = calendar.getAppData(number).getAppInstanceId();
        } else {
            // The denial is only logged, not thrown, so a caller of call() must handle a null
            // result.
            calendar.getLogger().warning()
                    .log("Analytics storage consent denied. "
                            + "Returning null app instance id");
        }
        return appInstanceId;
    }
}
