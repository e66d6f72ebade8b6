package o

/**
 * A [StatusResult] that always reports [ResultStatus.ERROR].
 */
class ErrorResult(
    private val toolbar: ResultSource
) : StatusResult() {
    /**
     * Fixed, whatever the wrapped source holds, so callers can branch on the status alone.
     */
    override fun resultStatus(): ResultStatus {
        return ResultStatus.ERROR
    }
}
