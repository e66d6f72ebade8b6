package com.brisania.lr_android.utils

import android.content.Context

/** Reads a file of the app's assets as text (MocksHelper's mock json), through o.AssetReader. */
object AssetReader {
    fun readAssetFile(context: Context, fileName: String): String {
        return o.AssetReader.readAsset(context, fileName)
    }
}
