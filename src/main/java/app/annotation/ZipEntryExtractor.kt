/*
 * Maps each zip entry to a file under a destination directory. It rejects names whose canonical
 * path leaves that directory, and it creates missing parent folders before returning the pair.
 */
package app.annotation

import java.io.File
import java.util.zip.ZipEntry

import kotlin.jvm.internal.Lambda

class ZipEntryExtractor(@JvmField val destination: File) : Lambda<Pair<ZipEntry, File>>(1),
    (ZipEntry) -> Pair<ZipEntry, File> {
    override fun invoke(entry: ZipEntry): Pair<ZipEntry, File> {
        val file = File("${destination.absolutePath}${File.separator}${entry.name}")
        // Reject entries whose path escapes the destination directory
        val rootPath = destination.canonicalPath
        val filePath = file.canonicalPath
        // The separator suffix stops a sibling such as /data/out2 passing as inside /data/out.
        if (filePath != rootPath && !filePath.startsWith(rootPath + File.separator)) {
            throw SecurityException("Zip entry outside target directory: ${entry.name}")
        }
        file.parentFile?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return entry to file
    }
}
