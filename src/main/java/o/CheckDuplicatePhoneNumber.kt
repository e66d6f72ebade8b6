/*
 * Asks the repository, through loadFiltered, whether the player's details pass the duplicate phone
 * number check. A successful result goes to completeVerification; otherwise the callback gets an
 * error tagged duplicate_phone_number. Both failure paths turn loading off before calling onError.
 */
package o

import android.content.Context
import com.brisania.rewarded_play.R
import kotlinx.coroutines.CoroutineScope

/**
 * Checks if phone number is already used by another player.
 */
internal suspend fun PhoneVerificationManager.checkDuplicatePhoneNumber(
    scope: CoroutineScope,
    playerId: String,
    memberId: String,
    lastName: String,
    callback: PhoneVerificationManager.VerificationCallback,
    context: Context?
) {
    try {
        val viewModel: PlayerRepository = this@checkDuplicatePhoneNumber.repository
        val deviceTokenParams: String = this@checkDuplicatePhoneNumber.session.RatingCompat()
        // Both session values are read fresh for each call, and the single response is inspected
        // inside let.
        viewModel.loadFiltered(deviceTokenParams,playerId, memberId, lastName, this@checkDuplicatePhoneNumber.session.MediaSessionCompatQueueItem()).let { response: ApiResult ->
            if (isSuccess(response)) {
                // If the payload is not a VerificationResult, the cast throws and the catch block
                // below handles it.
                val verificationResult =  response.payload() as VerificationResult
                completeVerification(verificationResult, callback)
            } else {
                // The message comes from resources, so with a null context the title is null.
                setLoading(false)
                callback.onError(context?.getString(R.string.duplicate_phone_number_error_message), "duplicate_phone_number")
            }
        }
    } catch (e: Exception) {
        setLoading(false)
        ErrorHandler.handle(scope, e)
        // Here the message is the exception's text rather than the resource string used for a
        // rejected response.
        callback.onError(e.toString(), "duplicate_phone_number")
    }
}
