/*
 * Hosts a main floating action button that acts as a send button, a direct shortcut for a single
 * added action, or a toggle that expands and collapses a stack of added action buttons. Clicks on
 * the layout or on the main button all go to onClick, which checks send mode first and then the
 * number of items. addItem inflates each action button and pairs it with its listener. Once a
 * second item exists, it inserts the buttons into the layout and switches the main icon to the
 * menu icon. expand and collapse swap the main icon and its description and start staggered show
 * or hide animations, whose end listeners set item visibility.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/** A component which expands into multiple Floating action buttons. */
public class FabMenu extends LinearLayout implements View.OnClickListener{

    private FloatingActionButton mainButton;
    private LayoutInflater inflater;
    /**
     * Each pair holds an action button and the listener given for it; the listener is kept
     * separately so the single-item case can call it straight from the main button.
     */
    private final List<ValuePair<FloatingActionButton, View.OnClickListener>> items = new ArrayList<>();
    private View.OnClickListener sendListener;
    /**
     * Step between successive item animation start offsets, read from an integer resource;
     * animateItems adds it once per item.
     */
    private int delay;
    /**
     * Tracks whether the items are shown; only toggle flips it.
     */
    private boolean menuOpen;
    /**
     * While true and a send listener is set, a click runs the send listener instead of the item
     * actions; addItem and showSendingState clear it, resetMainButton sets it.
     */
    private boolean sendMode = true;

