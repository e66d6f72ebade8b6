package com.brisania.lr_android.di

import java.io.Serializable
import java.lang.reflect.Type

/**
 * The app's key-value storage (implemented by [SharedPreferencesStorage]): strings, flags,
 * numbers, sets, maps and serialised objects under string keys.
 */
interface LocalStorage {
    fun putString(key: String, value: String)

    fun getString(key: String): String

    fun remove(key: String)

    fun removeAll(keys: List<String>)

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean

    fun putInt(key: String, value: Int)

    fun putStringSet(key: String, value: Set<String>)

    fun getStringSet(key: String): Set<String?>

    fun getInt(key: String, defaultValue: Int): Int

    fun getIntOrMinusOne(key: String): Int

    fun putLong(key: String, value: Long)

    fun getLong(key: String, defaultValue: Long): Long

    fun putBooleanMap(key: String, value: HashMap<String?, Boolean?>)

    fun getBooleanMap(key: String): HashMap<String?, Boolean?>

    fun clear()

    fun clearString(key: String)

    fun <T : Serializable> putObject(key: String, serializableObject: T)

    fun <T : Serializable> getObject(key: String, type: Type): T?

    /**
     * The completion date of the recruit flow run with [recruitId], kept as a string under a key
     * of its own for each id.
     */
    fun setRecruitCompletionDate(recruitId: String, date: String) = putString(RECRUIT_COMPLETION_DATE + recruitId, date)

    /** "" when no completion date is stored for [recruitId]. */
    fun getRecruitCompletionDate(recruitId: String): String = getString(RECRUIT_COMPLETION_DATE + recruitId)

    companion object {
        private const val RECRUIT_COMPLETION_DATE = "recruit_completion_date_"
    }
}
