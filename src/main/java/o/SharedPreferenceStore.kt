/*
 * Implements PreferenceStore over one private SharedPreferences file. Each write opens an editor
 * and queues it with apply(), so the call returns before the disk is written, while clearAll uses
 * commit() and blocks. Objects go through Gson as JSON strings via putString and come back through
 * getString with a caller-supplied Type. getLong and getStringOrInt accept a value stored under
 * the other type by retrying with getInt.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/**
 * [PreferenceStore] backed by the "Dagger" SharedPreferences file.
 * Write failures are logged instead of thrown.
 */
class SharedPreferenceStore @Injectable constructor(context: Context) :
    PreferenceStore {
    private val prefs: SharedPreferences = context.getSharedPreferences("Dagger", Context.MODE_PRIVATE)

    override fun putString(key: String, value: String) {
        try {
            val editor = prefs.edit()
            editor.putString(key, value)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    override fun putStringSet(key: String, value: Set<String>) {
        try {
            val editor = prefs.edit()
            editor.putStringSet(key, value)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    /**
     * A missing key yields a new empty LinkedHashSet, so callers never get null here even though
     * the interface allows it.
     */
    override fun getStringSet(key: String): Set<String> {
        return prefs.getStringSet(key, linkedSetOf<String>()) ?: linkedSetOf()
    }

    override fun getString(key: String): String {
        // A missing key and a stored empty string both read as "".
        return prefs.getString(key, "") ?: ""
    }

    override fun putInt(key: String, value: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(key, value)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    /**
     * All removals share one editor, so a single apply() covers the batch; an empty list still
     * applies an empty edit.
     */
    fun removeAll(keys: List<String>) {
        try {
            val editor = prefs.edit()
            keys.forEach {
                editor.remove(it)
            }
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    override fun remove(key: String) {
        try {
            val editor = prefs.edit()
            editor.remove(key)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    override fun putLong(key: String, value: Long) {
        try {
            val editor = prefs.edit()
            editor.putLong(key, value)
            editor.apply()
        } catch (e: Exception) {
            ValidatorLogger.logException(this, e)
        }
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        // prefs.getLong throws ClassCastException when the key holds an int; the catch then reads
        // it as an int and widens it, so a stored int 42 returns 42L. If that read fails too, the
        // caller's default is returned.
        var l: Long = defaultValue
        try {
            l = prefs.getLong(key, defaultValue)
        } catch (e: Exception) {
            try {
                l = prefs.getInt(key, 0).toLong()
            } catch (ex: Exception) {
                //its not even int, just go with default value
            }
        }
        return l
    }

    override fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    override fun <T : Serializable> putObject(key: String, value: T) {
        // The Type passed to toJson comes from a TypeToken<Any>, not from T; the !! throws if the
        // helper returns null.
        val json = GsonHelper().toJson(value, SerializedType().type)!!
        putString(key, json)
    }

    override fun <T : Serializable> getObject(key: String, type: Type): T {
        val json = getString(key)
        // A missing key hands fromJson an empty string.
        return GsonHelper().fromJson<T>(json, type)
    }

    override fun clearString(key: String) {
        // The key stays present with an empty value, which getString cannot tell apart from a
        // missing key.
        return putString(key, "")
    }

    // Falls back to an int stored under the same key; 0 is read as empty.
    override fun getStringOrInt(key: String): String {
        return try {
            prefs.getString(key, "") ?: ""
        } catch (e: Exception) {
            // getString throws ClassCastException when an int is stored under the key, which lands
            // here; a stored 1234 is returned as "1234".
            val offerId = prefs.getInt(key, 0)
            if (offerId == 0) "" else offerId.toString()
        }
    }

    override fun clearAll() {
        // Unlike the writers above, this has no try/catch, and commit()'s boolean result is
        // ignored.
        prefs.edit().clear().commit()
    }

    /**
     * Subclassing TypeToken captures Any as the generic Type that putObject passes to the JSON
     * helper.
     */
    private class SerializedType : TypeToken<Any>()
}
