/*
 * Sends its telemetry data through the connected client's service proxy, then completes the result
 * sink with null once log has returned.
 */
package app;

public final class LogTelemetryCall implements ClientCall {
    public final TelemetryData items;

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        TelemetryClient client = (TelemetryClient) clientObject;
        ResultSink result = (ResultSink) resultObject;
        int unused = SharedState.value;
        ((TelemetryServiceProxy) client.getService()).log(this.items);
        result.setResult(null);
    }

    public LogTelemetryCall(TelemetryData items) {
        this.items = items;
    }
}
