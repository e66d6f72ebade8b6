/*
 * Converts a rectangle from a descendant view's local coordinates into an ancestor ViewGroup's
 * coordinates. applyViewMatrix walks up to the ancestor and builds one matrix from each view's
 * position, each parent's scroll and each view's own transform. transformRect maps the rect
 * through that matrix and rounds the result. A Matrix and a RectF cached per thread are reused
 * across calls.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

public class DescendantRectUtils {
  private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
  private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal<>();

  public static void transformRect(@NonNull ViewGroup parent,
      @NonNull View descendant, @NonNull Rect offsetRect) {
    Matrix matrix = MATRIX_CACHE.get();
    if (matrix == null) {
      matrix = new Matrix();
      MATRIX_CACHE.set(matrix);
    } else {
      // A reused matrix still holds the previous call's transform, so it must be reset.
      matrix.reset();
    }
    applyViewMatrix(parent, descendant, matrix);
    RectF rectF = RECT_CACHE.get();
    if (rectF == null) {
      rectF = new RectF();
      RECT_CACHE.set(rectF);
    }

    rectF.set(offsetRect);
    matrix.mapRect(rectF);
    // Adding 0.5 before truncating rounds non-negative edges to the nearest pixel, for example
    // 10.6 becomes 11; negative edges truncate toward zero.
    offsetRect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
        (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
  }

  public static void getDescendantRect(@NonNull ViewGroup parent, @NonNull View descendant,
      @NonNull Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());
    transformRect(parent, descendant, out);
  }

  private static void applyViewMatrix(@NonNull ViewParent parent, @NonNull View view,
      @NonNull Matrix m) {
    ViewParent parentp = view.getParent();
    // The ancestor's transform is applied first and each child's is pre-concatenated after it.
    // Example: a child at left 20 inside a view at left 10 scrolled by 5 maps x 0 to 25.
    if (parentp instanceof View && parentp != parent) {
      View vp = (View) parentp;
      applyViewMatrix(parent, vp, m);
      m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    m.preTranslate(view.getLeft(), view.getTop());
    if (!view.getMatrix().isIdentity()) {
      m.preConcat(view.getMatrix());
    }
  }
}
