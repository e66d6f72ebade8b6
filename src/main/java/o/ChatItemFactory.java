/*
 * Turns a list of Request models into ChatListItem entries that pair a view model with a
 * ScopeKind.Type and a view class. createScopes copies the input and, while the conversation is
 * active, appends one TimedEvent. It ranks the whole list once and passes each item, with the
 * Worker at the same index, through buildScope. buildScope and its two sub-dispatchers pick a
 * type-specific builder by runtime type, and items of unrecognized types are dropped. Click,
 * retry, long-click and selection callbacks built here all turn user actions into events made by
 * ChatEventFactory and send them to the shared EventSink.
 */
package o;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ChatItemFactory {
    /**
     * Random id made once when the class loads. Every appended TimedEvent and the item built for
     * it use this id, so that entry keeps the same id across calls within one process but gets a
     * new one in the next process.
     */
    static final String uuid;
    /**
     * Fallback label for the appended item when the conversation info carries none.
     */
    private static final Label defaultLabel;
    private final Ranker ranker;
    private final Session session;
    private final EventSink sink;
    private final ChatEventFactory converter;
    private final TimeSource timeSource;
    private final Mapper mapper;
    /**
     * Only buildGroupedScope reads this flag, to choose between the wrapped and plain grouped
     * view; other request types ignore it.
     */
    private final boolean quickReplyEnabled;

    static {
        uuid = UUID.randomUUID().toString();
        defaultLabel = new Label("", "", false);
    }

    @Inject
    ChatItemFactory(final Ranker Ranker, final Session Session, final EventSink EventSink, final ChatEventFactory ChatEventFactory, final TimeSource TimeSource, final Mapper Mapper, @EnableQuickReplyWrapper(value = "Quick reply wrapping enabled") final boolean quickReplyEnableWrapper) {
        this.ranker = Ranker;
        this.session = Session;
        this.sink = EventSink;
        this.converter = ChatEventFactory;
        this.timeSource = TimeSource;
        this.mapper = Mapper;
        this.quickReplyEnabled = quickReplyEnableWrapper;
    }

    /**
     * Null models give an immutable empty list. Otherwise the result can be shorter than the
     * input, because items no builder recognizes are skipped. Example: three models with active
     * info become four items, and if all are recognized the result has four entries, the last of
     * type TIMED_EVENT.
     */
    List<ChatListItem> createScopes(final List<Request> models, final ConversationState.Info convoInfo, final Key conversationRepo, final Address extractor) {
        if (models == null) {
            return Collections.emptyList();
        }
        // Works on a copy so that appending the extra item never changes the caller's list.
        final List<Request> items = ListUtils.toMutableList(models);
        // An extra item with a fixed id and the current date is appended while the conversation state is active.
        if (convoInfo != null && convoInfo.isActive()) {
            final Label hash = (convoInfo.getLabel() != null) ? convoInfo.getLabel() : ChatItemFactory.defaultLabel;
            items.add(new TimedEvent(this.session.currentDate(), ChatItemFactory.uuid, hash));
        }
        // Ranking runs after the append so the extra item also gets a Worker. rank must return an
        // entry for each item in the same order, because rank.get(i) is paired with items.get(i).
        final List<Worker> rank = this.ranker.rank(items);
        final List<ChatListItem> list = new ArrayList<ChatListItem>(items.size());
        for (int i = 0; i < items.size(); ++i) {
            final ChatListItem build = buildScope(items.get(i), rank.get(i), conversationRepo, extractor, this.timeSource, this.mapper, this.sink, this.converter, this.quickReplyEnabled);
            // A null result means no builder matched the item's runtime type.
            if (build != null) {
                list.add(build);
            }
        }
        return list;
    }

    /**
     * Top-level dispatch on Plain, Dated, Grouped and Queued, tested in that order, so a request
     * matching several of these types goes to the first one. Each branch receives only the
     * collaborators its builders use.
     */
    private static ChatListItem buildScope(final Request helper, final Worker adapter, final Key builder, final Address model, final TimeSource partitionId, final Mapper agent, final EventSink assetByName, final ChatEventFactory helper2, final boolean dateOverride) {
        ChatListItem scope;
        if (helper instanceof Request.Plain) {
            scope = buildPlainScope(helper, adapter, builder, model, assetByName, helper2);
        }
        else if (helper instanceof Request.Dated) {
            scope = buildReceiverEvent((Request.Dated)helper, adapter, builder, assetByName, helper2, partitionId, agent);
        }
        else if (helper instanceof Request.Grouped) {
            scope = buildGroupedScope((Request.Grouped)helper, adapter, assetByName, helper2, dateOverride);
        }
        else if (helper instanceof Request.Queued) {
            scope = buildQueuedScope((Request.Queued)helper, adapter);
        }
        else {
            scope = null;
        }
        return scope;
    }

    /**
     * Second-level dispatch for Dated requests. The internal TimedEvent is tested after the five
     * Request subtypes and before Text. Timed is the only branch here that receives the Key.
     */
    private static ChatListItem buildReceiverEvent(final Request.Dated helper, final Worker adapter, final Key zoomId, final EventSink onLocationSelected, final ChatEventFactory factory, final TimeSource timeSource, final Mapper mapper) {
        ChatListItem scope;
        if (helper instanceof Request.Group) {
            scope = buildGroupScope((Request.Group)helper, adapter, onLocationSelected, factory, mapper, timeSource);
        }
        else if (helper instanceof Request.Choice) {
            scope = buildChoiceScope((Request.Choice)helper, adapter, onLocationSelected, factory, mapper, timeSource);
        }
        else if (helper instanceof Request.Option) {
            scope = buildOptionScope((Request.Option)helper, adapter, onLocationSelected, factory, mapper, timeSource);
        }
        else if (helper instanceof Request.Timed) {
            scope = buildTimedScope((Request.Timed)helper, adapter, zoomId, mapper, timeSource);
        }
        else if (helper instanceof Request.Scheduled) {
            scope = buildScheduledScope((Request.Scheduled)helper, adapter, mapper, timeSource);
        }
        else if (helper instanceof TimedEvent) {
            // A TimedEvent can only come from createScopes, since its constructor is private to
            // this class.
            scope = buildEventScope((TimedEvent)helper, adapter, timeSource, mapper);
        }
        else if (helper instanceof Request.Text) {
            scope = buildWrapperScope((Request.Text)helper, adapter, timeSource, mapper);
        }
        else {
            scope = null;
        }
        return scope;
    }

    /**
     * Dispatch for Plain requests. Detail and Link also receive the Address, and only Detail
     * receives the Key.
     */
    private static ChatListItem buildPlainScope(final Request helper, final Worker helper2, final Key group, final Address longitude, final EventSink onUploadImageSelected, final ChatEventFactory factory) {
        ChatListItem scope;
        if (helper instanceof Request.Single) {
            scope = buildSingleScope((Request.Single)helper, helper2, onUploadImageSelected, factory);
        }
        else if (helper instanceof Request.Detail) {
            scope = buildDetailScopeForwarder((Request.Detail)helper, helper2, group, longitude, onUploadImageSelected, factory);
        }
        else if (helper instanceof Request.Link) {
            scope = buildParcelScope((Request.Link)helper, helper2, longitude, onUploadImageSelected, factory);
        }
        else {
            scope = null;
        }
        return scope;
    }

    /**
     * The model gets the trace, the ranked Worker, the account's agent name and bot flag, the
     * mapper's result for the account, and the time source.
     */
    private static ChatListItem<ScheduledView.Model, ScheduledView> buildScheduledScope(final Request.Scheduled option, final Worker moshi, final Mapper mapper, final TimeSource time) {
        final Trace rtl = option.getTrace();
        final String name = option.getAccount().getAgentName();
        final boolean darkMode = option.getAccount().isBot();
        final ScheduledView.Model adapter = new ScheduledView.Model(rtl, moshi, name, darkMode, mapper.map(option.getAccount()), time);
        return new ChatListItem<ScheduledView.Model, ScheduledView>(option.getId(), adapter, ScopeKind.Type.SCHEDULED, ScheduledView.class);
    }

    /**
     * Builds the same account-derived values as the scheduled builder, but the model also takes
     * the Key and takes its arguments in a different order.
     */
    private static ChatListItem<TimedView.Model, TimedView> buildTimedScope(final Request.Timed helper, final Worker scheduledEvent, final Key builder, final Mapper mapper, final TimeSource localCache) {
        final Trace timestamp = helper.getTrace();
        final String name = helper.getAccount().getAgentName();
        final boolean darkMode = helper.getAccount().isBot();
        final TimedView.Model adapter = new TimedView.Model(builder, scheduledEvent, timestamp, name, darkMode, mapper.map(helper.getAccount()), localCache);
        return new ChatListItem<TimedView.Model, TimedView>(helper.getId(), adapter, ScopeKind.Type.TIMED, TimedView.class);
    }

    private static ChatListItem<DetailModel, DetailView> buildDetailScopeForwarder(final Request.Detail helper, final Worker adapter, final Key context, final Address longitude, final EventSink onLocationSelected, final ChatEventFactory factory) {
        return buildDetailScope(helper, adapter, context, longitude, onLocationSelected, factory);
    }

    /**
     * The model gets the id, kind, a forwarder bound to this link, the trace, payload and address.
     * Because the forwarder's source is a Link, a retry produces createLinkRetryEvent.
     */
    private static ChatListItem<LinkModel, LinkView> buildParcelScope(final Request.Link link, final Worker view, final Address extractor, final EventSink sink, final ChatEventFactory helper) {
        final String s = link.getId();
        final Request.Plain.Kind deliveryMode = link.getKind();
        final EventForwarder forwarder = new EventForwarder(sink, link, helper);
        final Trace timestamp = link.getTrace();
        final LinkModel adapter = new LinkModel(s, view, deliveryMode, forwarder, timestamp, link.getPayload(), extractor);
        return new ChatListItem<LinkModel, LinkView>(link.getId(), adapter, ScopeKind.Type.LINK, LinkView.class);
    }

    /**
     * Built like the link item, but the model also carries the Key after the address.
     */
    private static ChatListItem<DetailModel, DetailView> buildDetailScope(final Request.Detail helper, final Worker bottomNav, final Key proposalRequest, final Address s, final EventSink view, final ChatEventFactory helper2) {
        final String format = helper.getId();
        final Request.Plain.Kind messageType = helper.getKind();
        final EventForwarder forwarder = new EventForwarder(view, helper, helper2);
        final Trace timestamp = helper.getTrace();
        final DetailModel adapter = new DetailModel(format, bottomNav, messageType, forwarder, timestamp, helper.getPayload(), s, proposalRequest);
        return new ChatListItem<DetailModel, DetailView>(helper.getId(), adapter, ScopeKind.Type.DETAIL, DetailView.class);
    }

    /**
     * Uses the class-wide uuid as the item id, which equals the event's own id because every
     * TimedEvent is constructed with it.
     */
    private static ChatListItem<TimedEventView.Model, TimedEventView> buildEventScope(final TimedEvent event, final Worker adapter, final TimeSource timeSource, final Mapper means) {
        final String name = event.getAccount().getAgentName();
        final boolean b = event.getAccount().isBot();
        final TimedEventView.Model adapter2 = new TimedEventView.Model(adapter, name, b, means.map(event.getAccount()), timeSource);
        return new ChatListItem<TimedEventView.Model, TimedEventView>(ChatItemFactory.uuid, adapter2, ScopeKind.Type.TIMED_EVENT, TimedEventView.class);
    }

    /**
     * A queued item carries only the Worker and the content, with no account mapping and no event
     * wiring.
     */
    private static ChatListItem<QueuedView.Model, QueuedView> buildQueuedScope(final Request.Queued queued, final Worker worker) {
        final QueuedView.Model adapter = new QueuedView.Model(worker, queued.getContent());
        return new ChatListItem<QueuedView.Model, QueuedView>(queued.getId(), adapter, ScopeKind.Type.QUEUED, QueuedView.class);
    }

    /**
     * The model gets the message text plus the agent name, bot flag and mapped value derived from
     * the account.
     */
    private static ChatListItem<TextItemView.Model, TextItemView> buildWrapperScope(final Request.Text text, final Worker adapter, final TimeSource partitionId, final Mapper agent) {
        final String text2 = text.getText();
        final String name = text.getAccount().getAgentName();
        final boolean darkMode = text.getAccount().isBot();
        final TextItemView.Model adapter2 = new TextItemView.Model(adapter, text2, name, darkMode, agent.map(text.getAccount()), partitionId);
        return new ChatListItem<TextItemView.Model, TextItemView>(text.getId(), adapter2, ScopeKind.Type.TEXT, TextItemView.class);
    }

    /**
     * Built like the link and detail items but without a payload, address or key.
     */
    private static ChatListItem<SingleModel, SingleView> buildSingleScope(final Request.Single single, final Worker adapter, final EventSink loader, final ChatEventFactory creator) {
        final String format = single.getId();
        final Request.Plain.Kind messageType = single.getKind();
        final EventForwarder forwarder = new EventForwarder(loader, single, creator);
        final Trace timestamp = single.getTrace();
        final SingleModel adapter2 = new SingleModel(format, adapter, messageType, forwarder, timestamp);
        return new ChatListItem<SingleModel, SingleView>(single.getId(), adapter2, ScopeKind.Type.SINGLE, SingleView.class);
    }

    /**
     * Each group member is turned into its own selectable entry, and the group item carries the
     * account-derived name, bot flag and mapped value.
     */
    private static ChatListItem<GroupView.Model, GroupView> buildGroupScope(final Request.Group group, final Worker adapter, final EventSink sink, final ChatEventFactory creator, final Mapper mapper, final TimeSource timeSource) {
        final String name = group.getAccount().getAgentName();
        final boolean darkMode = group.getAccount().isBot();
        final List<GroupView.Member> members = buildMembers(group.getMembers(), sink, creator);
        final GroupView.Model adapter2 = new GroupView.Model(name, darkMode, adapter, members, mapper.map(group.getAccount()), timeSource);
        return new ChatListItem<GroupView.Model, GroupView>(group.getId(), adapter2, ScopeKind.Type.GROUP, GroupView.class);
    }

    /**
     * Keeps the member order and count of the input list, which must be non-null.
     */
    private static List<GroupView.Member> buildMembers(final List<Request.Group.Member> list, final EventSink sink, final ChatEventFactory helper) {
        final List<GroupView.Member> list2 = new ArrayList<GroupView.Member>(list.size());
        for (final Request.Group.Member member : list) {
            list2.add(buildMember(member, sink, helper));
        }
        return list2;
    }

    private static GroupView.Member buildMember(final Request.Group.Member member, final EventSink sink, final ChatEventFactory helper) {
        final String s = member.getTitle();
        // The action captures the member, so running it emits that member's event whatever context
        // is passed in.
        final ContextAction action = new ContextAction() {
            @Override
            public void onAction(final Context context) {
                sink.onEvent(helper.createMemberEvent(member));
            }
        };
        return new GroupView.Member(s, member.getValue(), action);
    }

    /**
     * Creates one option per choice, each with a click listener that emits the event for the
     * choice it captured. The enabled argument comes from the request.
     */
    private static ChatListItem<ChoiceView.Model, ChoiceView> buildChoiceScope(final Request.Choice option, final Worker adapter, final EventSink assetByName, final ChatEventFactory factory, final Mapper mapper, final TimeSource time) {
        final List<ChoiceView.Option> entries = new ArrayList<ChoiceView.Option>();
        for (final ChoiceList.Choice choice : option.getChoices()) {
            entries.add(new ChoiceView.Option(choice.getText(), new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    assetByName.onEvent(factory.createChoiceEvent(choice));
                }
            }));
        }
        final String s = option.getText();
        final String name = option.getAccount().getAgentName();
        final boolean darkMode = option.getAccount().isBot();
        final boolean rtl = option.isEnabled();
        final ChoiceView.Model adapter2 = new ChoiceView.Model(s, name, darkMode, adapter, entries, rtl, mapper.map(option.getAccount()), time);
        return new ChatListItem<ChoiceView.Model, ChoiceView>(option.getId(), adapter2, ScopeKind.Type.CHOICE, ChoiceView.class);
    }

    /**
     * Differs from buildChoiceScope in three ways: options come from getEntries, clicks use
     * createEntryEvent, and the enabled argument is always true. Both builders produce CHOICE
     * items shown with ChoiceView.
     */
    private static ChatListItem<ChoiceView.Model, ChoiceView> buildOptionScope(final Request.Option option, final Worker adapter, final EventSink sink, final ChatEventFactory factory, final Mapper mapper, final TimeSource time) {
        final List<ChoiceView.Option> entries = new ArrayList<ChoiceView.Option>();
        for (final Request.Entry entry : option.getEntries()) {
            entries.add(new ChoiceView.Option(entry.getText(), new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    sink.onEvent(factory.createEntryEvent(entry));
                }
            }));
        }
        final String s = option.getText();
        final String agentName = option.getAccount().getAgentName();
        final boolean bot = option.getAccount().isBot();
        final ChoiceView.Model adapter2 = new ChoiceView.Model(s, agentName, bot, adapter, entries, true, mapper.map(option.getAccount()), time);
        return new ChatListItem<ChoiceView.Model, ChoiceView>(option.getId(), adapter2, ScopeKind.Type.CHOICE, ChoiceView.class);
    }

    /**
     * The selection listener emits an event combining this grouped request with the selected
     * account. The flag, fed from quickReplyEnabled, picks only the type and view class, and both
     * variants share the same model.
     */
    private static ChatListItem<GroupedModel, ?> buildGroupedScope(final Request.Grouped grouped, final Worker adapter, final EventSink assetByName, final ChatEventFactory factory, final boolean inAppReviewFlowEnabled) {
        final GroupedModel adapter2 = new GroupedModel(grouped.getItems(), new GroupedSelectionListener() {
            @Override
            public void onSelected(final Request.Account account) {
                assetByName.onEvent(factory.createGroupedEvent(grouped, account));
            }
        }, adapter);
        if (inAppReviewFlowEnabled) {
            return new ChatListItem<>(grouped.getId(), adapter2, ScopeKind.Type.GROUPED_WRAPPED, WrappingGroupedView.class);
        }
        return new ChatListItem<>(grouped.getId(), adapter2, ScopeKind.Type.GROUPED, GroupedView.class);
    }

    /**
     * Dated request used for the item appended while the conversation is active. Its private
     * constructor means only this class creates it.
     */
    static class TimedEvent extends Request.Dated
    {
        private TimedEvent(final Date timestamp, final String id, final Label label) {
            super(timestamp, id, label);
        }
    }

    /**
     * Adapts message actions to events. Each callback builds an event from the stored source
     * through the factory and sends it to the sink; the string passed to the callbacks plays no
     * part in the event.
     */
    static class EventForwarder implements MessageActionListener
    {
        private final EventSink sink;
        private final Request.Plain source;
        private final ChatEventFactory converter;

        EventForwarder(final EventSink sink, final Request.Plain source, final ChatEventFactory converter) {
            this.sink = sink;
            this.source = source;
            this.converter = converter;
        }

        @Override
        public void onMessageClick(final String s) {
            this.sink.onEvent(this.converter.createClickEvent(source));
        }

        @Override
        public void onMessageRetry(final String s) {
            final Request.Plain item = source;
            // Links get their own retry event, and every other plain source uses createRetryEvent.
            if(item instanceof Request.Link){
                sink.onEvent(this.converter.createLinkRetryEvent((Request.Link)item));
            }
            else{
                sink.onEvent(converter.createRetryEvent(item));
            }
        }

        @Override
        public void onMessageLongClick(final String s) {
            sink.onEvent(converter.createLongClickEvent(source));
        }
    }
}
