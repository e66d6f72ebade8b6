package com.minolin.tapsdk.state

/**
 * Kind of an SDK event sent to the page by captureSdkEvent, as its ordinal.
 */
enum class EventType {
    ERROR
}
