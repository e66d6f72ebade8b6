/*
 * Stores the application context in a companion field when the platform creates this provider, so
 * SDK code can read it without being handed a Context. It serves no data: every query, insert,
 * update, delete and type call returns null or 0.
 */
package com.gallerex.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 *
 *  Content provider that captures the application context when the app starts,
 *  so the SDK can reach it globally
 */
internal class SdkInitializer : ContentProvider() {
    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException,
         * because lateinit has no default value.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() = true.apply { appContext = context!!.applicationContext }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
