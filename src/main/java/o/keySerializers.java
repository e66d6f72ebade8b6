/*
 * Extends Android's IInterface without adding methods, so implementers need only provide
 * asBinder().
 */
package o;

import android.os.IInterface;

public interface keySerializers extends IInterface {
}
