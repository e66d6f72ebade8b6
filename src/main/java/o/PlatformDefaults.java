/*
 * Supplies default call adapter and converter factories. The base version gives one executor-based
 * adapter and no converters; the nested subclass puts a PlatformCallAdapterFactory ahead of the
 * executor one and adds one PlatformConverterFactory.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

class PlatformDefaults {

    List<? extends CallResultAdapter.AdapterFactory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
    }

    List<? extends BodyConverter.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }

    static final class DefaultCallAdapterFactory extends PlatformDefaults {
        @Override
        List<? extends CallResultAdapter.AdapterFactory> defaultCallAdapterFactories(Executor callbackExecutor) {
            // Like the singleton and empty lists above, Arrays.asList returns a fixed-size list,
            // so callers cannot add to it.
            return Arrays.asList(new PlatformCallAdapterFactory(), new ExecutorCallAdapterFactory(callbackExecutor));
        }

        @Override
        List<? extends BodyConverter.Factory> defaultConverterFactories() {
            return Collections.singletonList(new PlatformConverterFactory());
        }
    }
}
