package o

/**
 * The name of the conversion channel that the realtime client subscribes to (and leaves) besides
 * the device's and the player's. Written from the client's calls; no file in the tree names one,
 * so there is none and the client subscribes to no conversion channel.
 */
object ConversionChannelStore {
    private var name: String? = null

    fun channelName(): String? = name
}