    /**
     * Runs when the last hide animation finishes and turns every item GONE, so collapsed items
     * give up their layout space rather than only becoming invisible.
     */
    private final AnimationEndListener endListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            for (ValuePair<FloatingActionButton, View.OnClickListener> item : items) {
                setViewVisibility(item.first, View.GONE);
            }
        }
    };

    public FabMenu(Context context) {
        super(context);
        init(context);
    }

    public FabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated even in the editor preview, but the button lookup, listeners and
        // resources are set up only at run time.
        inflate(context, R.layout.fab_menu, this);
        if (!isInEditMode()) {
            setOrientation(VERTICAL);
            setOnClickListener(this);
            mainButton = findViewById(R.id.fab_main);
            mainButton.setOnClickListener(this);
            inflater = LayoutInflater.from(context);
            delay = getResources().getInteger(R.integer.fab_animation_delay);
            resetMainButton();
        }
    }

    @Override
    public void onClick(View view) {
        // Example: with no send listener and two items, a click skips the first branch and toggles
        // the menu; with one item, it calls that item's listener, passing the item's own button as
        // the view.
        if (sendMode && sendListener != null) {
            sendListener.onClick(this);
        } else if(!items.isEmpty()){
            if(items.size() == 1){
                ValuePair<FloatingActionButton, View.OnClickListener> fal = items.get(0);
                fal.second.onClick(fal.first);
            } else {
                toggle();
            }
        }
    }

    /**
     * Puts the main button back to its send icon and send mode, collapsing first if the menu is
     * open.
     */
    public void resetMainButton() {
        sendMode = true;
        if (menuOpen) {
            collapse();
        }
        mainButton.setImageResource(R.drawable.ic_send);
    }

    public void showSendingState() {
        // Does nothing until at least one item exists, so send mode stays as it was.
        if(items.isEmpty()) return;
        // The icon changes only on leaving send mode, so repeated calls don't reset it.
        if (sendMode) {
            mainButton.setImageResource(R.drawable.ic_menu);
        }
        sendMode = false;
    }

    public void setOnSendClickListener(View.OnClickListener sendClickListener) {
        this.sendListener = sendClickListener;
    }

    private void toggle() {
        menuOpen = !menuOpen;
        if (menuOpen) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand(){
        updateMainIcon(true);
        animateItems(true);
        mainButton.setContentDescription(getResources().getString(R.string.fab_menu_expanded));
    }

    private void collapse(){
        updateMainIcon(false);
        animateItems(false);
        mainButton.setContentDescription(getResources().getString(R.string.fab_menu_collapsed));
    }

    private void animateItems(boolean show){
        // An empty item list resets the main button instead of animating.
        if (items.isEmpty()) {
            resetMainButton();
            return;
        }
        Animation animation = null;
        // The local delay accumulates the start offset and shadows the field that holds the step
        // between items.
        long delay = 0;
        int count = items.size();

        // Example: with a step of 50 and three items, show offsets are 0, 50 and 100 for items 0,
        // 1 and 2 in list order.
        if(show){
            for (ValuePair<FloatingActionButton, View.OnClickListener> item : items) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_item_show);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setStartOffset(delay);
                if (item.first != null) {
                    setViewVisibility(item.first, View.VISIBLE);
                    item.first.startAnimation(animation);
                }
                delay += this.delay;
            }
        } else {
            // hide the items in reverse order
            for(int i = count-1; i >= 0; i--) {
                ValuePair<FloatingActionButton, View.OnClickListener> item = items.get(i);
                // Hiding runs from the last-added item back to the first, so with the same numbers
                // item 2 starts at 0 and item 0 at 100; each finished item becomes INVISIBLE.
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.fab_item_hide);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setStartOffset(delay);
                animation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        setViewVisibility(item.first, View.INVISIBLE);
                    }
                });
                if (item.first != null) {
                    item.first.startAnimation(animation);
                }
                delay += this.delay;
            }
            // The final animation, for item 0 with the largest offset, has its listener replaced
            // by endListener, so all items go GONE once the latest hide ends.
            if (animation != null) {
                animation.setAnimationListener(endListener);
            }
        }
    }

    private void updateMainIcon(boolean open) {
        if (open) {
            mainButton.setImageResource(R.drawable.ic_close);
        } else {
            mainButton.setImageResource(R.drawable.ic_menu);
        }
    }

    public void addItem(@DrawableRes int res, @IdRes int id, @StringRes int textId, View.OnClickListener listener){
        // Inflated without attaching; the button joins the layout only once a second item exists.
        FloatingActionButton fb = (FloatingActionButton) inflater.inflate(R.layout.fab_menu_item, this, false);
        fb.setOnClickListener(listener);
        fb.setImageDrawable(createIconDrawable(res, R.color.fab_item_icon_tint));
        fb.setId(id);
        fb.setContentDescription(getResources().getString(textId));
        items.add(ValuePair.create(fb, listener));

        // A single item gets no button of its own in the layout: its icon and description move
        // onto the main button, which then calls its listener directly.
        if (items.size() == 1) {
            mainButton.setImageDrawable(createIconDrawable(res, R.color.fab_main_icon_tint));
            mainButton.setContentDescription(getResources().getString(textId));
        } else if(items.size() == 2){
            // add a second item
            addView(items.get(0).first, 0);
            // The first item, held back until now, and the new one are both inserted at index 0,
            // so the newest sits on top and item 0 is lowest of the items; later items also go to
            // index 0.
            addView(fb, 0);

            mainButton.setImageDrawable(createIconDrawable(R.drawable.ic_menu, R.color.fab_main_icon_tint));
            mainButton.setContentDescription(getResources().getString(R.string.fab_menu_expanded));
        } else {
            addView(fb, 0);
        }
        // With one item, send mode ends without changing the icon; with more, showSendingState
        // sets the menu icon.
        if (items.size() > 1) {
            showSendingState();
        } else {
            sendMode = false;
        }
    }

    private Drawable createIconDrawable(@DrawableRes int res, final int color){
        Context context = getContext();
        final Drawable wrapped = DrawableUtils.wrap(ContextResources.getDrawable(context, res));
        DrawableUtils.applyTint(wrapped, ContextResources.getTintColor(context,color));
        return  wrapped;
    }

    /**
     * Visibility setter that ignores a null view, used by the animation listeners.
     */
    private void setViewVisibility(View view, int visibility){
        if(view != null){
            view.setVisibility(visibility);
        }
    }

    /**
     * Adapts AnimationListener with empty callbacks so the anonymous listeners in this class
     * override only onAnimationEnd; the private constructor limits subclasses to this class.
     */
    abstract static class AnimationEndListener implements Animation.AnimationListener {
        private AnimationEndListener() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // NO_OP
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // NO_OP
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // NO_OP
        }
    }


}
