/*
 * Declares a subtype of QuickQuestionsDataPayloadQuestion that adds no further methods.
 */
package app;

interface ExtendedQuickQuestionsDataPayloadQuestion extends QuickQuestionsDataPayloadQuestion {
}
