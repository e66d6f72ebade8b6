/*
 * Runs a set of ChatEngine options and shows one of them at a time. It sends each EngineEvent from
 * the selected engine into LiveData or LiveEvent streams for the UI. It passes user events to the
 * selected engine and tells the listener about each one. refresh blocks input and then picks an
 * engine, possibly after asking every engine whether it has an ongoing conversation. selectOption
 * stops the previous engine, resets the input field and menu, and then starts the new one. Message
 * lists are kept per engine and merged, so the transcript keeps history from engines selected
 * earlier.
 */
package o;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatPresenter implements UserEventHandler, ChatEngineHost, ChatEngine.Observer {
    private static final EngineEvent RESET_EVENT;
    private static final EngineEvent CLEAR_MENU_EVENT;
    /**
     * Settings that RESET_EVENT applies each time an engine is selected.
     */
    private static final InputFieldSettings DEFAULT_STATE = new InputFieldSettings(0L, false);
    private final ChatListener callback;
    private final BotAgentDetails botDetails;
    private final List<ChatEngine> options;
    private final List<ChatConfiguration> configurations;
    private final Map<ChatEngine, List<MessagingItem>> messagesByOption;
    private final MutableLiveData<List<MessagingItem>> messages;
    private final MutableLiveData<List<ChatMenuItem>> menuItems;
    private final MutableLiveData<TypingState> typingState;
    private final MutableLiveData<ConnectionState> connectionState;
    private final MutableLiveData<String> inputText;
    private final MutableLiveData<Integer> inputType;
    private final MutableLiveData<Boolean> inputEnabled;
    private final MutableLiveData<InputFieldSettings> inputState;
    private final LiveEvent<EngineEvent.Navigation.Navigate> navigation;
    private final LiveEvent<DialogRequest> dialog;
    private final LiveEvent<Banner> banner;
    private ChatEngine selectedOption;

    static {
        // Empty text, input enabled, default settings and input type 131073, the same literal
        // update() falls back to when an event carries no type.
        RESET_EVENT = new EngineEvent.Conversation.UpdateInputField("", true, DEFAULT_STATE, 131073);
        CLEAR_MENU_EVENT = new EngineEvent.ApplyMenuItems(new ChatMenuItem[0]);
    }

    @InjectedConstructor
    ChatPresenter(Resources resources, List<ChatEngine> options, ChatSetup task,
            ChatListener callback) {
        // Null entries are dropped and order is kept, so candidates.get(0) in selectAvailable is
        // the first non-null engine given.
        this.options = new ArrayList<>(options.size());
        for (ChatEngine option : options) {
            if (option != null) {
                this.options.add(option);
            }
        }
        this.callback = callback;
        this.configurations = task.getConfigurations();
        botDetails = task.getBotAgentDetails(resources);
        // Insertion-ordered, so merged messages are grouped by engine in the order each engine
        // first posted items.
        messagesByOption = new LinkedHashMap<>();
        messages = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        typingState = new MutableLiveData<>();
        connectionState = new MutableLiveData<>();
        inputText = new MutableLiveData<>();
        inputType = new MutableLiveData<>();
        inputEnabled = new MutableLiveData<>();
        inputState = new MutableLiveData<>();
        navigation = new LiveEvent<>();
        banner = new LiveEvent<>();
        dialog = new LiveEvent<>();
    }

    @Override
    public void update(EngineEvent event) {
        // Unknown event names are ignored. Values are sent with postValue, so this may run on any
        // thread, but observers receive only the latest value posted before the main thread
        // dispatches.
        switch (event.getName()) {
            case "update_connection_state":
                EngineEvent.Conversation.UpdateConnectionState connectionState = (EngineEvent.Conversation.UpdateConnectionState) event;
                this.connectionState.postValue(connectionState.getState());
                break;
            case "show_typing":
                EngineEvent.Conversation.ShowTyping typing = (EngineEvent.Conversation.ShowTyping) event;
                TypingState typingState = new TypingState(true, typing.getTypingInfo());
                this.typingState.postValue(typingState);
                break;
            case "hide_typing":
                TypingState typingState1 = new TypingState(false);
                this.typingState.postValue(typingState1);
                break;
            case "apply_messaging_items":
                EngineEvent.Conversation.ApplyMessagingItems messaging = (EngineEvent.Conversation.ApplyMessagingItems) event;
                // Each event replaces this engine's whole list, so an engine must send its full
                // set of items every time, not just new ones.
                messagesByOption.put(selectedOption, messaging.getMessagingItems());
                List<MessagingItem> messages = new ArrayList<>();
                for (Map.Entry<ChatEngine, List<MessagingItem>> entry : messagesByOption.entrySet()) {
                    for (MessagingItem message : entry.getValue()) {
                        // Agent messages are rebuilt so that the last flag is true only for
                        // messages of the selected engine. For example, after switching from
                        // engine A to engine B, A's agent messages get false and B's get true.
                        // Other item types pass through unchanged.
                        if (message instanceof MessagingItem.AgentMessage) {
                            Date sentAt = message.getDate();
                            String id = message.getMessageId();
                            MessagingItem.AgentMessage textMessage = (MessagingItem.AgentMessage) message;
                            BotAgentDetails sender = textMessage.getAgent();
                            String content = textMessage.getContent();
                            List<ChatEngine.TransferOptionDescription> actions = textMessage.getTransferOptions();
                            boolean ENDED = selectedOption != null &&
                                    entry.getKey().equals(selectedOption);
                            message = new MessagingItem.AgentMessage(sentAt, id, sender, content, actions, ENDED);
                        }
                        messages.add(message);
                    }
                }
                this.messages.postValue(messages);
                // The listener gets the same merged list that observers see.
                callback.onMessagesChanged(messages);
                break;
            case "apply_menu_items":
                EngineEvent.ApplyMenuItems menu = (EngineEvent.ApplyMenuItems) event;
                this.menuItems.postValue(menu.getMenuItems());
                break;
            case "update_input_field_state":
                EngineEvent.Conversation.UpdateInputField field = (EngineEvent.Conversation.UpdateInputField) event;
                String text = field.getText();
                // Null text, enabled flag or settings leave the earlier value in place, but a null
                // input type resets the type to 131073.
                if (text != null) {
                    this.inputText.postValue(text);
                }
                Boolean enabled = field.getEnabled();
                if (enabled != null) {
                    this.inputEnabled.postValue(enabled);
                }
                InputFieldSettings state = field.getSettings();
                if (state != null) {
                    this.inputState.postValue(state);
                }
                Integer type = field.getInputType();
                if (type != null) {
                    this.inputType.postValue(type);
                } else {
                    this.inputType.postValue(131073);
                }
                break;
            case "show_dialog":
                EngineEvent.ShowDialog dialog = (EngineEvent.ShowDialog) event;
                this.dialog.postValue(dialog.getDialog());
                break;
            case "show_banner":
                EngineEvent.ShowBanner banner = (EngineEvent.ShowBanner) event;
                this.banner.postValue(banner.getBanner());
                break;
            case "navigation":
                EngineEvent.Navigation.Navigate navigation = (EngineEvent.Navigation.Navigate) event;
                this.navigation.postValue(navigation);
                break;
        }
    }

    @Override
    public void onEvent(UserEvent event) {
        callback.onUserEvent(event);
        // The listener is told before routing. Transfer clicks are never passed to the current
        // engine. Instead, the first engine whose id matches the clicked option is selected. If
        // none matches, nothing else happens.
        if (event.getType().equals("transfer_option_clicked")) {
            UserEvent.TransferOptionClicked click = (UserEvent.TransferOptionClicked) event;
            for (ChatEngine option : options) {
                if (click.getOption().getOptionId().equals(option.getId())) {
                    selectOption(option);
                    return;
                }
            }
        } else if (selectedOption != null) {
            selectedOption.onEvent(event);
        }
    }

    void refresh() {
        // Pushes an input-field update built from false before any engine is chosen; the engine
        // picked afterwards can replace it.
        update(EngineEvent.Conversation.UpdateInputField.of(false));
        selectAvailable(options);
    }

    private void selectOption(ChatEngine option) {
        // Reselecting the engine already in use does not stop it, but it is registered again and
        // restarted.
        if (selectedOption != null && selectedOption != option) {
            stopOption(selectedOption);
        }
        selectedOption = option;
        selectedOption.registerObserver(this);

        // The reset and the empty menu are posted before start, so anything the engine posts while
        // starting overrides them.
        update(RESET_EVENT);
        update(CLEAR_MENU_EVENT);
        selectedOption.start(this);
    }

    /**
     * Stops and unregisters the selected engine but keeps the reference to it.
     */
    void stopCurrent() {
        if (selectedOption != null) {
            selectedOption.stop();
            selectedOption.unregisterObserver(this);
        }
    }

    private void stopOption(ChatEngine option) {
        option.stop();
        option.unregisterObserver(this);
    }

    androidx.lifecycle.LiveData<List<MessagingItem>> getMessages() {
        return messages;
    }

    androidx.lifecycle.LiveData<List<ChatMenuItem>> getMenuItems() {
        return menuItems;
    }

    androidx.lifecycle.LiveData<TypingState> getTypingState() {
        return typingState;
    }

    androidx.lifecycle.LiveData<ConnectionState> getConnectionState() {
        return connectionState;
    }

    MutableLiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<Integer> getInputType() {
        return inputType;
    }

    MutableLiveData<Boolean> getInputEnabled() {
        return inputEnabled;
    }

    MutableLiveData<InputFieldSettings> getInputState() {
        return inputState;
    }

    LiveEvent<EngineEvent.Navigation.Navigate> getNavigation() {
        return navigation;
    }

    LiveEvent<DialogRequest> getDialog() {
        return dialog;
    }

    LiveEvent<Banner> getBanner() {
        return banner;
    }

    @Override
    public List<ChatEngine.TransferOptionDescription> getTransferOptionDescriptions() {
        // Excludes the selected engine and engines with no description. With A, B and C, B
        // selected and C's description null, only A's description is returned.
        List<ChatEngine.TransferOptionDescription> descriptions = new ArrayList<>(options.size());
        for (ChatEngine option : options) {
            if (!option.equals(selectedOption) && option.getTransferOptionDescription() != null) {
                descriptions.add(option.getTransferOptionDescription());
            }
        }
        return descriptions;
    }

    @Override
    public EngineListener getListener() {
        return callback;
    }

    @Override
    public BotAgentDetails getBotDetails() {
        return botDetails;
    }

    @Override
    public List<ChatConfiguration> getJobs() {
        return configurations;
    }

    /**
     * Null or empty input selects nothing, and a single candidate is selected at once. Otherwise
     * every candidate is asked whether its conversation is ongoing, and once all have answered,
     * the first one that answered yes is chosen, or candidates.get(0) if none did.
     */
    private void selectAvailable(final List<ChatEngine> candidates) {
        if (ListChecks.isEmpty(candidates)) {
            return;
        }
        if (candidates.size() == 1) {
            selectOption(candidates.get(0));
            return;
        }
        final List<ChatEngine> available = new ArrayList<>();
        // Once every candidate has answered, prefer one with an ongoing conversation.
        CountdownTrigger disposable = new CountdownTrigger(new CountdownTrigger.Listener() {
            @Override
            public void onDone() {
                if (ListChecks.hasItems(available)) {
                    selectOption(available.get(0));
                } else {
                    selectOption(candidates.get(0));
                }
            }
        });
        // The count is set before any query is sent, so callbacks that return straight away still
        // count toward the total.
        disposable.setCount(candidates.size());
        for (final ChatEngine option : candidates) {
            option.isConversationOngoing(new ChatEngine.OngoingCallback() {
                @Override
                public void onResult(ChatEngine option, boolean ongoing) {
                    if (ongoing) {
                        // This list is in answer order, not candidate order, so "first ongoing"
                        // means the first to report it.
                        available.add(option);
                    }
                    disposable.countDown();
                }
            });
        }
    }
}
