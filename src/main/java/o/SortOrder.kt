/*
 * The annotation is kept in compiled classes but not at runtime, and nests an ascending or
 * descending direction.
 */
package o

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Target
@Retention(AnnotationRetention.BINARY)
annotation class SortOrder {
    enum class Direction {
        ASC,
        DESC
    }
}
