/*
 * Singleton ValueEvaluator that turns a ValueSource and a float into a PointF by delegating to
 * PointReader.readPoint. evaluate simply forwards to toPointF, which callers can use directly for
 * a typed result.
 */
package o;

import android.graphics.PointF;

public class PointValueEvaluator implements ValueEvaluator {
    public static final PointValueEvaluator INSTANCE = new PointValueEvaluator();

    @Override
    public Object evaluate(ValueSource source, float f) {
        return toPointF(source, f);
    }

    private PointValueEvaluator() {
    }

    public PointF toPointF(ValueSource source, float f) {
        return PointReader.readPoint(source, f);
    }
}
