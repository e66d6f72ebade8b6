/*
 * Immutable holders of the constructor inputs for the client's parts; every one of them carries
 * the service. ConnectionParams adds what authentication needs. The eight bundles from
 * InstallParams to WebviewParams share one shape: service, connection and session.
 */
package params

import android.content.Context
import app.auth.AuthCommand
import app.auth.SessionAuthCommand
import app.callback.CommandLogger
import app.connect.IgniteServiceSafe

/**
 * What ConnectFactory hands to each part of the client it builds: the service, the shared
 * connection (session authentication) and the shared session (logger). Written from
 * ConnectFactory, their only caller.
 */
data class SessionParams(val service: IgniteServiceSafe)

/**
 * appKey is the only nullable field; the session, service, context, callback and clientSecret must
 * be given non-null when this is built.
 */
data class ConnectionParams(
    val session: CommandLogger,
    val service: IgniteServiceSafe,
    val context: Context,
    val callback: AuthCommand.ConnectionCallback,
    val appKey: String?,
    val clientSecret: String
)

/**
 * As data classes, these bundles compare their three references with each reference's own equals,
 * and copy() swaps one of them while keeping the others.
 */
data class InstallParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class AppsParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class ContentParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class LoggingParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class DiscoveryParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class SearchParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class RtbParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)

data class WebviewParams(val service: IgniteServiceSafe, val connection: SessionAuthCommand, val session: CommandLogger)
