package o

/** The body of EngageService.trackOfferClick: the redirect report o.InstallRedirectController sends. */
typealias ClickTrackingRequest = ReportCallback
