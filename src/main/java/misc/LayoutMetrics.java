/*
 * Collects public long counters and a list of messages for layout solving; every field can be read
 * and written directly by any caller, and nothing here resets them. toString() reports only nine
 * of the counters, one per line, so the rest, and the messages, appear only when read directly.
 */
package misc;

import java.util.ArrayList;

/**
 * Counters gathered while solving a layout; toString() prints a summary.
 */
public class LayoutMetrics {
    public long iterations;
    public long graphSolved;
    public long pivots;
    public long graphOptimizer;
    public long infeasibleDetermineGroups;
    public long optimize;
    public long errors;
    public long rows;
    public long columns;
    public long linearSolved;
    public long goals;
    public long measures;
    public long slackVariables;
    public long additionalConstraints;
    public long errorVariables;
    public long determineGroups;
    public long variables;
    public long maxRows;
    public long maxVariables;
    public long measuresWrap;
    public long tableSizeIncrease;
    public long layoutPasses;
    public long additionalMeasures;
    public long resolutions;
    public long resolvedWidgets;
    public long childrenMeasured;
    public long measuresWrapInfeasible;
    public long mergedGroups;
    public long widgets;
    public long cacheHits;
    public long constraints;
    /**
     * Created empty by the constructor and never printed by toString().
     */
    public ArrayList<String> messages;

    public LayoutMetrics() {
        this.messages = new ArrayList<>();
    }

    @Override
    public String toString() {
        // Each line is a counter's name, a colon and its value. The header line begins with a
        // newline so the block stands apart from preceding text.
        return "\n*** Metrics ***\n" +
                "measures: " + measures + "\n" +
                "measuresWrap: " + measuresWrap + "\n" +
                "measuresWrapInfeasible: " + measuresWrapInfeasible + "\n" +
                "determineGroups: " + determineGroups + "\n" +
                "infeasibleDetermineGroups: " + infeasibleDetermineGroups + "\n" +
                "graphOptimizer: " + graphOptimizer + "\n" +
                "widgets: " + widgets + "\n" +
                "graphSolved: " + graphSolved + "\n" +
                "linearSolved: " + linearSolved + "\n";
    }
}
