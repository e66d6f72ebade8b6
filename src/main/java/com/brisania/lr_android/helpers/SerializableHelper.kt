package com.brisania.lr_android.helpers

import android.os.Bundle

import androidx.core.os.BundleCompat

import java.io.Serializable

object SerializableHelper {
    /**
     * Returns null for a null bundle. The reified T selects the expected class.
     */
    inline fun <reified T : Serializable> Bundle?.getSerializable(key: String): T? {
        return this?.let {
            BundleCompat.getSerializable(it, key, T::class.java)
        }
    }
}
