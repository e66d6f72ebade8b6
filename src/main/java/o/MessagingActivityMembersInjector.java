/*
 * Stores dependencies straight into MessagingActivity fields, one static method per field, with no
 * checks and no required order, so a null argument is stored as is.
 */
package o;

import zendesk.classic.messaging.MessagingActivity;

public final class MessagingActivityMembersInjector implements InstanceInjector<MessagingActivity> {

    public static void setViewModel(MessagingActivity instance, EventLoop viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setMessagingCellFactory(
            MessagingActivity instance, CellFactory messagingCellFactory) {
        instance.messagingCellFactory = messagingCellFactory;
    }

    public static void setPicasso(MessagingActivity instance, ImagePipeline picasso) {
        instance.picasso = picasso;
    }

    public static void setEventFactory(
            MessagingActivity instance, UiEventFactory eventFactory) {
        instance.eventFactory = eventFactory;
    }

    public static void setMessagingComposer(
            MessagingActivity instance, InvokeOnCancel messagingComposer) {
        instance.messagingComposer = messagingComposer;
    }

    public static void setMessagingDialog(MessagingActivity instance, Object messagingDialog) {
        // The argument is typed Object and cast here, so passing anything other than a
        // DialogPresenter throws ClassCastException.
        instance.messagingDialog = (DialogPresenter) messagingDialog;
    }
}
