/*
 * Slide transition: appearing views move in from one edge of the scene root, and disappearing
 * views move out to that edge. setSlideEdge chooses the edge by picking a SlidePositionProvider
 * and a SidePropagation for the same side. Both capture methods record each view's screen
 * position. onAppear and onDisappear pass that position, the view's current translation and the
 * provider's off-screen offset to SlideAnimator.createAnimator, decelerating in and accelerating
 * out.
 */
package o;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import org.xmlpull.v1.XmlPullParser;

public class BlockRunner extends Step {
  private static final TimeInterpolator sDecelerateInterpolator = new DecelerateInterpolator();
  private static final TimeInterpolator sAccelerateInterpolator = new AccelerateInterpolator();
  private static final BlockRunner.SlidePositionProvider SLIDE_LEFT;
  private static final BlockRunner.SlidePositionProvider SLIDE_START;
  private static final BlockRunner.SlidePositionProvider SLIDE_RIGHT;
  private static final BlockRunner.SlidePositionProvider SLIDE_END;
  private static final BlockRunner.SlidePositionProvider SLIDE_BOTTOM;
  private static final BlockRunner.SlidePositionProvider SLIDE_TOP;
  /**
   * Never null: every constructor assigns SLIDE_BOTTOM before calling setSlideEdge, which either
   * replaces it or throws.
   */
  private BlockRunner.SlidePositionProvider slideFunction;
  private int slideEdge;

  public BlockRunner() {
    super();
    this.slideFunction = SLIDE_BOTTOM;
    this.slideEdge = 80;
    this.setSlideEdge(80);
  }

  public BlockRunner(int slideEdge) {
    super();
    this.slideFunction = SLIDE_BOTTOM;
    this.slideEdge = 80;
    this.setSlideEdge(slideEdge);
  }

  public BlockRunner(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.slideFunction = SLIDE_BOTTOM;
    this.slideEdge = 80;
    TypedArray array = context.obtainStyledAttributes(attrs, Styleables.SLIDE);
    // Reads the slideEdge attribute at styleable index 0 and falls back to 80 (bottom) when it is
    // absent.
    int edge = TypedArrayUtils.getNamedInt(array, (XmlPullParser)attrs, "slideEdge", 0, 80);
    array.recycle();
    this.setSlideEdge(edge);
  }

  private void captureScreenPosition(TransitionValues transitionValues) {
    View view = transitionValues.view;
    // On-screen coordinates are stored under a fixed key that onAppear and onDisappear read back.
    int[] position = new int[]{0, 0};
    view.getLocationOnScreen(position);
    transitionValues.values.put("android:slide:screenPosition", position);
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    super.captureStartValues(transitionValues);
    this.captureScreenPosition(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    super.captureEndValues(transitionValues);
    this.captureScreenPosition(transitionValues);
  }

  public void setSlideEdge(int slideEdge) {
    // These are Android Gravity constants: 3 is left, 5 right, 48 top and 80 bottom, while 8388611
    // and 8388613 are start and end. Any other value, including a combined gravity, throws.
    switch(slideEdge) {
      case 3:
        this.slideFunction = SLIDE_LEFT;
        break;
      case 5:
        this.slideFunction = SLIDE_RIGHT;
        break;
      case 48:
        this.slideFunction = SLIDE_TOP;
        break;
      case 80:
        this.slideFunction = SLIDE_BOTTOM;
        break;
      default:
        switch(slideEdge) {
          case 8388611:
            this.slideFunction = SLIDE_START;
            break;
          case 8388613:
            this.slideFunction = SLIDE_END;
            break;
          default:
            throw new IllegalArgumentException("Invalid slide direction");
        }
    }

    this.slideEdge = slideEdge;
    // Each call builds a new SidePropagation for the same edge and replaces the previous
    // propagation.
    SidePropagation propagation = new SidePropagation();
    propagation.setSide(slideEdge);
    this.setPropagation(propagation);
  }

  @Override
  public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
    // Without end values there is no target to slide towards, so no animator is returned.
    if(endValues == null) {
      return null;
    } else {
      int[] position = (int[])endValues.values.get("android:slide:screenPosition");
      float translationX = view.getTranslationX();
      float translationY = view.getTranslationY();
      float slideX = this.slideFunction.getSlideX(sceneRoot, view);
      float slideY = this.slideFunction.getSlideY(sceneRoot, view);
      // The view starts at the provider's offset and ends at its present translation. Example:
      // with SLIDE_LEFT, a 1080-pixel-wide scene root and translationX 0, it moves from -1080 to 0
      // while Y stays unchanged.
      return SlideAnimator.createAnimator(view, endValues, position[0], position[1], slideX, slideY, translationX, translationY, sDecelerateInterpolator, this);
    }
  }

