package com.minolin.tapsdk.state

/**
 * How much the SDK logs. The page sends a level as an index into these entries, and
 * captureSdkEvent sends the ordinal back.
 */
enum class LogLevel {
    DEBUG,
    ERROR
}
