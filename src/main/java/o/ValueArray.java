/*
 * Factory and base type for double values paired with data rows; of picks a subclass, and
 * SingleValue keeps one value with one row.
 */
package o;

/**
 * Abstraction over double values with associated data arrays; {@link #of} selects the implementation.
 */
public abstract class ValueArray {

	public static ValueArray of(final int lineCap, final double[] value, final double[][] axisSignature) {
		final ValueArray result;
		// A one-element value array forces CAPACITY_SINGLE (2) whatever lineCap is; otherwise
		// lineCap chooses, e.g. lineCap 0 gives MultiValues and lineCap 5 gives ArrayValues.
		final int capacity = (value.length == 1) ? ValueArray.CAPACITY_SINGLE : lineCap;
		switch (capacity) {
		case CAPACITY_SINGLE:
			// Keeps only the first value and first signature row, so axisSignature must be
			// non-empty.
			result = new SingleValue(value[0], axisSignature[0]);
			break;
		case CAPACITY_INFINITE:
			result = new MultiValues(value,axisSignature);
			break;
		default:
			result = new ArrayValues(value, axisSignature);
			break;
		}
		return result;
	}

	public static ValueArray of(final int[] axisIndex, final double[] value, final double[][] axisSignature) {
		// Always builds IndexedValues, whatever the array lengths.
		return new IndexedValues(axisIndex, value, axisSignature);
	}

	public abstract double get(double valueIndex, int axisIndex);

	public abstract void copyToFloat(double valueIndex, float[] buffer);

	public abstract void clear(double valueIndex, double[] buffer);

	public abstract void copyInto(double valueIndex, double[] buffer);

	public abstract double[] toArray();

	final static int CAPACITY_SINGLE = 2;
	final static int CAPACITY_INFINITE = 0;

	static class SingleValue extends ValueArray {

		double value;
		double[] data;

		SingleValue(final double value, final double[] data) {
			this.value = value;
			this.data = data;
		}

		@Override
		public void copyInto(final double valueIndex, final double[] buffer) {
			// Ignores valueIndex and copies the whole row; buffer shorter than data makes
			// arraycopy throw.
			System.arraycopy(data, 0, buffer, 0, data.length);
		}

		@Override
		public void copyToFloat(final double valueIndex, final float[] buffer) {
			int index = 0;
			while (index < data.length) {
				buffer[index] = (float) data[index];
				++index;
			}

		}

		@Override
		public double get(final double valueIndex, final int axisIndex) {
			return data[axisIndex];
		}

		@Override
		public void clear(double valueIndex, double[] buffer) {
			// Zeroes the first data.length slots of buffer; data itself is untouched.
			for (int index = 0; index < data.length; ++index) buffer[index] = 0.0d;
		}

		@Override
		public double[] toArray() {
			// Returns a fresh one-element array holding value, not the data row.
			return new double[] { value };
		}

	}

}
