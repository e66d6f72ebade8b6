/*
 * Works through a queue of app entries one at a time and hands the verifier each one that has a
 * package name and is not filtered out. It collects every entry the verifier confirms or skips,
 * then gives that list to the listener once the queue is empty. Each verifier callback calls
 * processNext again, so call start first to set the context, verifier and listener.
 */
package o

import android.content.Context
import java.util.LinkedList

class UninstalledAppsReporter() {

    interface ReportListener {
        fun onReportFinished(finishedStores: List<AppEntry>)
    }

    private var verifier: PackageVerificationViewModel? = null
    /**
     * Holds the entries the verifier answered for, whether confirmed or skipped. It goes to the
     * listener as the result.
     */
    private var reported = ArrayList<AppEntry>()
    /**
     * Entries are polled from the head, so they are handled in the order passed to start.
     */
    private var storesToProcess = LinkedList<AppEntry>()
    private var context: Context? = null
    private var listener: ReportListener? = null

    fun start(context: Context?, verifier: PackageVerificationViewModel, stores: List<AppEntry>, listener: ReportListener) {
        this.context = context
        this.verifier = verifier
        this.listener = listener
        storesToProcess.addAll(stores)
        processNext()
    }

    private fun processNext() {
        // poll returns null on an empty queue, which ends the run.
        val store = storesToProcess.poll()
        if (store != null) {
            processStore(store)
        } else {
            Logger.log(this, "Uninstalled Applications Report Finished.")
            listener?.onReportFinished(reported)
        }
    }

    private fun processStore(store: AppEntry) {
        val context = context
        if (context != null) {
            // bundle wins. The offer's package name is used only when bundle is null.
            val packageName = store.bundle ?: store.offer?.appDetails?.packageName
            if (packageName != null) {
                val shouldSkip = PackageSkipFilter.shouldSkip(context, packageName)
                if(shouldSkip) {
                    processNext()
                    return
                }
                val verifier = verifier
                if (verifier != null) {
                    // The next entry starts only inside a callback, so verifications run one after
                    // another.
                    verifier.verify(store, object : PackageVerificationViewModel.ConfirmationCallback {
                        override fun onConfirmed(store: AppEntry) {
                            Logger.log(this@UninstalledAppsReporter, "$packageName reported as Uninstalled")
                            reported.add(store)
                            processNext()
                        }

                        override fun onSkipped(store: AppEntry) {
                            reported.add(store)
                            processNext()
                        }
                    })
                } else {
                    processNext()
                }
            } else {
                processNext()
            }
        } else {
            // Without a context, the rest of the queue is dropped and the listener gets what was
            // reported so far.
            listener?.onReportFinished(reported)
        }
    }
}
