package com.brisania.lr_android.helpers

/**
 * The app's wrapper of the session-recording SDK, written from its one caller (the FullStory
 * developer panel). The SDK is in no file and no served artifact, so the wrapper stands in for it:
 * it keeps whether a session is being recorded, and has no session link to give while no SDK
 * records one.
 */
object FullStoryHelper {
    /** Whether a session is being recorded: started and stopped from the panel. */
    var isRecording: Boolean = false
        private set

    /** The recorded session's link: none ("") without a recording SDK. */
    fun getUrl(): String = ""

    fun startRecording() {
        isRecording = true
    }

    fun stopRecording() {
        isRecording = false
    }
}
