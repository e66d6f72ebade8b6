/*
 * Empty marker extending Android's IInterface, adding no methods of its own.
 */
package o;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
