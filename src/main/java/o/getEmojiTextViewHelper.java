/*
 * Periodic wave generator whose rate changes over time according to a piecewise-linear curve of
 * (position, value) points. addPoint keeps the points sorted by position. normalize rescales the
 * values and builds a running trapezoid integral. evaluate integrates the curve up to a time
 * clamped to 0..1 to get a phase offset, then maps that offset through the wave shape chosen by
 * type. normalize must run after the last addPoint and before evaluate, because addPoint replaces
 * integral with a new zero-filled array.
 */
package o;

import java.util.Arrays;

public class getEmojiTextViewHelper {

    String expression;
    access801 evaluator;
    int type;
    /**
     * Kept in ascending order so that binarySearch works; values[i] belongs to positions[i].
     */
    double[] positions = new double[0];
    float[] values = new float[0];
    double[] integral;
    /**
     * One full cycle per unit of offset in the sine and cosine cases.
     */
    double angularFrequency = 2 * Math.PI;
    private boolean normalized = false;

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(values);
    }

    public void configure(int type, String expression) {
        this.type = type;
        this.expression = expression;
        if(expression != null){
            evaluator = access801.fromString(expression);
        }
    }

    public void addPoint(double position, float value) {
        int n = values.length + 1;
        int i = Arrays.binarySearch(positions, position);
        // When the position is absent, binarySearch returns -(insertion point)-1, and this line
        // recovers the insertion point.
        if (i < 0)
            i = -1 - i;
        positions = Arrays.copyOf(positions, n);
        values = Arrays.copyOf(values, n);
        integral = new double[n];
        // Opens slot i by shifting later positions and values right; an equal position is inserted
        // at the matched index, so duplicates are kept.
        System.arraycopy(positions, i, positions, i + 1, n - i - 1);
        System.arraycopy(values, i, values, i + 1, n - i - 1);
        positions[i] = position;
        values[i] = value;
        normalized = false;
    }

    public void normalize() {
        double sum = 0;
        double sum_scale = 0;
        // Add up the values
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        // Current (unnormalized) area under the values over the positions.
        for (int i = 1; i < values.length; i++) {
            double h = (values[i - 1] + values[i]) / 2;
            double w = positions[i] - positions[i - 1];
            double a = h * w;
            sum_scale += a;
        }
        for (int i = 0; i < values.length; i++) {
            // After this step the trapezoid area equals the plain sum of the values. Example: with
            // points (0,1) and (1,1), sum is 2 and area is 1, so both values become 2. A zero
            // area, as with a single point, divides by zero.
            values[i] *= sum / sum_scale;
        }
        integral[0] = 0;
        for (int i = 1; i < values.length; i++) {
            double h = (values[i - 1] + values[i]) / 2;
            double w = positions[i] - positions[i - 1];
            double a = h * w;
            // integral[i] is the area under the curve from positions[0] up to positions[i].
            integral[i] = integral[i - 1] + a;
        }
        normalized = true;
    }

    double integrate(double time) {
        if (time < 0)
            time = 0;
        else if (time > 1)
            time = 1;
        int index = Arrays.binarySearch(positions, time);
        // An exact match at any index above 0 returns 1, and a match at index 0 returns 0; the
        // stored integral is not used in these cases.
        if (index > 0) {
            return 1;
        } else if (index == 0) {
            return 0;
        } else {
            // i2 is the first point after time. Between i1 and i2 the curve is the line v = m*p +
            // c, and its integral from p1 to time is added to integral[i1]. Example: with
            // normalized values 2 and 2 at positions 0 and 1, time 0.5 gives m 0 and c 2, so the
            // result is 0 + 2*0.5 = 1.
            int i2 = -1 - index;
            int i1 = i2 - 1;
            float v2 = values[i2];
            float v1 = values[i1];
            double p2 = positions[i2];
            double p1 = positions[i1];
            double m = (v2 - v1) / (p2 - p1);
            double c = v1 - m * p1;
            return integral[i1]
                    + c * (time - p1)
                    + m * (time * time - p1 * p1) / 2;
        }
    }

    public double evaluate(double time, double position) {
        // The phase is the integrated rate plus the caller's shift.
        double offset = integrate(time) + position;
        double wave;
        switch (type) {
            case 1:
                // Square wave: +1 for the first half of each cycle and -1 for the second half,
                // when offset is non-negative.
                return Math.signum(0.5 - offset % 1.0);
            case 2:
                // Triangle wave: offset 0 gives 0, 0.25 gives 1, and 0.75 gives -1.
                wave = Math.abs((offset * 4 + 1) % 4 - 2);
                break;
            case 3:
                // Rising sawtooth from -1 to 1 each cycle; offset 0 gives 0.
                return (offset * 2 + 1) % 2 - 1;
            case 4:
                // The result falls from 1 toward -1 over each cycle; offset 0 gives 0, 0.25 gives
                // -0.5, and 0.5 gives 1.
                wave = (offset * 2 + 1) % 2;
                break;
            case 5:
                // position is added again on top of offset, so it counts twice in this case.
                return Math.cos(angularFrequency * (position + offset));
            case 6:
                // Squared triangle: offsets 0 and 0.5 give 0, and 0.25 gives 1.
                double temp = 1 - Math.abs(offset * 4 % 4 - 2);
                wave = temp * temp;
                break;
            case 7:
                // evaluator is set only when configure received a non-null expression.
                return evaluator.valueAt(offset % 1.0, 0);
            default:
                // Type 0 and any type not listed above produce a sine.
                return Math.sin(angularFrequency * offset);
        }
        return 1 - wave;
    }
}
