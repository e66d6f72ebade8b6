package o

import java.util.UUID

object SessionIdFactory {
    /**
     * Each call returns a new random UUID string; nothing is cached or reused.
     */
    fun create(): String {
        val id = UUID.randomUUID().toString()
        return id
    }
}
