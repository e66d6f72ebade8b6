/*
 * Holds the settings of a notification reply input and converts them into platform RemoteInput
 * objects. toRemoteInputArray maps an array element by element through toRemoteInput, which hands
 * off to RemoteInputHelper. RemoteInputHelper fills a RemoteInput.Builder from the getters. Each
 * of the small nested helpers forwards a single builder call.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    private boolean mAllowFreeFormInput;
    private Set<String> mAllowedDataTypes;
    private CharSequence[] mChoices;
    private Bundle mExtras;
    private CharSequence mLabel;
    private String mResultKey;
    private int mSemanticAction;

    public String getResultKey() {
        return this.mResultKey;
    }

    public CharSequence getLabel() {
        return this.mLabel;
    }

    public CharSequence[] getChoices() {
        return this.mChoices;
    }

    public Set<String> getAllowedDataTypes() {
        return this.mAllowedDataTypes;
    }

    public boolean isDataOnly() {
        return !getAllowFreeFormInput() && (getChoices() == null || getChoices().length == 0) && getAllowedDataTypes() != null && !getAllowedDataTypes().isEmpty();
    }

    public boolean getAllowFreeFormInput() {
        return this.mAllowFreeFormInput;
    }

    public int getSemanticAction() {
        return this.mSemanticAction;
    }

    public Bundle getExtras() {
        return this.mExtras;
    }

    /**
     * A null array yields null rather than an empty array; order is kept, and each element is
     * converted on its own.
     */
    static RemoteInput[] toRemoteInputArray(RemoteInputData[] remoteInputDataArr) {
        if (remoteInputDataArr == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputDataArr.length];
        for (int i = 0; i < remoteInputDataArr.length; i++) {
            remoteInputArr[i] = toRemoteInput(remoteInputDataArr[i]);
        }
        return remoteInputArr;
    }

    static RemoteInput toRemoteInput(RemoteInputData remoteInputCompat) {
        return RemoteInputHelper.buildRemoteInput(remoteInputCompat);
    }

    static class RemoteInputHelper {
        public static RemoteInput buildRemoteInput(RemoteInputData remoteInputData) {
            // Copies the result key, label, choices, free-form flag and extras first, so the
            // data-type and edit-choices steps below add to an already filled builder.
            RemoteInput.Builder addExtras = new RemoteInput.Builder(remoteInputData.getResultKey()).setLabel(remoteInputData.getLabel()).setChoices(remoteInputData.getChoices()).setAllowFreeFormInput(remoteInputData.getAllowFreeFormInput()).addExtras(remoteInputData.getExtras());
            Set<String> allowedDataTypes = remoteInputData.getAllowedDataTypes();
            // Each allowed MIME type is enabled on the builder, and a null set skips this step
            // entirely.
            if (allowedDataTypes != null) {
                for (String str : allowedDataTypes) {
                    AllowDataTypeHelper.setAllowDataType(addExtras, str, true);
                }
            }
            // setEditChoicesBeforeSending exists only from API 29, so on older releases the
            // semantic action is not applied.
            if (Build.VERSION.SDK_INT >= 29) {
                EditChoicesHelper.setEditChoicesBeforeSending(addExtras, remoteInputData.getSemanticAction());
            }
            return addExtras.build();
        }
    }

    static class AllowDataTypeHelper {
        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean isAllowed) {
            return builder.setAllowDataType(mimeType, isAllowed);
        }
    }

    static class EditChoicesHelper {
        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int userAction) {
            return builder.setEditChoicesBeforeSending(userAction);
        }
    }
}
