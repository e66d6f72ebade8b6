package core

/** An app the player installed through an offer, with its in-app-purchase reward figures. */
interface InstalledApp {
    val offer: Any?
    var iapPointsPossible: Int?
    var iapPointsAwarded: Int?
    var iapTransactionCurrency: String?
    var iapTransactionCap: Int?
    var iapPointsFactor: Int?
}
