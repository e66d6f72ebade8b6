/*
 * A run built from a helper widget, adding nothing beyond its superclass.
 */
package app;

class HelperReference extends HelperRun {

	public HelperReference(HelperWidget constraintHelper) {
		super(constraintHelper);
	}

}
