/*
 * Serializable wrapper for a nullable map from string keys to daily point counts.
 */
package o

import java.io.Serializable

data class ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl(
    val dailyPointsHistory: Map<String, Int>? = null
) : Serializable
