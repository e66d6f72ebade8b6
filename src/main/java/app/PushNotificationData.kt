/*
 * Pairs a nullable status with a nullable payload; toString prints both.
 */
package app

import java.io.Serializable

data class PushNotificationData(
    val status: Int?,
    val data: PushNotificationPayload?
): Serializable {
    override fun toString(): String = "NavHostFragment(status=$status, data=$data)"
}
