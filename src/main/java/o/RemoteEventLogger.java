/*
 * Property reference whose get call passes the receiver to its property getter, while the
 * constructors only choose the owner class and flags and forward them to the superclass.
 */
package o;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class RemoteEventLogger extends reactBridgeVersiontapsdk_release {
    public RemoteEventLogger(KDeclarationContainer owner, String name, String signature) {
        // The owner must be a getResponse, and a KClass owner gives flags 0 while any other
        // container gives 1.
        super(NO_RECEIVER, ((getResponse) owner).getClassType(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public RemoteEventLogger(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public RemoteEventLogger(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getPropertyGetter().call(receiver);
    }
}
