/*
 * Four module-internal states: Ready, NotReady, Done and Failed.
 */
package app

internal enum class IterationState {
    Ready,
    NotReady,
    Done,
    Failed,
}
