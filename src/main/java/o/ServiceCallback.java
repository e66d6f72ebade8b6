/*
 * Declares a binder callback that receives a result status together with its payload.
 */
package o;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onResult(ResultStatus status, ResultPayload payload);
}
