/*
 * Lets a CoordinatorLayout child be dragged and flung vertically by changing its top-and-bottom
 * offset. On a down event inside the child, onInterceptTouchEvent starts a drag if canDragView
 * allows it, and claims the gesture once movement passes the touch slop. onTouchEvent then scrolls
 * by each move's delta and, on release, passes the measured velocity to fling. Both handlers share
 * the active pointer, last Y, dragging flag and velocity tracker, and fling drives an OverScroller
 * that FlingRunnable steps until onFlingFinished. canDragView returns false here, so no drag
 * starts unless a subclass overrides it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Transport<V extends View>
  extends PublicKeyCredentialDescriptorUnsupportedPubKeyCredDescriptorException<V> {
  /**
   * -1 means no pointer is tracked; cancel and release reset it to -1.
   */
  private int activePointerId = -1;
  
  private Runnable flingRunnable;
  
  private boolean isDragging;
  
  private int lastMotionY;
  
  OverScroller scroller;
  
  /**
   * Read lazily from ViewConfiguration on the first intercepted event, because a context is needed
   * to get it.
   */
  private int touchSlop = -1;
  
  private VelocityTracker velocityTracker;
  
  public Transport() {}
  
  public Transport(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  private void initVelocityTracker() {
    if (this.velocityTracker == null)
      this.velocityTracker = VelocityTracker.obtain(); 
  }
  
  protected boolean canDragView(V child) {
    return false;
  }
  
  /**
   * Removes any earlier fling runnable first so that only one moves the child. The scroller starts
   * at the current offset with the rounded velocity, bounded by minOffset and maxOffset. If there
   * is nothing to animate, onFlingFinished runs at once and the method returns false.
   */
  final boolean fling(CoordinatorLayout parent, V child, int minOffset, int maxOffset, float velocityY) {
    Runnable runnable = this.flingRunnable;
    if (runnable != null) {
      child.removeCallbacks(runnable);
      this.flingRunnable = null;
    } 
    if (this.scroller == null)
      this.scroller = new OverScroller(child.getContext()); 
    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
    if (this.scroller.computeScrollOffset()) {
      this.flingRunnable = new FlingRunnable(parent, child);
      // Passes the runnable and the child to setFirstVerticalBias.IconCompatParcelizer;
      // FlingRunnable reschedules itself the same way.
      setFirstVerticalBias.IconCompatParcelizer(child, this.flingRunnable);
      return true;
    } 
    onFlingFinished(parent, child);
    return false;
  }
  
  protected int getCurrentOffset() {
    return getTopAndBottomOffset();
  }
  
  /**
   * Used negated as the lower bound of a fling started by a release.
   */
  protected int getMaxVerticalOffset(V child) {
    return child.getHeight();
  }
  
  /**
   * The lower bound for drags; onTouchEvent pairs it with an upper bound of 0.
   */
  protected int getMinVerticalOffset(V child) {
    return -child.getHeight();
  }
  
  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    if (this.touchSlop < 0)
      this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop(); 
    // On a move during a drag, the gesture is claimed once the finger travels past the slop; for
    // example, slop 8, last Y 100 and new Y 110 give 10 > 8.
    if (event.getActionMasked() == 2 && this.isDragging) {
      int i = this.activePointerId;
      if (i == -1)
        return false; 
      i = event.findPointerIndex(i);
      if (i == -1)
        return false; 
      i = (int)event.getY(i);
      if (Math.abs(i - this.lastMotionY) > this.touchSlop) {
        this.lastMotionY = i;
        return true;
      } 
    } 
    // A down event clears the pointer and starts a drag only inside the child's bounds, and only
    // when canDragView agrees.
    if (event.getActionMasked() == 0) {
      boolean canDrag;
      this.activePointerId = -1;
      int j = (int)event.getX();
      int k = (int)event.getY();
      if (canDragView(child) && parent.isPointInChildBounds(child, j, k)) {
        canDrag = true;
      } else {
        canDrag = false;
      } 
      this.isDragging = canDrag;
      if (canDrag) {
        this.lastMotionY = k;
        this.activePointerId = event.getPointerId(0);
        initVelocityTracker();
        OverScroller overScroller = this.scroller;
        // A touch during a running fling stops the fling and intercepts at once.
        if (overScroller != null && !overScroller.isFinished()) {
          this.scroller.abortAnimation();
          return true;
        } 
      } 
    } 
    // Each event that reaches this point is added to the tracker while one exists.
    VelocityTracker velocityTracker = this.velocityTracker;
    if (velocityTracker != null)
      velocityTracker.addMovement(event); 
    return false;
  }
  
  protected void onFlingFinished(CoordinatorLayout parent, V child) {}
  
  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    boolean flung;
    int i;
    switch (event.getActionMasked()) {
      default:
        flung = false;
        break;
      // On pointer up, the remaining pointer becomes active: index 1 if index 0 lifted, otherwise
      // index 0; its Y is rounded by adding 0.5.
      case 6:
        int newIndex;
        if (event.getActionIndex() == 0) {
          newIndex = 1;
        } else {
          newIndex = 0;
        } 
        this.activePointerId = event.getPointerId(newIndex);
        this.lastMotionY = (int)(event.getY(newIndex) + 0.5F);
        flung = false;
        break;
      // Cancel ends the drag and recycles the tracker.
      case 3:
        this.isDragging = false;
        this.activePointerId = -1;
        if (this.velocityTracker != null) {
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        } 
        flung = false;
        break;
      case 2:
        i = event.findPointerIndex(this.activePointerId);
        if (i == -1)
          return false; 
        i = (int)event.getY(i);
        int k = this.lastMotionY;
        flung = false;
        this.lastMotionY = i;
        // dy is the previous Y minus the new one, so a finger moving from 100 to 90 gives dy 10
        // and a target offset 10 lower, with bounds -height and 0.
        scrollByWithinLimits(parent, child, k - i, getMinVerticalOffset(child), 0);
        break;
      case 1:
        if (this.velocityTracker != null) {
          this.velocityTracker.addMovement(event);
          // Units of 1000 give the velocity in pixels per second.
          this.velocityTracker.computeCurrentVelocity(1000);
          float f = this.velocityTracker.getYVelocity(this.activePointerId);
          fling(parent, child, -getMaxVerticalOffset(child), 0, f);
          flung = true;
        } else {
          flung = false;
        } 
        this.isDragging = false;
        this.activePointerId = -1;
        if (this.velocityTracker != null) {
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        } 
        break;
    } 
    VelocityTracker velocityTracker = this.velocityTracker;
    if (velocityTracker != null)
      velocityTracker.addMovement(event); 
    // The event counts as consumed while dragging, or when a release has started a fling.
    return (this.isDragging || flung);
  }
  
  public int scrollBy(CoordinatorLayout parent, V child, int offset) {
    // With the full int range as bounds, the range check in scrollToClamped passes for any current
    // offset.
    return scrollToClamped(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
  
  protected int scrollToClamped(CoordinatorLayout parent, V child, int offset, int minOffset, int maxOffset) {
    // Moves only when minOffset is nonzero and the current offset lies within the bounds. The
    // target passes through setOnSearchClickListener.RemoteActionCompatParcelizer with the bounds,
    // and the method returns the old offset minus the new one, or 0 when nothing changed.
    int i = getTopAndBottomOffset();
    if (minOffset != 0 && i >= minOffset && i <= maxOffset) {
      offset = setOnSearchClickListener.RemoteActionCompatParcelizer(offset, minOffset, maxOffset);
      if (i != offset) {
        setTopAndBottomOffset(offset);
        return i - offset;
      } 
    } 
    return 0;
  }
  
  protected final int scrollByWithinLimits(CoordinatorLayout parent, V child, int dy, int minOffset, int maxOffset) {
    // Turns a delta into an absolute target; a current offset of -20 with dy 10 targets -30.
    return scrollToClamped(parent, child, getCurrentOffset() - dy, minOffset, maxOffset);
  }
  
  /**
   * Steps a fling: each run applies the scroller's current Y as the offset and reschedules itself
   * until the scroller reports it has finished.
   */
  class FlingRunnable implements Runnable {
    private final CoordinatorLayout parent;
    
    private final V view;
    
    FlingRunnable(CoordinatorLayout parent, V view) {
      this.parent = parent;
      this.view = view;
    }
    
    @Override
    public void run() {
      if (this.view != null) {
        // Returns if no scroller exists, which ends the loop without calling onFlingFinished.
        if (Transport.this.scroller == null)
          return; 
        if (Transport.this.scroller.computeScrollOffset()) {
          Transport transport = Transport.this;
          // getCurrY is an absolute position, and scrollBy uses it as the target offset.
          transport.scrollBy(this.parent, this.view, transport.scroller.getCurrY());
          setFirstVerticalBias.IconCompatParcelizer(this.view, this);
        } else {
          Transport.this.onFlingFinished(this.parent, this.view);
        } 
      } 
    }
  }
}
