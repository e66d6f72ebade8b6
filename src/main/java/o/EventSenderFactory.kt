package o

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application component's entry point that workers use to get an [EventSender].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface EventSenderFactory {
    fun create(): EventSender
}
