/*
 * Base class exposing a boolean flag that starts false, with a ProjectionValue subclass holding a
 * Projection.
 */
package o;

public abstract class FlaggedValue {
	private boolean flag = false;

	public final boolean isFlag() {
		return flag;
	}

	public static final class ProjectionValue extends FlaggedValue {
		private Projection projection;
		
		public ProjectionValue() {
			
		}
		

		public final Projection getProjection() {
			return projection;
		}
		
	}

}
