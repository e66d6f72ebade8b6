/*
 * Resolves a dialog name into a target Uri at construction, and later opens that Uri in a browser
 * tab from an activity. A name that matches some MappingLinks rawValue gets a "/dialog/<name>"
 * path under the mapped dialog authority. Any other name goes through buildUri, which adds
 * SdkConfig's path prefix under the default authority. Subclasses may replace the Uri with
 * setTargetUri before launch. Both methods return at once when CrashGuard.getPartner is true and
 * pass any throwable to CrashGuard.getBLB.
 */
package o

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle

/**
 * Builds a dialog Uri and opens it in a browser tab.
 */
open class DialogLink(dialog: String, extras: Bundle?) {

    private lateinit var targetUri: Uri
    init {
        // Null extras become an empty Bundle, so createUri always receives a bundle.
        val unwrappedExtras = extras ?: Bundle()
        val dialogList = MappingLinks.values().map { mappingLinks -> mappingLinks.rawValue }

        targetUri = if (dialog in dialogList){
            UriUtil.createUri(ServerHosts.mappedDialogAuthority(), "/dialog/$dialog", unwrappedExtras)
        }else{
            buildUri(dialog,unwrappedExtras)
        }

    }


    protected fun setTargetUri(value: Uri) {
        if (CrashGuard.getPartner(this)) return
        try {
            targetUri = value
        } catch (th: Throwable) {
            CrashGuard.getBLB(th, this)
        }
    }

    fun launch(activity: Activity, urlPrefix: String?): Boolean {
        if (CrashGuard.getPartner(this)) return false
        try {
            val builder= BrowserTabIntent.Builder(BrowserSessionProvider.takeSession())
                .build()
                .apply { intent.setPackage(urlPrefix) }

            // When no activity can handle the Uri, launch returns false instead of throwing.
            try {
                builder.launchUrl(activity,targetUri)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        } catch (th: Throwable) {
            CrashGuard.getBLB(th, this)
            return false
        }
    }


    companion object {
        /**
         * Builds the Uri of a dialog under the default dialog authority
         * @param dialog the path of dialog
         */
        fun buildUri(dialog:String,bundle: Bundle?):Uri{
            return UriUtil.createUri(ServerHosts.dialogAuthority(), "${SdkConfig.dialogPathPrefix()}/dialog/$dialog", bundle)
        }
    }
}
