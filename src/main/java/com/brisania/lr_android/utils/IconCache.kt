package com.brisania.lr_android.utils

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Loads images into Glide's cache ahead of the screens that show them.
 */
object IconCache {
    fun preload(context: Context, urls: List<String>) {
        // Empty entries stand for items without an image and are skipped.
        urls.filter { it.isNotEmpty() }.forEach { Glide.with(context).load(it).preload() }
    }
}
