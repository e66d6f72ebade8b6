/*
 * Traces a corner as a two-segment path through three points derived from the radius, and reports
 * itself as rounded.
 */
package o;

public final class RoundedCornerTreatment extends CornerTreatment{
    private final float radius;

    public RoundedCornerTreatment(float radius) {
        // The stored radius is 0.001 below the value given.
        this.radius = radius - 0.001F;
    }

    @Override
    public void getCornerPath(float angle, float center, float interpolation, ShapePath shapePath) {
        double sqr2= Math.sqrt(2);
        float offsetX = (float)(radius * sqr2/ 2.0d);
        // With radius 10, offsetX and offsetY are both about 7.071 and the peak sits at y about
        // -4.142, so the points are (center-7.071, 2.929), (center, -4.142) and (center+7.071,
        // 2.929).
        float offsetY = (float)Math.sqrt(Math.pow((double)radius, 2.0d) - Math.pow((double)offsetX, 2.0D));
        shapePath.reset(center - offsetX, (float)(-(radius*sqr2 - radius)) + offsetY);
        shapePath.lineTo(center ,  (float)(-(radius*sqr2 - radius)));
        shapePath.lineTo(center + offsetX, (float)(-(radius*sqr2 - radius)) + offsetY);
    }

    @Override
    boolean isRounded() {
        return true;
    }
}
