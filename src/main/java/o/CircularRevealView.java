/*
 * A ButtonView that adds circular reveal by forwarding the reveal setup, reveal info, scrim color,
 * overlay drawable, drawing and opacity calls to a RevealHelper. superDraw and superIsOpaque
 * expose ButtonView's own drawing and opacity, so ButtonView's behavior can be reached without
 * re-entering the overridden draw and isOpaque.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CircularRevealView extends ButtonView implements RevealWidget {
   /**
    * The helper is created once per view, and the reveal state that the getters return lives in
    * it.
    */
   private final RevealHelper delegate = new RevealHelper(this);

   public CircularRevealView(Context context) {
      this(context, (AttributeSet)null);
   }

   public CircularRevealView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void prepareReveal() {
      this.delegate.prepareReveal();
   }

   @Override
   public void releaseReveal() {
      this.delegate.releaseReveal();
   }

   @Override
   public void setRevealInfo(RevealWidget.RevealInfo info) {
      this.delegate.setRevealInfo(info);
   }

   @Override
   public RevealWidget.RevealInfo getRevealInfo() {
      return this.delegate.getRevealInfo();
   }

   @Override
   public void setCircularRevealScrimColor(int color) {
      this.delegate.setCircularRevealScrimColor(color);
   }

   @Override
   public int getCircularRevealScrimColor() {
      return this.delegate.getCircularRevealScrimColor();
   }

   @Override
   public void setCircularRevealOverlayDrawable(Drawable drawable) {
      this.delegate.setCircularRevealOverlayDrawable(drawable);
   }

   @Override
   public void draw(Canvas canvas) {
      // The delegate is still null while the super constructor runs.
      if (this.delegate != null) {
         // When the delegate is set, it draws instead of ButtonView.
         this.delegate.draw(canvas);
      } else {
         super.draw(canvas);
      }

   }

   @Override
   public void superDraw(Canvas canvas) {
      super.draw(canvas);
   }

   @Override
   public boolean isOpaque() {
      // Uses the same null guard as draw, for calls that arrive during construction.
      return this.delegate != null ? this.delegate.isOpaque() : super.isOpaque();
   }

   @Override
   public boolean superIsOpaque() {
      return super.isOpaque();
   }
}
