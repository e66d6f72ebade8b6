package o

import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import kotlinx.coroutines.CoroutineScope

/*
 * What o.PlayerViewModel calls under names no other file holds, written with the signatures it
 * uses. Its loads stop earlier, at the hidden-string resolveClass (ActiveAnnouncementTileFragment).
 */

/** The method cache as PlayerViewModel names it: ActiveAnnouncementTileFragment.methodCache. */
val ActiveAnnouncementTileFragment.methods: MutableMap<Any, Any>
    get() = methodCache

/**
 * The player's detail load, for the session's token, player and member (the token is the session
 * read the other view models send as Authorization): MemberRepository's, the member's apps.
 */
interface PlayerRepository {
    suspend fun loadDetail(remoteName: String, playerId: String, memberId: String): ApiResult<*>
}

/**
 * The player's state: the member's apps, active and inactive (as the apps room's listed-apps mock
 * holds them and the installed-apps tiles redraw on), each part empty when none is loaded.
 */
typealias PlayerState = UserApps

/** An empty state part holds no app. */
object PlayerStateDefaults {
    fun empty(): java.util.ArrayList<App> = java.util.ArrayList()
}

/** The detail load's answer. */
class PlayerResponse(val data: PlayerState?)

/** A failed detail load's exception is logged, as the app's view models log what their loads catch. */
object ErrorHandler {
    fun handle(scope: CoroutineScope, e: Exception) = ErrorLogger.log(scope, e)
}

/**
 * The session the usage reminder modal passes to the usage tracker's computeUsage (its AppFilter,
 * which declares no member): the player's session filter holds nothing.
 */
fun PlayerViewModel.sessionData(): AppFilter = object : AppFilter {}
