/*
 * When apply runs, registers a measurement event listener on the service behind a
 * MeasurementExecutor.
 */
package app;

final class ExecutorListenerTask extends ServiceCall
{
    final MeasurementExecutor executor;
    final MeasurementEventListener listener;
    
    ExecutorListenerTask(final MeasurementExecutor executor, final MeasurementEventListener listener) {
        super(executor, true);
        this.executor = executor;
        this.listener = listener;
    }
    
    @Override
    final void apply() {
        // checkNotNull guards the service taken from the executor before the listener is
        // registered on it.
        NullChecks.checkNotNull(MeasurementExecutor.serviceOf(this.executor)).registerOnMeasurementEventListener(this.listener);
    }
}