  @Override
  public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
    if(startValues == null) {
      return null;
    } else {
      int[] position = (int[])startValues.values.get("android:slide:screenPosition");
      float translationX = view.getTranslationX();
      float translationY = view.getTranslationY();
      float slideX = this.slideFunction.getSlideX(sceneRoot, view);
      float slideY = this.slideFunction.getSlideY(sceneRoot, view);
      // Start and end are swapped relative to onAppear. The view leaves its current translation
      // for the off-screen offset, using the position captured in the start values.
      return SlideAnimator.createAnimator(view, startValues, position[0], position[1], translationX, translationY, slideX, slideY, sAccelerateInterpolator, this);
    }
  }

  @Override
  public boolean isTransitionRequired() {
    return true;
  }

  static {
    SLIDE_LEFT = new BlockRunner.HorizontalSlide() {
      @Override
      public float getSlideX(ViewGroup sceneRoot, View view) {
        return view.getTranslationX() - (float)sceneRoot.getWidth();
      }
    };
    SLIDE_START = new BlockRunner.HorizontalSlide() {
      @Override
      public float getSlideX(ViewGroup sceneRoot, View view) {
        // Layout direction 1 is right-to-left, where start is the right edge, so the root width is
        // added instead of subtracted.
        return sceneRoot.getLayoutDirection() == 1?view.getTranslationX() + (float)sceneRoot.getWidth():view.getTranslationX() - (float)sceneRoot.getWidth();
      }
    };
    SLIDE_TOP = new BlockRunner.VerticalSlide() {
      @Override
      public float getSlideY(ViewGroup sceneRoot, View view) {
        return view.getTranslationY() - (float)sceneRoot.getHeight();
      }
    };
    SLIDE_RIGHT = new BlockRunner.HorizontalSlide() {
      @Override
      public float getSlideX(ViewGroup sceneRoot, View view) {
        return view.getTranslationX() + (float)sceneRoot.getWidth();
      }
    };
    SLIDE_END = new BlockRunner.HorizontalSlide() {
      @Override
      public float getSlideX(ViewGroup sceneRoot, View view) {
        // Mirror of SLIDE_START: in right-to-left layouts, end is the left edge, so the root width
        // is subtracted.
        return sceneRoot.getLayoutDirection() == 1?view.getTranslationX() - (float)sceneRoot.getWidth():view.getTranslationX() + (float)sceneRoot.getWidth();
      }
    };
    SLIDE_BOTTOM = new BlockRunner.VerticalSlide() {
      @Override
      public float getSlideY(ViewGroup sceneRoot, View view) {
        // Shifted down by the full height of the scene root from the view's current translation.
        return view.getTranslationY() + (float)sceneRoot.getHeight();
      }
    };
  }

  /**
   * Gives a view's off-screen translation on each axis. Each provider in the static block changes
   * only one axis.
   */
  interface SlidePositionProvider {
    float getSlideX(ViewGroup sceneRoot, View view);

    float getSlideY(ViewGroup sceneRoot, View view);
  }

  abstract static class HorizontalSlide implements BlockRunner.SlidePositionProvider {
    private HorizontalSlide() {
      super();
    }

    @Override
    public float getSlideY(ViewGroup sceneRoot, View view) {
      // Horizontal slides keep Y at the view's current translation, so only X moves.
      return view.getTranslationY();
    }
  }

  abstract static class VerticalSlide implements BlockRunner.SlidePositionProvider {
    private VerticalSlide() {
      super();
    }

    @Override
    public float getSlideX(ViewGroup sceneRoot, View view) {
      // Vertical slides keep X at the current translation, so only Y moves.
      return view.getTranslationX();
    }
  }
}
