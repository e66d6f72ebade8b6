/*
 * Looks up an ESRB rating label and returns either its drawable icon ID or its localized display
 * text. Both lookups accept the same six labels and return null for any other label, so callers
 * need a fallback for unknown ratings.
 */
package app

import android.content.Context
import com.brisania.rewarded_play.R
import java.util.Locale

object EsrbRatings {
  fun esrbIcon(rating: String): Int? {
    // Lowercasing with Locale.ROOT keeps the match independent of the device language. For
    // example, "Mature 17+" becomes "mature 17+" and matches, but "Mature 17" without the plus
    // sign yields null.
    return when(rating.lowercase(Locale.ROOT)) {
      "adults only 18+"   -> R.drawable.esrb_adults_only_18plus
      "everyone 10+"      -> R.drawable.esrb_everyone_10plus
      "teen"              -> R.drawable.esrb_teen
      "everyone"          -> R.drawable.esrb_everyone
      "mature 17+"        -> R.drawable.esrb_mature_17plus
      "early childhood"   -> R.drawable.esrb_early_childhood
      else -> null
    }
  }

  /**
   * The Context is needed only to resolve the string resource for the matched label.
   */
  fun esrbText(context: Context, rating: String): String? {
    return when(rating.lowercase(Locale.ROOT)) {
      "adults only 18+"   -> context.getString(R.string.esrb_adults_only_18_plus)
      "everyone 10+"      -> context.getString(R.string.esrb_everyone_10_plus)
      "teen"              -> context.getString(R.string.esrb_teen)
      "everyone"          -> context.getString(R.string.esrb_everyone)
      "mature 17+"        -> context.getString(R.string.esrb_mature_17_plus)
      "early childhood"   -> context.getString(R.string.esrb_early_childhood)
      else -> null
    }
  }
}
