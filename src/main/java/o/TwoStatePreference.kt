package o

import java.io.Serializable

/**
 * A redemption: one entry of WebViewFragment.getArchivedRedemptions and of model.RedemptionsResponse,
 * listed by o.RedemptionHistoryAdapter. Its fields are not known from the code yet, so it declares
 * none.
 */
class TwoStatePreference : Serializable
