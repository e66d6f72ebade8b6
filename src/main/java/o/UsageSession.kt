package o

/**
 * A usage session of an installed app (OnboardingMyAppsTileFragment.endSession,
 * OnboardingAdCarouselTileFragment's stored sessions): o.AppTarget, the app session with its
 * installed app and target end.
 */
typealias UsageSession = AppTarget
