package o

/**
 * The device clock the view models stamp requests with.
 */
object TimeProvider {
    fun now(): Long = System.currentTimeMillis()
}
