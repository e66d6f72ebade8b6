/*
 * Result callback that forwards each received `Status` unchanged to its `writeValues` sink.
 */
package o;

import com.google.android.gms.common.api.Status;

final class _rootValueSeparatorAsString extends withValueToUpdate {
    final writeValues sink;

    _rootValueSeparatorAsString(writeValues writevalues) {
        super();
        this.sink = writevalues;
    }

    @Override
    public final void onResult(Status status) {
        this.sink.write(status);
    }
}
