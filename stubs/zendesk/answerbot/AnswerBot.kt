// Stand-in for the Zendesk answer bot entry point (not served): init, as
// o/RedemptionDetailsInstructionsFragment calls it.
package zendesk.answerbot

import zendesk.core.Zendesk
import zendesk.support.Guide

enum class AnswerBot {
    INSTANCE;

    private var zendesk: Zendesk? = null
    private var guide: Guide? = null

    fun init(zendesk: Zendesk, guide: Guide) {
        this.zendesk = zendesk
        this.guide = guide
    }
}
