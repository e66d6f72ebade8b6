/*
 * Parcelable snapshot of a list of fragment ids and a list of record states. instantiate turns it
 * back into records in two passes. First it builds a map from each fragment's mWho to a Fragment,
 * taking fragments the caller already holds and rebuilding the rest from the manager's saved state
 * store. Then each FragmentRecordState is instantiated against that map. The manager's state
 * store, host context and fragment factory must all be available when instantiate runs.
 */
package internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SavedFragmentRecords implements Parcelable {
    public static final Parcelable.Creator<SavedFragmentRecords> CREATOR = new Parcelable.Creator<SavedFragmentRecords>() {
        public SavedFragmentRecords createFromParcel(Parcel parcel) {
            return new SavedFragmentRecords(parcel);
        }

        public SavedFragmentRecords[] newArray(int i) {
            return new SavedFragmentRecords[i];
        }
    };
    final List<String> fragmentIds;
    final List<FragmentRecordState> recordStates;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    SavedFragmentRecords(List<String> list, List<FragmentRecordState> states) {
        this.fragmentIds = list;
        this.recordStates = states;
    }

    SavedFragmentRecords(Parcel parcel) {
        this.fragmentIds = parcel.createStringArrayList();
        this.recordStates = parcel.createTypedArrayList(FragmentRecordState.CREATOR);
    }

    /**
     * An id that is neither in map nor has a saved bundle in the store gets no entry, so a record
     * state that refers to it finds nothing under that id.
     */
    List<FragmentRecord> instantiate(FragmentsManager manager, Map<String, Fragment> map) {
        HashMap hashMap = new HashMap(this.fragmentIds.size());
        for (String str : this.fragmentIds) {
            // The lookup uses the saved id, but the result map is keyed by the fragment's mWho.
            Fragment fragment = map.get(str);
            if (fragment != null) {
                hashMap.put(fragment.mWho, fragment);
            } else {
                // Fragments not handed in are rebuilt from their saved state
                Bundle savedState = manager.getStateStore().replaceSavedState(str, null);
                if (savedState != null) {
                    // Uses the host context's loader, so classes inside the saved state and
                    // arguments resolve against the app's code.
                    ClassLoader classLoader = manager.getHost().getContext().getClassLoader();
                    // The saved bundle must carry a FragmentSavedState under "state"; if it does
                    // not, the cast result is null and calling instantiate on it throws.
                    Fragment restored = ((FragmentSavedState) savedState.getParcelable("state")).instantiate(manager.getFragmentFactory(), classLoader);
                    restored.mSavedFragmentState = savedState;
                    // Guarantees a non-null "savedInstanceState" bundle, so later reads of that
                    // key always get a Bundle.
                    if (restored.mSavedFragmentState.getBundle("savedInstanceState") == null) {
                        restored.mSavedFragmentState.putBundle("savedInstanceState", new Bundle());
                    }
                    Bundle bundle = savedState.getBundle("arguments");
                    if (bundle != null) {
                        bundle.setClassLoader(classLoader);
                    }
                    restored.setArguments(bundle);
                    hashMap.put(restored.mWho, restored);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        // Record states are instantiated in saved order, so the returned list lines up with
        // recordStates index for index.
        for (FragmentRecordState recordState : this.recordStates) {
            arrayList.add(recordState.instantiate(manager, hashMap));
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The write order, the id list first and then the typed list, must match the read order in
        // the Parcel constructor, or the ids would be read as record states.
        parcel.writeStringList(this.fragmentIds);
        parcel.writeTypedList(this.recordStates);
    }
}
