/*
 * Defines the entries of a debug menu as plain values, each with a numeric code, a display name
 * and a flag marking it as a section header. all() returns the whole menu as one flat list in a
 * fixed order, where each header entry is followed by its own entries up to the next header, so
 * grouping is carried only by position. Within each section the entry codes fall in the same
 * hundred as the header's code, e.g. Modals is 1100 and its entries run from 1101 to 1123.
 */
package o

/**
 * As a data class, its equality, hashCode, copy and component functions cover all three
 * properties, so two options are equal only when code, name and isGroup all match; isGroup true
 * marks a header such as Session (1000), and false marks an ordinary entry such as Sign Out
 * (1001).
 */
public data class DebugMenuOption(val code: Int, val name: String, val isGroup: Boolean) {
	/**
	 * Declaring toString here stops the data class from generating its own, so the labels below
	 * appear in the output in place of the property names.
	 */
	override fun toString(): String {
		// Concatenation turns the Int and Boolean into text, so DebugMenuOption(1001, "Sign Out",
		// false) prints as onFailure(IconCompatParcelizer=1001, write=Sign Out, a=false); the name
		// is inserted as is, without quotes or escaping.
		return "onFailure(IconCompatParcelizer=" + code + ", write=" + name + ", a=" + isGroup + ")"
	}

