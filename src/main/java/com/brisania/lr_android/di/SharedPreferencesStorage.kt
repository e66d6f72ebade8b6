/*
 * Persists app settings as key-value pairs in a private SharedPreferences file named "Dagger",
 * behind the LocalStorage interface. Each write opens an editor and saves the change
 * asynchronously with apply. Any exception from a write is passed to ErrorLogger instead of being
 * thrown. Reads fall back to fixed values when a key is absent: an empty string, false, an empty
 * set, -1 or the caller's default. Objects are stored as Gson JSON through the string methods, and
 * boolean maps are handed to PreferencesMaps, which works on the same preferences instance.
 */
package com.brisania.lr_android.di

import android.content.Context
import android.content.SharedPreferences
import com.brisania.lr_android.utils.ErrorLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import preferences.PreferencesMaps
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Implementation of [LocalStorage] which uses [SharedPreferences] underneath
 */
class SharedPreferencesStorage(context: Context) : LocalStorage {
    private val prefs: SharedPreferences

    /**
     * Init SharedPreferences
     */
    init {
        // MODE_PRIVATE limits the file to this app, and every instance opens the same named file
        // whatever Context it is given.
        prefs = context.getSharedPreferences("Dagger", Context.MODE_PRIVATE)
    }

    override fun putString(key: String, value: String) {
        try {
            val editor = prefs.edit()
            editor.putString(key, value)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun getString(key: String): String {
        // The elvis covers the platform's nullable return type, so a caller cannot tell a missing
        // key from a stored empty string.
        return prefs.getString(key, "") ?: ""
    }

    override fun remove(key: String) {
        try {
            val editor = prefs.edit()
            editor.remove(key)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun removeAll(keys: List<String>) {
        try {
            // All removals go into one editor, so a single apply writes them together; an empty
            // list applies an editor with no changes.
            var editor = prefs.edit()
            for (key in keys) {
                editor = editor.remove(key)
            }
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        try {
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    override fun putInt(key: String, value: Int) {
        try {
            val editor = prefs.edit()
            editor.putInt(key, value)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun putStringSet(key: String, value: Set<String>) {
        try {
            val editor = prefs.edit()
            editor.putStringSet(key, value)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun getStringSet(key: String): Set<String?> {
        return prefs.getStringSet(key, LinkedHashSet()) ?: LinkedHashSet()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun getIntOrMinusOne(key: String): Int {
        // -1 is the absent marker, so a stored -1 cannot be told apart from a missing key.
        return prefs.getInt(key, -1)
    }

    override fun putLong(key: String, value: Long) {
        try {
            val editor = prefs.edit()
            editor.putLong(key, value)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        // When the key holds an Int, getLong throws ClassCastException; the fallback then reads
        // the value as an Int and widens it, and any other stored type ends in defaultValue.
        return try {
            prefs.getLong(key, defaultValue)
        } catch (e: Exception) {
            // Older values may have been stored as Int
            try {
                prefs.getInt(key, 0).toLong()
            } catch (e: Exception) {
                defaultValue
            }
        }
    }

    override fun putBooleanMap(key: String, value: HashMap<String?, Boolean?>) {
        try {
            PreferencesMaps.putBooleanMap(prefs, key, value)
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
        }
    }

    override fun getBooleanMap(key: String): HashMap<String?, Boolean?> {
        return PreferencesMaps.getBooleanMap(prefs, key)
    }

    override fun clear() {
        // Unlike the setters, this uses commit, which writes synchronously on the calling thread,
        // and it has no try/catch, so exceptions reach the caller.
        prefs.edit().clear().commit()
    }

    override fun clearString(key: String) {
        // The key is kept in the file with an empty value rather than removed.
        putString(key, "")
    }

    override fun <T : Serializable> putObject(key: String, serializableObject: T) {
        val serializedObjectJsonString: String = Gson().toJson(serializableObject, object : TypeToken<T>() {}.type)
        putString(key, serializedObjectJsonString)
    }

    override fun <T : Serializable> getObject(key: String, type: Type): T? {
        // An absent key yields an empty string, which goes straight to Gson; malformed JSON makes
        // fromJson throw, because nothing catches the exception here.
        val savedObjectJsonString: String = getString(key)
        return Gson().fromJson(savedObjectJsonString, type)
    }
}
