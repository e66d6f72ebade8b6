package o

/** The body of MoreAppsFragment.trackOfferClick: the redirect report o.InstallRedirectController sends. */
typealias ClickTrackingRequest = ReportCallback
