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

/** The player's detail load; no repository or service in the tree holds it. */
interface PlayerRepository {
    suspend fun loadDetail(remoteName: String, playerId: String, memberId: String): ApiResult<*>
}

/** The player's state: two parts, each PlayerStateDefaults.empty() when none is loaded. */
class PlayerState(first: Any?, second: Any?)

/** An empty state part holds nothing. */
object PlayerStateDefaults {
    fun empty(): Any? = null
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
