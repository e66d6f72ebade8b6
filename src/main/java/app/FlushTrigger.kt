/*
 * Names the possible reasons a flush can be started.
 */
package app

enum class FlushTrigger {
    EXPLICIT,

    TIMER,

    SESSION_CHANGE,

    PERSISTED_EVENTS,

    EVENT_THRESHOLD,

    EAGER_FLUSHING_EVENT
}
