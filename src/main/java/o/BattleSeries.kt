package o

import java.io.Serializable

/**
 * One battle series of MoreAppsFragment.getBattleSeries.
 * Its fields are not known from the code yet, so it declares none.
 */
class BattleSeries : Serializable
