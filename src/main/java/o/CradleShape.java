/*
 * Traces one edge of a shape through a PathBuilder and cuts a rounded cradle into it around a
 * centre point. buildPath reads the fields: cradleRadius and cradleWidth set the cutout's half
 * width, cradleHeight sizes the two corner arcs where the edge bends in, cradleShift moves the
 * cutout off centre, and cradleVerticalOffset sets its depth. The interpolation argument blends
 * the cutout from absent at 0 to its configured shape at 1. A previousRadius that is set and not
 * about half the radius switches the single cutout arc to a two-arc form.
 */
package o;

public class CradleShape extends ShapeBase implements Cloneable {
  /**
   * Multiplied by interpolation to give the size of the corner arcs on either side of the cutout.
   */
  private float cradleHeight;
  
  private float cradleRadius;
  
  private float cradleShift;
  
  private float cradleVerticalOffset;
  
  private float cradleWidth;
  
  /**
   * -1 marks an unset previous radius, and buildPath then draws the single round cutout arc.
   */
  private float previousRadius = -1.0F;
  
  public CradleShape(float cradleWidth, float cradleHeight, float cradleVerticalOffset) {
    this.cradleWidth = cradleWidth;
    this.cradleHeight = cradleHeight;
    // Goes through the setter so that a negative offset is rejected at construction; the radius
    // stays 0 until setCradleRadius is called, so until then buildPath draws a flat edge.
    setCradleVerticalOffset(cradleVerticalOffset);
    this.cradleShift = 0.0F;
  }
  
  @Override
  public void buildPath(float length, float center, float interpolation, PathBuilder shapePath) {
    float radius = this.cradleRadius;
    // A zero radius means no cradle at all, and the path only moves to the far end of the edge.
    if (radius == 0.0F) {
      shapePath.moveTo(length, 0.0F);
      return;
    } 
    // Half the span of the cutout is cradleWidth on each side plus half the radius; for example,
    // width 4 and radius 10 give (8 + 10) / 2 = 9.
    float halfWidth = (this.cradleWidth * 2.0F + radius) / 2.0F;
    float cornerSize = interpolation * this.cradleHeight;
    float middle = center + this.cradleShift;
    // Blends from halfWidth at interpolation 0 to the configured offset at 1; at 0 the ratio below
    // is exactly 1, so no cutout is drawn.
    float verticalOffset = this.cradleVerticalOffset * interpolation + (1.0F - interpolation) * halfWidth;
    // An offset at least as deep as the half width would make the square root below negative, so
    // the edge stays flat.
    if (verticalOffset / halfWidth >= 1.0F) {
      shapePath.moveTo(length, 0.0F);
      return;
    } 
    float previous = this.previousRadius;
    float scaledPrevious = previous * interpolation;
    // An unset previous radius, or one about half the cradle radius, gives a plain round cradle
    boolean roundCradle = previous == -1.0F || Math.abs(previous * 2.0F - radius) < 0.1F;
    float angleOffset;
    if (!roundCradle) {
      // The two-arc form sits at zero offset and widens the cutout angle by a fixed 1.75 degrees;
      // the flat-edge check above has already used the configured offset.
      angleOffset = 1.75F;
      verticalOffset = 0.0F;
    } else {
      angleOffset = 0.0F;
    } 
    float outerDistance = halfWidth + cornerSize;
    float innerDistance = verticalOffset + cornerSize;
    // Horizontal distance from the middle to each corner centre, taken from a right triangle with
    // hypotenuse halfWidth + cornerSize; halfWidth 9, cornerSize 2 and offset 0 give sqrt(121 -
    // 4), about 10.82.
    float cornerDistance = (float)Math.sqrt(outerDistance * outerDistance - innerDistance * innerDistance);
    float leftCorner = middle - cornerDistance;
    float rightCorner = middle + cornerDistance;
    // The angle each corner arc sweeps; in that example atan(10.82 / 2) is about 79.5 degrees,
    // which leaves a cutoutAngle near 10.5.
    float cornerAngle = (float)Math.toDegrees(Math.atan(cornerDistance / innerDistance));
    float cutoutAngle = 90.0F - cornerAngle + angleOffset;
    shapePath.moveTo(leftCorner, 0.0F);
    float cornerDiameter = cornerSize * 2.0F;
    // The left corner arc starts at 270 degrees and sweeps cornerAngle.
    shapePath.arcTo(leftCorner - cornerSize, 0.0F, leftCorner + cornerSize, cornerDiameter, 270.0F, cornerAngle);
    if (roundCradle) {
      // A single arc centred on middle, with its centre at -verticalOffset on the y axis, sweeping
      // 2 * cutoutAngle - 180 degrees between the two corners.
      shapePath.arcTo(middle - halfWidth, -halfWidth - verticalOffset, middle + halfWidth, halfWidth - verticalOffset, 180.0F - cutoutAngle, cutoutAngle * 2.0F - 180.0F);
    } else {
      // The two-arc form draws a left arc with half the sweep, then moves to the start of the
      // right arc, then draws a right arc starting at 90 degrees; scaledPrevious widens both arcs.
      float leftWidth = this.cradleWidth;
      float previousDiameter = scaledPrevious * 2.0F;
      float left = middle - halfWidth;
      float leftExtent = scaledPrevious + leftWidth;
      shapePath.arcTo(left, -leftExtent, left + (leftWidth + previousDiameter), leftExtent, 180.0F - cutoutAngle, (cutoutAngle * 2.0F - 180.0F) / 2.0F);
      float right = middle + halfWidth;
      float lineWidth = this.cradleWidth;
      shapePath.moveTo(right - (lineWidth / 2.0F + scaledPrevious), lineWidth + scaledPrevious);
      float rightWidth = this.cradleWidth;
      float rightExtent = scaledPrevious + rightWidth;
      shapePath.arcTo(right - (previousDiameter + rightWidth), -rightExtent, right, rightExtent, 90.0F, cutoutAngle - 90.0F);
    } 
    // The right corner arc mirrors the left one and ends at 270 degrees.
    shapePath.arcTo(rightCorner - cornerSize, 0.0F, rightCorner + cornerSize, cornerDiameter, 270.0F - cornerAngle, cornerAngle);
    // This path ends at the far end of the edge, the same as the early returns.
    shapePath.moveTo(length, 0.0F);
  }
  
  public float getCradleHeight() {
    return this.cradleHeight;
  }
  
  public float getCradleRadius() {
    return this.cradleRadius;
  }
  
  public float getCradleShift() {
    return this.cradleShift;
  }
  
  public float getCradleVerticalOffset() {
    return this.cradleVerticalOffset;
  }
  
  public float getCradleWidth() {
    return this.cradleWidth;
  }
  
  public float getPreviousRadius() {
    return this.previousRadius;
  }
  
  public void setCradleHeight(float cradleHeight) {
    this.cradleHeight = cradleHeight;
  }
  
  public void setCradleRadius(float cradleRadius) {
    this.cradleRadius = cradleRadius;
  }
  
  public void setCradleShift(float cradleShift) {
    this.cradleShift = cradleShift;
  }
  
  /**
   * Zero is accepted; only negative values throw.
   */
  public void setCradleVerticalOffset(float cradleVerticalOffset) {
    if (cradleVerticalOffset < 0.0F)
      throw new IllegalArgumentException("cradleVerticalOffset must be positive."); 
    this.cradleVerticalOffset = cradleVerticalOffset;
  }
  
  public void setCradleWidth(float cradleWidth) {
    this.cradleWidth = cradleWidth;
  }
  
  public void setPreviousRadius(float previousRadius) {
    this.previousRadius = previousRadius;
  }
}
