package o

/**
 * The message details' name for the support-link rule: a message whose goto is "support" or
 * "feedback" (RedemptionDetailsInstructionsFragment.isSupportOrFeedbackMessage).
 */
object SupportGotoChecker {
    fun matchesSupportGoto(message: Message): Boolean = RedemptionDetailsInstructionsFragment.isSupportOrFeedbackMessage(message)
}
