package common

import android.content.Context

/**
 * The loading rows a list shows before its items come, made from a context alone: the nine rows,
 * 3.25 to a screen, of app.PlaceholderAdapter (whose row binding no file holds), drawn as
 * o.PlaceholderAdapter's grey tiles.
 */
fun PlaceholderAdapter(context: Context) = o.PlaceholderAdapter(context, 9, 3.25f)
