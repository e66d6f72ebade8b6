package res

import com.brisania.rewarded_play.R

/**
 * Resource ids the Ignite client reads (AuthorizeCommand: the SDK flow type sent on
 * authentication). Written from its caller.
 */
object ResourceIds {
    object Integers {
        val PADDING: Int = R.integer.sdk_flow_type
    }
}
