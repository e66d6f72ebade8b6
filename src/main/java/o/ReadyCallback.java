package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReadyCallback {
    void onReady();

    /** The review tile's cancelPending: the pending submit is called off. */
    void onCancel();

    /**
     * Registers the function that receives a Boolean result.
     */
    void setCallback(Function1<? super Boolean, Unit> function1);
}
