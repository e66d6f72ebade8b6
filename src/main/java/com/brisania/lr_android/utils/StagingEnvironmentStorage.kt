package com.brisania.lr_android.utils

import com.brisania.lr_android.di.SharedPreferencesStorage

/**
 * The staging screen's switch states in storage: one boolean under each base URL, off until set.
 */
fun SharedPreferencesStorage.isUrlEnabled(url: String): Boolean = getBoolean(url)

fun SharedPreferencesStorage.setUrlEnabled(url: String, enabled: Boolean) = putBoolean(url, enabled)
