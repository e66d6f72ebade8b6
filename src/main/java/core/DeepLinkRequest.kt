/*
 * Holds the optional URI, action and MIME type of a deep-link request. A request can be built
 * directly, from an Intent, or through a Builder whose only setter is for the URI.
 */
package core

import android.content.Intent
import android.net.Uri

open class DeepLinkRequest(
    uri: Uri?,
    action: String?,
    mimeType: String?
) {
    private val uri: Uri?
    private val action: String?
    private val mimeType: String?

    open fun getUri(): Uri? = uri
    /**
     * The getters are open and toString reads through them, so a subclass that overrides one also
     * changes the rendered text.
     */
    open fun getAction(): String? = action
    open fun getMimeType(): String? = mimeType

    init {
        this.uri = uri
        this.mimeType = mimeType
        this.action = action
    }

    class Builder private constructor() {
        private var uri: Uri? = null
        private var action: String? = null
        private var mimeType: String? = null
        fun setUri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun build(): DeepLinkRequest {
            return DeepLinkRequest(uri, action, mimeType)
        }

        companion object {
            /**
             * The Builder's constructor is private, so this is the only way to obtain one, and it
             * always starts from a URI.
             */
            fun forUri(uri: Uri): Builder {
                return Builder().setUri(uri)
            }
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavDeepLinkRequest")
        sb.append("{")
        // Only non-null parts are written, so a request with none renders as NavDeepLinkRequest{ }
        // and one with only a URI as NavDeepLinkRequest{ uri=... }.
        if(getUri() != null) {
            sb.append(" uri=")
            sb.append(getUri().toString())
        }
        if(getAction() != null) {
            sb.append(" action=")
            sb.append(getAction())
        }
        if(getMimeType() != null) {
            sb.append(" mimetype=")
            sb.append(getMimeType())
        }
        sb.append(" }")
        return sb.toString()
    }

    /**
     * Maps the intent's data to the URI and its type to the MIME type.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

}
