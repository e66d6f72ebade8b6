package o

/**
 * 启动标志
 */
class StartedFlags {

    /**
     * 启动标志
     */
    private var started = false

    /**
     * 暂停标志
     */
    var paused = false

    /**
     * 启动的标志
     * @return [Boolean]
     */
    fun isStarted() = started
}
