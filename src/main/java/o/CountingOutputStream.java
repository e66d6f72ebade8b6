/*
 * Wraps an output stream, passing each write and flush through while keeping a running byte total
 * on a TransferMetrics. On close it records the final total and an end time from an ElapsedTimer,
 * then closes the wrapped stream. An IOException from the wrapped stream stamps an error time and
 * goes to MetricsErrors.report before being rethrown, so the caller still sees the failure.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    TransferMetrics reporter;
    private final ElapsedTimer timer;
    private final OutputStream out;
    /**
     * Starts at -1, which close treats as no byte total to report.
     */
    long count = -1;

    public CountingOutputStream(OutputStream outputStream, TransferMetrics measured, ElapsedTimer timer) {
        this.out = outputStream;
        this.reporter = measured;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        if (this.count != -1) {
            this.reporter.setBytes(this.count);
        }
        // The end time is set before the wrapped close, so it is recorded even when that close
        // throws.
        this.reporter.setRequestEndTime(this.timer.elapsed());
        try {
            this.out.close();
        } catch (IOException e) {
            this.reporter.setErrorTime(this.timer.elapsed());
            MetricsErrors.report(this.reporter);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.reporter.setErrorTime(this.timer.elapsed());
            MetricsErrors.report(this.reporter);
            throw e;
        }
    }

    @Override
    public void write(int n) throws IOException {
        try {
            this.out.write(n);
            // The total changes only after the wrapped write returns, so a failed write leaves it
            // as it was.
            ++this.count;
            this.reporter.setBytes(this.count);
        } catch (IOException e) {
            this.reporter.setErrorTime(this.timer.elapsed());
            MetricsErrors.report(this.reporter);
            throw e;
        }
    }

    @Override
    public void write(byte[] byArray) throws IOException {
        try {
            this.out.write(byArray);
            this.count += (long)byArray.length;
            this.reporter.setBytes(this.count);
        } catch (IOException e) {
            this.reporter.setErrorTime(this.timer.elapsed());
            MetricsErrors.report(this.reporter);
            throw e;
        }
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        try {
            this.out.write(byArray, n, n2);
            // Adds the length argument n2, not the array's length, since only that slice is
            // written.
            this.count += (long)n2;
            this.reporter.setBytes(this.count);
        } catch (IOException e) {
            this.reporter.setErrorTime(this.timer.elapsed());
            MetricsErrors.report(this.reporter);
            throw e;
        }
    }
}
