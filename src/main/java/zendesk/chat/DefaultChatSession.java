/*
 * Implements a chat session that turns visitor actions into server requests and keeps local chat
 * state in a shared DataStore. Almost every public action wraps its work in a Runnable and calls
 * enqueue. enqueue adds it to requestQueue and tries processQueue at once. The queue is drained
 * only while the observable chat phase is not INIT, and every phase change reported through update
 * tries again. Queued work either builds a PathValue with DnUpdateModels and hands it to
 * pathValueSender, or calls requestSender for text and file messages. Those messages are stored as
 * PENDING local logs before sending and stored again with their final delivery status when the
 * send completes.
 */
package zendesk.chat;

import java.io.File;
import java.util.List;
import java.util.Queue;

import o.AbstractFlowcollect1;
import o.DistinctFlowImplcollect2emit1;
import o.closedefault;
import o.collect;
import o.collectSafely;

/**
 * Observing ChatPhase lets the session learn when the phase leaves INIT, so it can run requests
 * that were queued before then.
 */
class DefaultChatSession implements ChatSession, Observer<ChatPhase> {
    /**
     * Tag passed with every closedefault call in this class, including those made from
     * errorCallback.
     */
    private static final String LOG_TAG = "ChatSession";
    private final DataStore dataStore;
    private final Connection connection;
    /**
     * Holds actions deferred while the chat phase is INIT. It is supplied by the caller and is
     * only added to and drained through enqueue and processQueue.
     */
    private final Queue<Runnable> requestQueue;
    private final PathValueSender pathValueSender;
    private final RequestSender requestSender;
    /**
     * Supplies the long that serves both as a message's timestamp and, through String.valueOf, as
     * its chat log id.
     */
    private final MessageIdGenerator messageIdGenerator;
    /**
     * Latest department choice, starting as NONE. setDepartment replaces it at call time. Queued
     * setDepartment(String) and sendMessage runnables read it only when they run, so they see
     * whatever selection is current at that moment.
     */
    private DepartmentSelection departmentSelection;

    DefaultChatSession(DataStore dataStore,
                       Connection connection,
                       Queue<Runnable> requestQueue,
                       PathValueSender pathValueSender,
                       RequestSender requestSender,
                       MessageIdGenerator messageIdGenerator) {
        this.dataStore = dataStore;
        this.connection = connection;
        this.requestQueue = requestQueue;
        this.pathValueSender = pathValueSender;
        this.requestSender = requestSender;
        this.messageIdGenerator = messageIdGenerator;
        departmentSelection = DepartmentSelection.NONE;
        // Wires collaborators to the store: pathValueSender follows connection state,
        // messageIdGenerator follows chat state, and this session follows the chat phase so that
        // update can drain the queue.
        this.dataStore.getConnectionStateMachine()
                .addObserver(pathValueSender);
        this.dataStore.getChatStateStore()
                .addObserver(messageIdGenerator);
        this.dataStore.getObservableChatPhase()
                .addObserver(this);
    }

    @Override
    public void connect() {
        connection.open();
    }

    @Override
    public void disconnect() {
        connection.close();
    }

