/*
 * Helpers for a linear-solver layout pass: one pins a widget that matches a fixed-size parent to
 * exact edges, and another tests bit flags.
 */
package app;

public class LayoutOptimizer {

	// Fixes the final position of a widget that matches a parent which does not wrap its content.
	static void applyMatchConstraints(WidgetContainer container, LinearSolver system,
									  Widget widget) {
		// Both resolutions start at -1, so an axis this method does not pin reads as unresolved; a
		// pinned axis becomes 2.
		widget.horizontalResolution = -1;
		widget.verticalResolution = -1;
		if ((container.dimensionBehaviours[0] != Widget.SizeBehaviour.WRAP_CONTENT)
				&& (widget.dimensionBehaviours[0] == Widget.SizeBehaviour.MATCH_PARENT)
		) {
			// For a container width of 300 with margins of 10 and 20, left is 10 and right is 280.
			int left = widget.leftAnchor.margin;
			int right = (container.getWidth()
					- widget.rightAnchor.margin);
			widget.leftAnchor.solverVariable = system.createObjectVariable(widget.leftAnchor);
			widget.rightAnchor.solverVariable = system.createObjectVariable(widget.rightAnchor);
			system.addEquality(widget.leftAnchor.solverVariable, left);
			system.addEquality(widget.rightAnchor.solverVariable, right);
			widget.horizontalResolution = 2;
			widget.setFinalHorizontal(left, right);
		}
		if ((container.dimensionBehaviours[1] != Widget.SizeBehaviour.WRAP_CONTENT)
				&& (widget.dimensionBehaviours[1]
				== Widget.SizeBehaviour.MATCH_PARENT)) {
			int top = widget.topAnchor.margin;
			int bottom = (container.getHeight()
					- widget.bottomAnchor.margin);
			widget.topAnchor.solverVariable = system.createObjectVariable(widget.topAnchor);
			widget.bottomAnchor.solverVariable = system.createObjectVariable(widget.bottomAnchor);
			system.addEquality(widget.topAnchor.solverVariable, top);
			system.addEquality(widget.bottomAnchor.solverVariable, bottom);
			// The baseline is also fixed at top plus baselineDistance, when that distance is
			// positive or the visibility is 8.
			if ((widget.baselineDistance > 0) || (widget.getVisibility() == 8)) {
				widget.baselineAnchor.solverVariable =
						system.createObjectVariable(widget.baselineAnchor);
				system.addEquality(widget.baselineAnchor.solverVariable,
						top
								+ widget.baselineDistance);
			}
			widget.verticalResolution = 2;
			widget.setFinalVertical(top, bottom);
		}
	}

	static boolean[] flags = new boolean[3];

	/**
	 * All bits of flag must be set: options 6 with flag 2 is true, with flag 3 is false, and flag
	 * 0 is always true.
	 */
	public static final boolean hasFlag(int options, int flag) {
		return (options & flag) == flag;
	}


}
