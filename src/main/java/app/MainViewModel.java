/*
 * Presentation layer between the screen and BusinessLogic. The state LiveData holds one ViewState
 * that starts visible and is rebuilt whenever any of seven BusinessLogic sources emits. Each
 * observer copies the current state, replaces one field and publishes the result, so the latest
 * value of every source is kept. Events, refresh and clearing are passed straight through to
 * BusinessLogic, and commands, suggestions, selection and the status level are taken from it.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public class MainViewModel extends androidx.lifecycle.ViewModel implements EventHandler
{
    private final BusinessLogic businessLogic;
    private final LiveData<Status.Info.Level> statusLevel;
    private final MediatorLiveData<Selection> selection;
    private final MediatorLiveData<ViewState> state;
    private final MediatorLiveData<Command> commands;
    
    @InjectConstructor
    MainViewModel(final BusinessLogic businessLogic) {
        this.businessLogic = businessLogic;
        this.state = new MediatorLiveData<ViewState>();
        this.statusLevel = businessLogic.getStatusLevel();
        // The initial value must be set before the sources are added, because each observer reads
        // the current state and builds on it.
        this.state.setValue(new ViewState.Builder().setVisible(true).build());
        this.selection = new MediatorLiveData<Selection>();
        this.commands = new MediatorLiveData<Command>();
        // MediatorLiveData observes its sources only while it has active observers, so fields fill
        // in once the screen observes getState.
        this.state.addSource(businessLogic.getListItems(), new Observer<List<ListItem>>() {
            @Override
            public void onChanged(final List<ListItem> list) {
                // Copying through toBuilder keeps every other field. For example, a new count
                // leaves the items, mode and message as they were.
                final ViewState newState = state.getValue().toBuilder().setItems(list).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getVisibility(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean b) {
                final ViewState newState = state.getValue().toBuilder().setVisible(b).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getFlagStatus(), new Observer<FlagStatus>() {
            @Override
            public void onChanged(final FlagStatus flagStatus) {
                // The FlagStatus is turned into a ViewState.Flag holding its flag and its detail,
                // which may be null.
                final ViewState newState = MainViewModel.this.state.getValue().toBuilder().setFlag(new ViewState.Flag(flagStatus.isFlag(), flagStatus.getDetail())).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getMode(), new Observer<Mode>() {
            @Override
            public void onChanged(final Mode mode) {
                final ViewState newState = MainViewModel.this.state.getValue().toBuilder().setMode(mode).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getMessage(), new Observer<String>() {
            @Override
            public void onChanged(final String s) {
                final ViewState newState = MainViewModel.this.state.getValue().toBuilder().setMessage(s).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getCount(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer n) {
                final ViewState newState = MainViewModel.this.state.getValue().toBuilder().setCount(n).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        this.state.addSource(businessLogic.getTarget(), new Observer<Target>() {
            @Override
            public void onChanged(final Target target) {
                final ViewState newState = MainViewModel.this.state.getValue().toBuilder().setTarget(target).build();
                MainViewModel.this.state.setValue(newState);
            }
        });
        // Copies each selection from BusinessLogic into this mediator.
        this.selection.addSource(businessLogic.getSelection(), new Observer<Selection>() {
            @Override
            public void onChanged(final Selection newSelection) {
                MainViewModel.this.selection.setValue(newSelection);
            }
        });
    }
    
    /**
     * Only asks BusinessLogic to refresh. New data then arrives through the sources observed
     * above.
     */
    public void refresh() {
        this.businessLogic.refresh();
    }
    
    public LiveData<ViewState> getState() {
        return this.state;
    }
    
    public LiveData<Status.Info.Level> getStatusLevel() {
        return this.statusLevel;
    }
    
    public LiveData<List<Suggestion>> getItems() {
        return this.businessLogic.getSuggestions();
    }
    
    public EventLiveData<Command> getCommands() {
        return this.businessLogic.getCommands();
    }
    
    /**
     * Hands out BusinessLogic's selection stream directly.
     */
    public EventLiveData<Selection> getSelection() {
        return this.businessLogic.getSelection();
    }
    
    @Override
    public void onCleared() {
        this.businessLogic.clear();
    }
    
    @Override
    public void onEvent(final Event event) {
        this.businessLogic.onEvent(event);
    }
}
