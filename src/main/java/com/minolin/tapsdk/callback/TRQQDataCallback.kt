package com.minolin.tapsdk.callback

import com.minolin.tapsdk.models.QQPayload

/**
 * Receives the quick-questions data the page sends with type "quick_questions".
 */
fun interface TRQQDataCallback {
    fun onQuickQuestionDataReceived(payload: QQPayload)
}
