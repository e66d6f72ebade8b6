/*
 * Hosts a header view and a recycler list inflated from one layout, and wires the list to an
 * adapter, a linear layout manager, an item animator, a controller and a scroll binder found
 * through the layout. The constructor does all of the wiring, so bind only feeds data. Bind
 * replaces the adapter items with those built by the given factory, shows or hides the header's
 * loading state, and pushes the state and a click handler to the controller.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

public class HeaderListView extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    /**
     * All four item-animator durations use this value; converting milliseconds to milliseconds
     * leaves it at 300.
     */
    public static final long ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(300L);

    private final HeaderAdapter adapter;
    private final HeaderView header;
    private final HeaderController controller;

    public HeaderListView(Context context) {
        this(context, null);
    }

    public HeaderListView(
            Context context,
            AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public HeaderListView(
            Context context,
            AttributeSet attrs,
            int style
    ) {
        super(context, attrs, style);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.header_list, this, true);
        header = findViewById(R.id.header);

        adapter = new HeaderAdapter();

        final LinearLayoutManager manager = new LinearLayoutManager(context);
        final RecyclerView list = findViewById(R.id.list);

        list.setLayoutManager(manager);
        list.setAdapter(adapter);

        // A pool limit of zero for the view type keyed by R.layout.header_item means such views
        // are not kept for reuse once recycled.
        list.getRecycledViewPool().setMaxRecycledViews(R.layout.header_item, 0);

        final ListItemAnimator animator = new ListItemAnimator();
        animator.setAddDuration(ANIMATION_DURATION);
        animator.setChangeDuration(ANIMATION_DURATION);
        animator.setRemoveDuration(ANIMATION_DURATION);
        animator.setMoveDuration(ANIMATION_DURATION);
        // With change animations off, an item update is rebound in place instead of animating
        // between an old and a new holder.
        animator.setSupportsChangeAnimations(false);
        list.setItemAnimator(animator);

        final ControllerHolder holder = findViewById(R.id.controller_holder);
        controller = HeaderController.create(this, list, holder);

        final ListScrollBinder invoke = new ListScrollBinder(list, manager, adapter);
        invoke.attach(holder);
    }

    public void bind(
            final HeaderData data,
            final HeaderItemFactory provider,
            final ItemKey edit,
            final EventListener listener,
            final EventFactory scope
    ) {
        // Null data leaves the items, the loading state and the click listener as they were.
        if (data == null) {
            return;
        }

        adapter.setItems(provider.buildItems(
                data.items,
                data.name,
                edit,
                data.address
        ));

        if (data.loading) {
            header.showLoading(HeaderView.STAGES);
        } else {
            header.hideLoading(300L);
        }

        controller.setState(data.state);
        // Each bind installs a new listener, and scope builds the event only when a click happens.
        controller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEvent(scope.newForEmpty());
            }
        });
    }
}
