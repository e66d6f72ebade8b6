package core

import android.content.Context

/** Stored preferences that follow the installed apps: syncs them. */
interface FgPrefsInfoService {
    fun sync(context: Context)
}
