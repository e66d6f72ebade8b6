/*
 * Reads an asset file as UTF-8 text and turns JSON into objects with Gson. The asset stream comes
 * from a static method that is found by reflection and cached in a shared map under a fixed key.
 */
package o

import android.content.Context
import android.content.res.AssetManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import java.io.InputStream
import java.lang.reflect.Method
import com.google.gson.Gson
import o.ActiveAnnouncementTileFragment as ReflectionCache

object AssetReader {
    fun readAsset(context: Context, fileName: String): String {
        val assets = context.assets
        // The asset stream is opened through a helper method that is looked up by reflection and cached
        val stream = try {
            var method = ReflectionCache.methodCache.get(-581408320)
            // On a cache miss, the class is loaded and the method taking an AssetManager and a
            // file name is looked up and stored.
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    243 - TextUtils.getCapsMode("", 0, 0),
                    28 - KeyEvent.keyCodeFromString(""),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 64417).toChar()
                ) as Class<*>).getMethod("aUZ_", AssetManager::class.java, String::class.java)
                ReflectionCache.methodCache.put(-581408320, method)
            }
            (method as Method).invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            // Rethrows the cause, so callers see the helper's own exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
        stream.bufferedReader(Charsets.UTF_8).use {
            return it.readText()
        }
    }

    fun <T> fromJson(json: String, type: Class<T>): T {
        return Gson().fromJson(json, type)
    }
}
