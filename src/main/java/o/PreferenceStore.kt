/*
 * Defines a key-value contract for strings, ints, longs, booleans, string sets and Serializable
 * objects, plus single-key removal and a full clear. Int and long getters take a caller default,
 * while getString, getBoolean and getStringSet do not, so implementations pick those fallbacks
 * themselves.
 */
package o

import java.io.Serializable
import java.lang.reflect.Type

interface PreferenceStore {
    fun putString(key: String, value: String)

    fun getString(key: String): String

    fun remove(key: String)

    fun getInt(key: String, defaultValue: Int): Int

    fun putInt(key: String, value: Int)

    fun clearString(key: String)

    fun putLong(key: String, value: Long)

    fun getLong(key: String, defaultValue: Long): Long

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean

    fun <T : Serializable> putObject(key: String, value: T)

    fun <T : Serializable> getObject(key: String, type: Type): T

    fun putStringSet(key: String, strings: Set<String>)

    fun getStringSet(key: String): Set<String>?

    fun getStringOrInt(key: String): String

    fun clearAll()
}
