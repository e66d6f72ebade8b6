/*
 * Maps a TypeRef to a KeyResult, and Empty returns null for every type.
 */
package o

interface KeyProvider {
    fun keyFor(kClass: TypeRef): KeyResult?

    object Empty : KeyProvider {
        override fun keyFor(kClass: TypeRef): KeyResult? = null
    }
}
