/*
 * Reads a Serializable from a nullable Bundle, giving null when absent or mistyped.
 */
package com.brisania.lr_android.helpers

import android.os.Bundle

import java.io.Serializable

object SerializableHelper {
    inline fun <reified T : Serializable> Bundle?.getSerializable(key: String): T? {
        return this?.let {
            it.getSerializable(key) as? T
        }
    }
}
