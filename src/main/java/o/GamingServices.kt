/*
 * Downloads the resource at the configured address into the given file on a background thread,
 * then hands the file to a listener. doInBackground casts its arguments to String and calls
 * download; onPostExecute passes download's Boolean result to onDownloaded, which notifies the
 * listener only when the result is true. Each entry point first checks CrashGuard.isBlocked and
 * sends any Throwable to CrashGuard.handle. In that case the method returns null or does nothing,
 * so the listener is not called.
 */
package o

import android.os.AsyncTask
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class GamingServices(
    private val address: String,
    private val file: File,
    private val listener: FileReadyListener
) : AsyncTask<Any?, Any?, Any?>() {
    interface FileReadyListener {
        fun onFileReady(file: File?)
    }

    override fun doInBackground(vararg objects: Any?): Any? {
        if (CrashGuard.isBlocked(this)) return null
        return try {
            // The varargs arrive as Any?; download() needs them typed as String, so a non-String
            // element fails its cast here and goes to CrashGuard.
            download(*objects.map { it as String }.toTypedArray())
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
            null
        }
    }

    override fun onPostExecute(res: Any?) {
        if (CrashGuard.isBlocked(this)) return
        try {
            // A null result, from a blocked or guarded download, fails the !! here and goes to
            // CrashGuard, so the listener is not called.
            onDownloaded((res as Boolean?)!!)
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
        }
    }

    fun download(vararg objects: String): Boolean? {
        if (CrashGuard.isBlocked(this)) return null
        try {
            return try {
                val url = URL("$address")
                val connection = ConnectionUtils.wrapConnection(url.openConnection()) as URLConnection
                // contentLength is -1 when the server sends no length, and the loop below then
                // reads until end of stream.
                val size = connection.contentLength

                // Download the file
                val fileInputStream = DataInputStream(ConnectionUtils.openInputStream(url))
                val fileOutputStream = DataOutputStream(FileOutputStream(file))
                try {
                    val buffer = ByteArray(8192)
                    var remaining = size.toLong()
                    // With a known size, remaining caps each read. For example, size 20000 reads
                    // 8192, 8192 and then 3616 bytes, which ends the loop.
                    while (size < 0 || remaining > 0) {
                        val toRead = if (size < 0) buffer.size else minOf(buffer.size.toLong(), remaining).toInt()
                        val read = fileInputStream.read(buffer, 0, toRead)
                        if (read < 0) {
                            if (size < 0) break
                            // When the length is known, a stream that ends early throws here and
                            // is caught below as a false result.
                            throw EOFException()
                        }
                        fileOutputStream.write(buffer, 0, read)
                        remaining -= read
                    }
                    fileOutputStream.flush()
                } finally {
                    fileInputStream.close()
                    fileOutputStream.close()
                }
                true
            } catch (e: Exception) {
                // Any Exception, such as an I/O error or a bad URL, yields false rather than null,
                // so onDownloaded skips the listener.
                false
            }
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
        }
        return null
    }

    /**
     * Fires calling [FileReadyListener.onFileReady].
     */
    protected fun onDownloaded(res: Boolean) {
        if (CrashGuard.isBlocked(this)) return
        try {
            // The listener only hears about successful downloads.
            if (res) listener.onFileReady(file)
        } catch (e: Throwable) {
            CrashGuard.handle(e, this)
        }
    }
}