    @Override
    public void endChat(final AbstractFlowcollect1<Void> callback) {
        // Status becomes ENDING at once, before the end flag is queued, so hasNoChatLogs already
        // reports true while the request is still waiting.
        dataStore.getChatStateStore()
                .updateChatStatus(ChatSessionStatus.ENDING);
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createEndChatFlag();
                // The connection is closed whether the end flag succeeds or fails. Only after that
                // does the caller's callback, if any, get the matching result.
                pathValueSender.enqueue(pathValue, errorCallback(new AbstractFlowcollect1<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        disconnect();
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(collectSafely error) {
                        disconnect();
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }, "Failed to end chat."));
            }
        });
    }

    @Override
    public void sendChatRating(final ChatRating chatRating, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.chatRating(chatRating);
                // As in the other simple setters, the outcome reaches the caller only through
                // errorCallback. Failures are still written out with this label even when callback
                // is null.
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to rate the chat."));
            }
        });
    }

    @Override
    public void sendChatComment(final String chatComment, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.chatComment(chatComment);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to comment the chat."));
            }
        });
    }

    @Override
    public void sendEmailTranscript(final String transcriptEmail, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.chatTranscript(transcriptEmail);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to update transcript email"));
            }
        });
    }

    @Override
    public void setDepartment(final String departmentName, final AbstractFlowcollect1<Void> callback) {
        // Selection is stored before the runnable is queued, so later sendMessage calls use it
        // even if the queued check below rejects the change.
        departmentSelection = DepartmentSelection.byDepartmentName(departmentName, dataStore);
        enqueue(new Runnable() {
            @Override
            public void run() {
                // The phase is checked when the runnable runs, not at call time. While it is
                // ACTIVE the change is refused with an "active chat" error and nothing is sent.
                if (dataStore.getObservableChatPhase().getData() == ChatPhase.ACTIVE) {
                    collectSafely error = new collect("active chat");
                    closedefault.a(LOG_TAG, "Unable to set a department. | reason: %s", error.getReason());
                    if (callback != null) {
                        callback.onError(error);
                    }
                    return;
                }
                // When DistinctFlowImplcollect2emit1.IconCompatParcelizer returns true for the
                // name, a department preference of null is sent and no id lookup happens.
                if (DistinctFlowImplcollect2emit1.IconCompatParcelizer(departmentName)) {
                    PathValue pathValue = DnUpdateModels.createDepartmentPref(null);
                    pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to clear a department."));
                    return;
                }
                // The id comes from the field, not from this call's name. If setDepartment ran
                // again before this runnable, the newer selection's id is used. A null id means
                // the selection gave no department, and an "unknown department" error is reported.
                Long departmentId = departmentSelection.getSelectedDepartmentId();

                if (departmentId != null) {
                    PathValue pathValue = DnUpdateModels.createDepartmentPref(departmentId);
                    pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to set a department."));
                } else {
                    collectSafely error = new collect("unknown department");
                    closedefault.a(LOG_TAG, "Failed to set a department. | reason: %s", error.getReason());
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            }
        });
    }

    @Override
    public void setDepartment(final long departmentId, final AbstractFlowcollect1<Void> callback) {
        // Unlike the name variant, no lookup is needed. After the ACTIVE check the given id is
        // sent directly.
        departmentSelection = DepartmentSelection.byDepartmentId(departmentId);
        enqueue(new Runnable() {
            @Override
            public void run() {
                if (dataStore.getObservableChatPhase().getData() == ChatPhase.ACTIVE) {
                    collectSafely error = new collect("active chat");
                    closedefault.a(LOG_TAG, "Unable to set a department. | reason: %s", error.getReason());
                    if (callback != null) {
                        callback.onError(error);
                    }
                    return;
                }
                PathValue pathValue = DnUpdateModels.createDepartmentPref(departmentId);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to set a department."));
            }
        });
    }

    @Override
    public void setVisitorInfo(final VisitorInfo visitorInfo, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createVisitorInfoUpdate(visitorInfo);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to set visitor info."));
                // Visitor info is set right after the update is handed to pathValueSender, without
                // waiting for the send's result. Observers therefore see the new info even if the
                // send later fails.
                dataStore.getObservableVisitorInfo()
                        .setData(visitorInfo);
            }
        });
    }

    @Override
    @Deprecated
    public void requestChat() {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createRequestChat();
                // No caller callback exists here, so errorCallback only writes out a failure.
                pathValueSender.enqueue(pathValue, errorCallback(null, "Failed to request chat."));
            }
        });
    }

    @Override
    public void sendTyping(boolean typing) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createVisitorTypingStatus(typing);
                // Typing updates likewise have no callback, and failures are only written out.
                pathValueSender.enqueue(pathValue, errorCallback(null, "Failed to send visitor typing."));
            }
        });
    }

    @Override
    public void sendOfflineForm(final OfflineForm offlineForm,
                                final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // The form's message is checked when the runnable runs. When IconCompatParcelizer
                // returns true, an "Empty message" error is reported and no request is made.
                // offlineForm must be non-null, since getMessage is called on it.
                if (DistinctFlowImplcollect2emit1.IconCompatParcelizer(offlineForm.getMessage())) {
                    collectSafely error = new collect("Empty message");
                    closedefault.a(LOG_TAG, "Failed to send an offline form | reason: %s", error.getReason());
                    if (callback != null) {
                        callback.onError(error);
                    }
                    return;
                }
                PathValue pathValue = DnUpdateModels.offlineForm(offlineForm);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to send an offline form"));
            }
        });
    }

    @Override
    public void sendPushToken(final String pushToken,
                              final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createPushTokenUpdate(pushToken);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to send push token."));
            }
        });
    }

    @Override
    public void sendVisitorPath(final VisitorPath visitorPath,
                                final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.createVisitorPathUpdate(visitorPath);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to send visitor path."));
            }
        });
    }

    @Override
    public void addVisitorTags(final List<String> tags, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // Tags pass unchanged to DnUpdateModels. Adding and removing use separate builders
                // but share the same errorCallback path.
                PathValue pathValue = DnUpdateModels.createVisitorTags(tags);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to add visitor tags."));
            }
        });
    }

    @Override
    public void removeVisitorTags(final List<String> tags, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.removeVisitorTags(tags);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to remove visitor tags."));
            }
        });
    }

    @Override
    public void setVisitorNote(final String note, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                // setNotes and appendNotes differ only in the PathValue built. Both are queued
                // like the other setters.
                PathValue pathValue = DnUpdateModels.setNotes(note);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to set visitor note."));
            }
        });
    }

    @Override
    public void appendVisitorNote(final String note, final AbstractFlowcollect1<Void> callback) {
        enqueue(new Runnable() {
            @Override
            public void run() {
                PathValue pathValue = DnUpdateModels.appendNotes(note);
                pathValueSender.enqueue(pathValue, errorCallback(callback, "Failed to append visitor note."));
            }
        });
    }

    @Override
    public ChatLog.AttachmentMessage sendFile(final File file,
                                              final AbstractFlowcollect1<ChatLog.AttachmentMessage> callback,
                                              final FileUploadListener listener) {
        // One generated id serves as timestamp and log id for this attachment. If it returns 42,
        // the success path later looks up chat log "42".
        final long timestamp = messageIdGenerator.newId();
        // This PENDING copy is the one returned to the caller and stored locally before any
        // upload, so the file can be shown immediately.
        final ChatLog.AttachmentMessage attachmentMessage = DnConverterUtils.attachmentMessage(timestamp, file, dataStore, DeliveryStatus.PENDING);
        final ChatStateStore chatStateStore = this.dataStore.getChatStateStore();
        final CompletionCallback completionCallback = new CompletionCallback<DeliveryStatus>() {
            @Override
            public void onCompleted(DeliveryStatus status) {
                // On completion the attachment log is rebuilt from the same timestamp and file
                // with the final status and inserted again. The stored entry therefore reflects
                // success or failure even when callback is null.
                ChatLog.AttachmentMessage localAttachmentMessage = DnConverterUtils.attachmentMessage(timestamp, file, dataStore, status);
                chatStateStore.insertLocalAttachmentMessageLog(localAttachmentMessage);
                if (callback == null) {
                    return;
                }
                // For a status that has not failed, the caller gets the entry read back from the
                // store by its id rather than the local copy. For a failed status it gets the
                // error built by DeliveryStatus.toErrorResponse.
                if (!DeliveryStatus.hasFailed(status)) {
                    ChatLog.AttachmentMessage savedAttachmentMsg;
                    String chatLogId = String.valueOf(timestamp);
                    savedAttachmentMsg = (ChatLog.AttachmentMessage) chatStateStore.findChatLog(chatLogId);
                    callback.onSuccess(savedAttachmentMsg);
                    return;
                }
                closedefault.write(LOG_TAG, "Failed to send file. | reason: %s, id=%s", status, attachmentMessage.getId());
                callback.onError(DeliveryStatus.toErrorResponse(status));
            }
        };
        // The pending entry is inserted before enqueue, because enqueue can start the upload
        // within this call when the phase is not INIT.
        chatStateStore.insertLocalAttachmentMessageLog(attachmentMessage);
        enqueue(new Runnable() {
            @Override
            public void run() {
                // The upload starts only when the queue drains, so a file sent during INIT stays
                // PENDING locally until the phase changes.
                requestSender.sendFile(timestamp, file, listener, completionCallback);
            }
        });
        return attachmentMessage;
    }

    @Override
    public ChatLog.Message sendMessage(final String message,
                                       final AbstractFlowcollect1<ChatLog.Message> callback) {
        // Mirrors sendFile for text: one generated id keys the local log, the completion update
        // and the final lookup by String.valueOf(timestamp).
        final long timestamp = messageIdGenerator.newId();
        final ChatLog.Message chatMessage = DnConverterUtils.message(timestamp, message, dataStore, DeliveryStatus.PENDING);
        final ChatStateStore chatStateStore = this.dataStore.getChatStateStore();
        final CompletionCallback completionCallback = new CompletionCallback<DeliveryStatus>() {
            @Override
            public void onCompleted(DeliveryStatus status) {
                ChatLog.Message localChatMessage = DnConverterUtils.message(timestamp, message, dataStore, status);
                chatStateStore.insertLocalMessageLog(localChatMessage);
                if (callback == null) {
                    return;
                }
                if (!DeliveryStatus.hasFailed(status)) {
                    ChatLog.Message savedChatMsg;
                    String chatLogId = String.valueOf(timestamp);
                    savedChatMsg = (ChatLog.Message) chatStateStore.findChatLog(chatLogId);
                    callback.onSuccess(savedChatMsg);
                    return;
                }
                closedefault.write(LOG_TAG, "Failed to send message. | reason: %s, id=%s", status, chatMessage.getId());
                callback.onError(DeliveryStatus.toErrorResponse(status));
            }
        };
        chatStateStore.insertLocalMessageLog(chatMessage);
        enqueue(new Runnable() {
            @Override
            public void run() {
                // departmentSelection is read here, at drain time. A message queued during INIT
                // therefore goes out with the department chosen last before the queue drains.
                requestSender.sendMessage(timestamp, message, completionCallback, departmentSelection);
            }
        });
        return chatMessage;
    }

    @Override
    public boolean deleteFailedChatLog(String chatLogId) {
        ChatStateStore chatStateStore = this.dataStore.getChatStateStore();
        // Text logs are tried first and attachment logs second. The method returns true as soon as
        // either delete returns a removed entry, and false, with a line written out, when neither
        // does.
        if (chatStateStore.deleteLocalMessageLog(chatLogId) != null) {
            return true;
        }
        if (chatStateStore.deleteLocalAttachmentMessageLog(chatLogId) != null) {
            return true;
        }
        closedefault.write(LOG_TAG, "Unable to delete the failed message. Invalid chat log id=%s", chatLogId);
        return false;
    }

    @Override
    public ChatLog.Message resendFailedMessage(String chatLogId, AbstractFlowcollect1<ChatLog.Message> callback) {
        ChatStateStore chatStateStore = this.dataStore.getChatStateStore();
        // The old entry is removed before resending, and sendMessage assigns a fresh id. The
        // resent message therefore appears under a new chat log id rather than the failed one, and
        // that new message is returned.
        ChatLog.Message message = chatStateStore.deleteLocalMessageLog(chatLogId);
        if (message == null) {
            closedefault.write(LOG_TAG, "Unable to resend the failed message. Invalid chat log id=%s", chatLogId);
            return null;
        }
        return sendMessage(message.getMessage(), callback);
    }

    @Override
    public ChatLog.AttachmentMessage resendFailedFile(String chatLogId, AbstractFlowcollect1<ChatLog.AttachmentMessage> callback, FileUploadListener fileUploadListener) {
        ChatStateStore chatStateStore = this.dataStore.getChatStateStore();
        // Same pattern for files: the old entry is deleted, and null is returned when no
        // attachment log has this id.
        ChatLog.AttachmentMessage attachmentMessage = chatStateStore.deleteLocalAttachmentMessageLog(chatLogId);
        if (attachmentMessage == null) {
            closedefault.write(LOG_TAG, "Unable to resend the failed file. Invalid chat log id=%s", chatLogId);
            return null;
        }
        Attachment attachment = attachmentMessage.getAttachment();
        // The file comes from the deleted entry's attachment and is sent as a new attachment
        // message with its own id. The given listener is passed on to that new upload.
        return sendFile(attachment.getFile(), callback, fileUploadListener);
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        // Reads the current value held by the connection state machine; it neither opens nor
        // closes the connection.
        return dataStore.getConnectionStateMachine()
                .getData();
    }

    @Override
    public void observeConnectionStatus(ObservationScope observationScope, Observer<ConnectionStatus> observer) {
        // Each observe method forwards the scope and observer unchanged to the matching DataStore
        // observable.
        dataStore.getConnectionStateMachine()
                .observe(observationScope, observer);
    }

    @Override
    public void observeChatState(ObservationScope observationScope, Observer<ChatState> observer) {
        dataStore.getChatStateStore()
                .observe(observationScope, observer);
    }

    @Override
    public void observeChatSettings(ObservationScope observationScope, Observer<ChatSettings> observer) {
        dataStore.getObservableChatSettings()
                .observe(observationScope, observer);
    }

    @Override
    public void observeAccount(ObservationScope observationScope, Observer<Account> observer) {
        dataStore.getObservableAccount()
                .observe(observationScope, observer);
    }

    @Override
    public void observeVisitorInfo(ObservationScope observationScope, Observer<VisitorInfo> observer) {
        dataStore.getObservableVisitorInfo()
                .observe(observationScope, observer);
    }

    @Override
    public boolean hasNoChatLogs() {
        ChatState chatState = dataStore.getChatStateStore().getData();
        // A missing chat state counts as having no logs.
        if (chatState == null) {
            return true;
        }
        List<ChatLog> chatLogs = chatState.getChatLogs();
        ChatSessionStatus chatSessionStatus = chatState.getChatSessionStatus();
        // An ENDED or ENDING session counts as empty even when logs exist; otherwise the result is
        // whether the log list is empty. For example, ENDING with three logs returns true, and an
        // open session with three logs returns false.
        return (chatSessionStatus == ChatSessionStatus.ENDED ||
                    chatSessionStatus == ChatSessionStatus.ENDING ||
                    chatLogs.isEmpty());
    }

    /**
     * Adapts a Void callback to the PathValue callback that pathValueSender expects. Success
     * passes null through. Failure is written with LOG_TAG and the given label through
     * closedefault.write, then forwarded. A null callback is allowed, so requests without a caller
     * callback still have their errors written out.
     */
    private static AbstractFlowcollect1<PathValue> errorCallback(final AbstractFlowcollect1<Void> callback, final String error) {
        return new AbstractFlowcollect1<PathValue>() {
            @Override
            public void onSuccess(PathValue pathValue) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(collectSafely errorResponse) {
                closedefault.write(LOG_TAG, "%s | reason: %s", error, errorResponse.getReason());
                if (callback != null) {
                    callback.onError(errorResponse);
                }
            }
        };
    }

    @Override
    public void update(ChatPhase argument) {
        // Any phase notification, whatever its value, triggers a drain attempt. processQueue
        // rechecks the stored phase rather than using the argument.
        processQueue();
    }

    private void processQueue() {
        ChatPhase chatPhase = dataStore.getObservableChatPhase().getData();
        // While the phase is INIT nothing runs, and requests accumulate until update reports a new
        // phase.
        if (chatPhase == ChatPhase.INIT) {
            return;
        }
        // Each runnable is removed before it runs, and emptiness is rechecked every pass. Work
        // enqueued by a running runnable is therefore also run before the drain ends.
        while (!requestQueue.isEmpty()) {
            Runnable queueItem = requestQueue.remove();
            queueItem.run();
        }
    }

    private void enqueue(Runnable runnable) {
        // The request is added first and a drain is then attempted. When the phase is not INIT, it
        // runs within this call together with any requests still waiting.
        requestQueue.add(runnable);
        processQueue();
    }
}
