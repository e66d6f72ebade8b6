/*
 * Declares the typed binding for the fragment_messages layout: public references to its views, the
 * fragment variable, and static inflate helpers that go through the data-binding library.
 * FragmentMessagesBindingImpl supplies setFragment and the logic that updates these views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.messages.MessagesFragment;
import com.brisania.rewarded_play.R;
import app.AppImageView;
import app.AppTextView;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
    public final ContainerLayout emptyState;
    public final AppImageView mailImage;
    public final RecyclerView messagesList;
    public final ScreenLayout messagesContainer;
    /**
     * Written by the subclass's setFragment and read during its binding pass.
     */
    protected MessagesFragment mFragment;
    public final AppTextView subtitleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppTextView titleText;

    /**
     * The int is forwarded to ViewDataBinding as the observable slot count; the RecyclerView
     * argument is stored as messagesList.
     */
    protected FragmentMessagesBinding(final Object o, final View view, final int n, final ContainerLayout emptyState, final RecyclerView recyclerView, final AppImageView mailImage, final ScreenLayout messagesContainer, final AppTextView subtitleText, final AppTextView titleText, final SwipeRefreshLayout swipeRefresh) {
        super(o, view, n);
        this.emptyState = emptyState;
        this.messagesList = recyclerView;
        this.mailImage = mailImage;
        this.messagesContainer = messagesContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the library's default binding component; when the boolean is true, the inflated root is
     * attached to viewGroup.
     */
    public static FragmentMessagesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessagesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // inflateInternal inflates R.layout.fragment_messages, and the cast relies on that layout
        // producing this binding type.
        return (FragmentMessagesBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_messages, viewGroup, b, o);
    }

    public abstract void setFragment(final MessagesFragment p0);
}
