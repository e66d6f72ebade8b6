/*
 * Builder for a Questionserializer: chain lifecycle and savedStateHandle, then call build.
 */
package o;

import androidx.lifecycle.SavedStateHandle;

public interface QuickQuestionsDataPayloadserializer {
    QuickQuestionsDataPayloadserializer lifecycle(ComponentLifecycle lifecycle);

    QuickQuestionsDataPayloadserializer savedStateHandle(SavedStateHandle handle);

    Questionserializer build();
}
