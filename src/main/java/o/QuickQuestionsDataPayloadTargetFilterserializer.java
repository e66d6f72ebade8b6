/*
 * Holds a CreationExtras reference next to a SavedStateHandle slot; once a handle is present,
 * setExtras ignores new extras.
 */
package o;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class QuickQuestionsDataPayloadTargetFilterserializer {
    private final boolean initiallyNull;
    private CreationExtras extras;
    private SavedStateHandle savedStateHandle;

    public QuickQuestionsDataPayloadTargetFilterserializer(CreationExtras extras) {
        // Records at construction whether extras were null; clearExtras does not change it.
        this.initiallyNull = extras == null;
        this.extras = extras;
    }

    public void clearExtras() {
        this.extras = null;
    }

    public void setExtras(CreationExtras extras) {
        if (this.savedStateHandle != null) {
            return;
        }
        this.extras = extras;
    }

    public boolean canUpdateExtras() {
        // True only with no handle and no extras, for example after clearExtras while no handle is
        // held.
        return this.savedStateHandle == null && this.extras == null;
    }
}
