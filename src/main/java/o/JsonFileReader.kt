package o

import android.content.Context

/**
 * Reads a json file of the app's assets (e.g. "menu/spiral_challenge_tile_menu.json") as text.
 */
object JsonFileReader {
    fun read(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
