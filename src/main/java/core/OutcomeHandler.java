/*
 * Callback contract that takes a resume outcome and returns a resume result.
 */
package core;

public interface OutcomeHandler {
	ResumeResult resumeWith(ResumeOutcome outcome);
}
