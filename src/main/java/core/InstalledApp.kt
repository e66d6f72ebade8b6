package core

/** An app the player installed through an offer, with its in-app-purchase reward figures. */
typealias InstalledApp = o.App
