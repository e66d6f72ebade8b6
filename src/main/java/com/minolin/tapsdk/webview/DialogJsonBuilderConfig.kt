/*
 * Configures a kotlinx JSON builder so decoding skips keys with no matching property.
 */
package com.minolin.tapsdk.webview

import kotlinx.serialization.json.JsonBuilder

internal object DialogJsonBuilderConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
