package o

import java.io.Serializable

/**
 * The in-app purchase challenge that MoreAppsFragment.createInAppPurchaseChallenge returns.
 * Its fields are not known from the code yet, so it declares none.
 */
class InAppPurchaseChallenge : Serializable
