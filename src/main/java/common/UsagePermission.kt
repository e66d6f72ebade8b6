package common

/** Whether the player let the app read app usage (the usage access setting): common.UsageAccessPermission's check. */
typealias UsagePermission = UsageAccessPermission
