/*
 * Abstract source of an Android Context and its matching TargetType.
 */
package app;

import android.content.Context;

abstract class ContextProvider {
    abstract Context getContext();

    abstract TargetType getTargetType();
}
