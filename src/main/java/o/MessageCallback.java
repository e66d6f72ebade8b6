/*
 * Binder interface with one callback that receives an android.os.Message.
 */
package o;

import android.os.IInterface;
import android.os.Message;

interface MessageCallback extends IInterface {
    void onMessage(Message message);
}
