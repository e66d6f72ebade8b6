/*
 * Builds pending results that are already complete: one for a failed result and one for any
 * Status.
 */
package o;

public final class Results {
    public static <R extends ApiResult> PendingApiResult<R> failedResult(R result, ApiClient client) {
        ContextChecks.checkNotNull(result, "Result must not be null");
        // Only failure statuses are accepted here; a SUCCESS status throws.
        ContextChecks.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        BasePendingApiResult pendingResult = new PresetPendingResult<>(client, result);
        // The result is set at once, so the returned pending result is already complete.
        pendingResult.setResult(result);
        return pendingResult;
    }

    /**
     * Unlike failedResult, any status, including SUCCESS, is accepted.
     */
    public static PendingApiResult<com.google.android.gms.common.api.Status> statusResult(com.google.android.gms.common.api.Status status, ApiClient client) {
        ContextChecks.checkNotNull(status, "Result must not be null");
        BasePendingApiResult<com.google.android.gms.common.api.Status> pendingResult = new StatusPendingResult(client);
        pendingResult.setResult(status);
        return pendingResult;
    }
}
