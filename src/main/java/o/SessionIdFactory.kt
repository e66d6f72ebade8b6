/*
 * Produces a new random UUID string on each call to create.
 */
package o

import java.util.UUID

object SessionIdFactory {
    fun create(): String {
        return UUID.randomUUID().toString()
    }
}
