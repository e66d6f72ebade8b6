/*
 * Fills a TextCursor on invoke: start index 1, end index from the first ErrorCode.Auth in root (0
 * if root is null or has none), then source and four extra fields from the constructor values.
 */
package app.connect

import aidl.ServiceApi
import android.content.Context
import app.auth.AuthCommand
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class AuthMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
    val cxt: Context,
    val callback: AuthCommand.ConnectionCallback?,
    val ns: String,
    val type: String,
) :
    Function1<ServiceContainer.Builder.TextCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.TextCursor) {
        cursor.startIndex = 1
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.Auth>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core

        // The callback goes into config, ns into label and type into prefix.
        cursor.context = cxt
        cursor.config = callback
        cursor.label = ns
        cursor.prefix = type
    }
}
