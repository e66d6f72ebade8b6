/*
 * Options for resolving a conflict, as four constants with no behavior of their own.
 */
package o

enum class ConflictPolicy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
