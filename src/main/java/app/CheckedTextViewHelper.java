/*
 * Static helpers that set or read the check mark of a CheckedTextView. The two tint setters go
 * through the nested TintImpl, which passes each value unchanged to the view's own check-mark tint
 * setter.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewHelper {
  public static void tintCheckMarkList(CheckedTextView checkedTextView,
                                       ColorStateList tintList) {
    TintImpl.applyTintList(checkedTextView, tintList);
  }

  public static void tintCheckMarkMode(CheckedTextView checkedTextView,
                                       PorterDuff.Mode tintMode) {
    TintImpl.applyTintMode(checkedTextView, tintMode);
  }

  public static Drawable getCheckMark(CheckedTextView checkedTextView) {
    return checkedTextView.getCheckMarkDrawable();
  }

  /**
   * Holds the platform tint calls; the public tint methods only delegate here, so a change to how
   * tinting is applied is made in these two methods alone.
   */
  static class TintImpl {
    static void applyTintList(CheckedTextView checkedTextView,
                              ColorStateList tintList) {
      checkedTextView.setCheckMarkTintList(tintList);
    }

    static void applyTintMode(CheckedTextView checkedTextView,
                              PorterDuff.Mode tintMode) {
      checkedTextView.setCheckMarkTintMode(tintMode);
    }
  }
}
