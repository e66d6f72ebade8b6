package com.brisania.lr_android.helpers

/**
 * The app's wrapper of the session-recording SDK, written from its one caller (the FullStory
 * developer panel). The SDK is in no file and no served artifact, and no file holds the session
 * link it gives or how recording starts and stops, so each member is declared and stops there.
 */
object FullStoryHelper {
    fun getUrl(): String =
        throw IllegalStateException("FullStoryHelper.getUrl: the session-recording link is held by no file")

    fun startRecording(): Unit =
        throw IllegalStateException("FullStoryHelper.startRecording: the session-recording SDK is held by no file")

    fun stopRecording(): Unit =
        throw IllegalStateException("FullStoryHelper.stopRecording: the session-recording SDK is held by no file")
}
