/*
 * Predicate over (zip entry, file) pairs that keeps only pairs whose entry is not a directory.
 */
package app.annotation

import java.io.File
import java.util.zip.ZipEntry

import kotlin.Pair

import kotlin.jvm.internal.Lambda

object NonDirectoryFilter : Lambda<Boolean>(1), (Pair<ZipEntry, File>) -> Boolean {
    override fun invoke(pair: Pair<ZipEntry, File>): Boolean {
        return !pair.first.isDirectory
    }
}
