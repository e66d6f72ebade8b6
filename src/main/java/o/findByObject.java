/*
 * Times OkHttp calls and records their URL, method, sizes, content type and status into a metrics
 * builder. Synchronous calls go through execute, which times the call itself and hands a response
 * to recordResponse or records a failure. Asynchronous calls go through enqueue, which wraps the
 * caller's callback in typeEquals and passes it the timing helper and start time.
 */
package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Request metrics.
 */
public class findByObject {

    /**
     * The start time is taken before call.execute so that the recorded duration covers the whole
     * blocking request, including any time spent before an IOException.
     */
    public static Response execute(Call call) throws IOException {
        // A fresh builder per call keeps the metrics of concurrent requests apart.
        equal requestMetrics =
                equal.create(newCodedInput.getInstance());
        getGenericSuperList durationCallHelper = new getGenericSuperList();
        long beforeCall = durationCallHelper.getStartTime();
        try {
            Response response = call.execute();
            recordResponse(response, requestMetrics, beforeCall,
                    durationCallHelper.getEndTime());
            return response;
        } catch (IOException ex) {
            // On failure there is no response, so URL and method come from the original request,
            // and size, content type and status stay unset.
            Request request = call.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    requestMetrics.setUrl(url.url().toString());
                }
                if (request.method() != null) {
                    requestMetrics.setHttpMethod(request.method());
                }
            }
            requestMetrics.setStartTime(beforeCall);
            requestMetrics.setEndTime(durationCallHelper.getEndTime());
            // The failure is marked before rethrowing, so the caller still sees the original
            // IOException.
            balancedConcat.markFailed(requestMetrics);
            throw ex;
        }
    }

    public static void enqueue(Call call, Callback clientCallback) {
        getGenericSuperList durationCallHelper = new getGenericSuperList();
        long beforeCall = durationCallHelper.getStartTime();
        // The caller's callback is not handed to OkHttp directly; typeEquals receives it along
        // with the timing helper and start time taken here.
        Callback reqMetricsCallback = new typeEquals(clientCallback, newCodedInput.getInstance(), durationCallHelper, beforeCall);
        call.enqueue(reqMetricsCallback);
    }

    /**
     * Fills the builder from a finished response and builds it; it is package-visible so callers
     * elsewhere in the package can reuse it with their own timing.
     */
    static void recordResponse(Response response, equal requestMetrics,
            long beforeCall, long afterCall) {
        Request request = response.request();
        // Without a request nothing is recorded and build is never called.
        if (request == null) {
            return;
        }
        requestMetrics.setUrl(request.url().url().toString());
        requestMetrics.setHttpMethod(request.method());
        // OkHttp reports -1 for an unknown length, so sizes are recorded only when known; for
        // example a chunked response body leaves the response size unset.
        long bytesOut = request.body() != null ? request.body().contentLength() : -1L;
        if (bytesOut != -1L) {
            requestMetrics.setRequestSize(bytesOut);
        }

        ResponseBody body = response.body();
        if (body != null) {
            long bytesIn = body.contentLength();
            if (bytesIn != -1L) {
                requestMetrics.setResponseSize(bytesIn);
            }

            MediaType contentType = body.contentType();
            if (contentType != null) {
                requestMetrics.setResponseContentType(contentType.toString());
            }
        }

        requestMetrics.setResponseCode(response.code());
        requestMetrics.setStartTime(beforeCall);
        requestMetrics.setEndTime(afterCall);
        requestMetrics.build();
    }
}
