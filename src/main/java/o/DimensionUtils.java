package o;

import android.content.res.Resources;

public final class DimensionUtils {

  /**
   * Converts dips to physical pixels.
   */
  public static final int dpToPx(int dp) {
    // Uses the system display density. The cast truncates: 3 dp at 1.5 gives 4.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }


}