	/**
	 * Holds the menu definition so it can be read through the type without an instance.
	 */
	public companion object {
		/**
		 * Builds new DebugMenuOption objects on each call because the constructor calls run every
		 * time all() is evaluated, so two calls give entries that are equal but not identical.
		 */
		public fun all(): List<DebugMenuOption> {
			// The order is not sorted by code (Session 1000 comes before TLC Rewards 2300, then
			// Player State 1700), so a caller walking the list meets sections in this order; a
			// header may have no entries, as Spotlight (2400) is followed directly by Player
			// State, and a blank line inside a section, as before Activity Group (1906), does not
			// start a new one.
			return ListFactory.of(
				DebugMenuOption(1000, "Session", true),
				DebugMenuOption(1001, "Sign Out", false),
				DebugMenuOption(1002, "Authentication (JWT)", false),
				DebugMenuOption(1003, "Clear Uninstall Acknowledgement", false),

				DebugMenuOption(1005, "Override SingleTap Config", false),
				DebugMenuOption(1006, "Reset SingleTap Config", false),
				DebugMenuOption(1007, "SingleTap Details", false),
				DebugMenuOption(1008, "Scheduled Maintenance", false),
				DebugMenuOption(1009, "Software Update", false),
				DebugMenuOption(1010, "System Maintenance", false),

				DebugMenuOption(2300, "TLC Rewards", true),
				DebugMenuOption(2301, "Create TLC Reward OnGoing", false),
				DebugMenuOption(2302, "Create TLC Reward Earned", false),
				DebugMenuOption(2303, "Create TLC Reward Retracted", false),
				DebugMenuOption(2302, "Clear TLC Reward", false),
				
				DebugMenuOption(2400, "Spotlight", true),
				
				DebugMenuOption(1700, "Player State", true),
				DebugMenuOption(1701, "Backdate Player/Member 1 Day (Disabled)", false),
				DebugMenuOption(1702, "Join Elite", false),
				DebugMenuOption(1703, "Skip Onboarding", false),
				DebugMenuOption(1704, "Clear Selected Prize", false),
				DebugMenuOption(1705, "Enable RewardRush Tile", false),

				DebugMenuOption(1500, "Points", true),
				DebugMenuOption(1501, "Add Random Points", false),
				DebugMenuOption(1501, "Add 1,000 Points", false),
				DebugMenuOption(1502, "Add 10,000 Points", false),
				DebugMenuOption(1503, "Add 100,000 Points", false),

				DebugMenuOption(1800, "Engage", true),
				DebugMenuOption(1801, "Search Offers (Preview Mode)", false),
				DebugMenuOption(1802, "Backdate All Installs & Actions", false),
				DebugMenuOption(1803, "Delete All Installs & Actions", false),
				DebugMenuOption(1804, "Create New Activity Group", false),
				DebugMenuOption(1806, "Create Actions Fill", false),
				DebugMenuOption(1807, "Create Actions Limited Fill", false),
				DebugMenuOption(1808, "Create Redemption Fill", false),
				DebugMenuOption(1809, "Create External Survey", false),

				DebugMenuOption(1900, "Info", true),
				DebugMenuOption(1901, "AppsFlyer Info", false),
				DebugMenuOption(1902, "Opt-Out Advertising Id", false),
				DebugMenuOption(1903, "Memory Stats", false),
				DebugMenuOption(1904, "Recruits", false),

				DebugMenuOption(1906, "Activity Group", false),

				DebugMenuOption(1100, "Modals", true),
				DebugMenuOption(1101, "App Session Modal", false),
				DebugMenuOption(1102, "App Usage Warning Modal", false),
				DebugMenuOption(1103, "Authorization Modal", false),
				DebugMenuOption(1104, "Existing Apps Permissions Modal", false),
				DebugMenuOption(1105, "Geo Restricted Modal", false),
				DebugMenuOption(1106, "Options Modal", false),
				DebugMenuOption(1107, "Phone Number Verification Modal", false),
				DebugMenuOption(1108, "Server Maintenance Modal", false),
				DebugMenuOption(1109, "Technical Difficulties Modal", false),
				DebugMenuOption(1110, "Usage Access Modal", false),
				DebugMenuOption(1111, "Survey Notice Modal", false),
				DebugMenuOption(1112, "Offer Details Modal", false),
				DebugMenuOption(1113, "Install Blocked Modal", false),
				DebugMenuOption(1114, "Install Blocked Modal (2)", false),
				DebugMenuOption(1115, "Install Blocked Modal (daily install limit hit)", false),
				DebugMenuOption(1116, "Onboarding Info Modal", false),
				DebugMenuOption(1117, "TLC Rewards Info Modal", false),
				DebugMenuOption(1118, "TLC Credit Features Details Modal", false),
				DebugMenuOption(1119, "TLC Credit Earned Modal", false),
				DebugMenuOption(1120, "Usage Reminder Modal", false),
				DebugMenuOption(1121, "Unconfirmed App Removal Alert", false),
				DebugMenuOption(1122, "Internet Connection Offline Modal", false),
				DebugMenuOption(1123, "Single Tap Error Modal", false),

				DebugMenuOption(1400, "Routes", true),
				DebugMenuOption(1431, "Age/Gender", false),
				DebugMenuOption(1401, "More Apps", false),
				DebugMenuOption(1402, "Home", false),
				DebugMenuOption(1403, "Gifts Card Selection", false),
				DebugMenuOption(1404, "Points", false),
				DebugMenuOption(1405, "Apps", false),
				DebugMenuOption(1406, "Prizes", false),
				DebugMenuOption(1407, "Surveys Tile", false),
				DebugMenuOption(1408, "Turn On Ad Tracking", false),
				DebugMenuOption(1409, "Step Completion", false),
				DebugMenuOption(1410, "Prize Selected", false),
				DebugMenuOption(1411, "My Prize", false),
				DebugMenuOption(1412, "Redemption", false),
				DebugMenuOption(1413, "Redemption Details (Token)", false),
				DebugMenuOption(1414, "Support", false),
				DebugMenuOption(1415, "Onboarding Redemption", false),
				DebugMenuOption(1415, "Redemption Details (URL)", false),
				DebugMenuOption(1416, "Gift Card List", false),
				DebugMenuOption(1417, "Elite Details", false),
				DebugMenuOption(1418, "Elite Joined", false),
				DebugMenuOption(1419, "Skip Onboarding Prize", false),
				DebugMenuOption(1420, "Daily Usage Found", false),
				DebugMenuOption(1421, "Redemption Details (Rejected)", false),
				DebugMenuOption(1422, "Messages", false),
				DebugMenuOption(1423, "Message Details", false),
				DebugMenuOption(1424, "Spiral Challenge Completion", false),
				DebugMenuOption(1425, "Survey Completion", false),
				DebugMenuOption(1426, "Redemption Confirm", false),
				DebugMenuOption(1427, "memberDisabled", false),
				DebugMenuOption(1428, "Hourly Prize", false),
				DebugMenuOption(1429, "Onboarding Completion", false),
				DebugMenuOption(1430, "RewardRush Details", false),
				DebugMenuOption(1431, "Spotlight Completion", false),

				DebugMenuOption(2100, "Toasts", true),
				DebugMenuOption(2101, "Toggle Dev Toasts", false),
				DebugMenuOption(2102, "Show Success Toast", false),
				DebugMenuOption(2103, "Show Error Toast", false),
				DebugMenuOption(2104, "Show Loading Toast", false),

				DebugMenuOption(2200, "hCaptcha", true),
				DebugMenuOption(2201, "Easy Test", false),
				DebugMenuOption(2202, "Moderate Test", false),
				DebugMenuOption(2203, "Difficult Test", false),

				DebugMenuOption(2000, "Ratings", true),
				DebugMenuOption(2001, "Throttle Locked?", false),
				DebugMenuOption(2002, "Set Grace Period", false),
				DebugMenuOption(2003, "Request In-App Review", false),
				
				DebugMenuOption(1200, "Phone Activities", true),
				DebugMenuOption(1201, "UsageAccessSettings Activity", false),
				
				DebugMenuOption(3000, "Zendesk", true),
				DebugMenuOption(3001, "Zendesk Chat", false),
				
				DebugMenuOption(1300, "Firebase", true),
				DebugMenuOption(1301, "Crash", false),
				DebugMenuOption(1302, "Report Exception", false)
			)
		}
	}
}
