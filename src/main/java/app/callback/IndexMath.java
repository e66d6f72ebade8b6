package app.callback;

public final class IndexMath {

	/**
	 * Returns index - 1, e.g. 5 gives 4; Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
	 */
	public static int decrement(int index) {
		// Zero is not an accepted value.
		if (index == 0) {
			// Throwing null raises a NullPointerException.
			throw null;
		} else {
			return index - 1;
		}
	}
}
