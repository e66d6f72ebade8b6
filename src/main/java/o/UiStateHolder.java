/*
 * Holds the current UI state in LiveData and copies navigation states, and the content of content
 * states, into an event channel; construction starts at INITIAL.
 */
package o;

import androidx.lifecycle.MutableLiveData;

public class UiStateHolder implements UiState {

    private final MutableLiveData<Base> stateLiveData = new MutableLiveData<>();
    private final EventChannel<Base.Navigation> eventChannel = EventChannel.create();

    public UiStateHolder() {
        setState(INITIAL);
    }

    public void setState(Base state) {
        stateLiveData.postValue(state);
        // Any other kind of state only updates the LiveData.
        if (state instanceof Base.Navigation) {
            eventChannel.send((Base.Navigation) state);
        } else if (state instanceof Base.Content) {
            eventChannel.emit(((Base.Content) state).getContent());
        }
    }

}
