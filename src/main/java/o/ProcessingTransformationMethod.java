/*
 * Text transformation that applies an optional wrapped transformation first, then runs the result
 * through the TextProcessor singleton when its state is 1. Focus changes are forwarded to the
 * wrapped method.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

class ProcessingTransformationMethod implements TransformationMethod {
  @Nullable
  private final TransformationMethod wrapped;

  ProcessingTransformationMethod(@Nullable TransformationMethod transformationMethod) {
    wrapped = transformationMethod;
  }

  @Nullable
  public TransformationMethod getWrapped() {
    return wrapped;
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // In editor preview the source is returned unchanged, skipping both the wrapped method and the
    // processor.
    if (view.isInEditMode()) {
      return source;
    }
    TransformationMethod transformationMethod = wrapped;
    if (transformationMethod != null) {
      source = transformationMethod.getTransformation(source, view);
    }
    // A null result from the wrapped method is returned as null without processing.
    if (source != null && TextProcessor.getInstance().getState() == 1) {
      source = TextProcessor.getInstance().process(source);
    }
    return source;
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
      int direction, Rect previouslyFocusedRect) {
    if (wrapped != null) {
      wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
  }
}
