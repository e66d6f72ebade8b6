/*
 * Bridges a status callback to a ResultCompleter: on success the pending result is decoded and
 * completed as a result, otherwise an exception built from the failed status completes it.
 */
package o;

import java.util.concurrent.TimeUnit;

final class ResultCallback implements StatusPendingResult.StatusListener {
    final StatusPendingResult pendingResult;
    final ResultCompleter completer;
    final ResultConverters.ResultDecoder converter;
    final ResultMapper mapper;

    ResultCallback(StatusPendingResult pendingResult, ResultCompleter completer, ResultConverters.ResultDecoder converter, ResultMapper mapper) {
        this.pendingResult = pendingResult;
        this.completer = completer;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        if (status.isSuccess()) {
            // Zero timeout: a success status is taken to mean the result can be read without
            // waiting.
            ApiResult jsonResult = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            completer.setResult(converter.convert(jsonResult));
        } else {
            completer.setException(ApiExceptions.fromStatus(status));
        }
    }
}
