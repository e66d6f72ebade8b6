/*
 * Extension helpers convert strings to UTF-8 bytes and back.
 */
package o

fun String.stringToBytes(): ByteArray = this.toByteArray(Charsets.UTF_8)

fun ByteArray.bytesToString(): String = String(this, Charsets.UTF_8)
