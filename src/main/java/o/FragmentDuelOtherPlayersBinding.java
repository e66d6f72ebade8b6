/*
 * Abstract data binding for the fragment_duel_other_players layout. It exposes the action button,
 * animated, themed, three text and content views as final fields, and holds variables for enabled,
 * visible, title, subtitle, text, a DuelResult and a ResultListener. Implementations pass the
 * views in through the constructor and implement one abstract setter per variable. The two inflate
 * overloads create an instance through ViewDataBinding.inflateInternal, the three-argument one
 * using DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class FragmentDuelOtherPlayersBinding extends ViewDataBinding {
    protected Boolean enabled;
    protected String subtitle;
    protected String text;
    public final ActionButton buttonView;
    protected String title;
    protected Boolean visible;

    /**
     * The three AppTextView arguments go in order to shortcutItem, shortcutOther and shortcutLast,
     * and the last AppTextView comes after the ContentLayout, so implementations must pass views
     * in exactly this sequence.
     */
    protected FragmentDuelOtherPlayersBinding(Object obj, View view, int i, ActionButton actionButton, AnimatedView animatedView, ThemedView themedView, AppTextView textView, AppTextView textView2, ContentLayout contentLayout, AppTextView textView3) {
        super(obj, view, i);
        this.buttonView = actionButton;
        this.animating = animatedView;
        this.themeResId = themedView;
        this.shortcutItem = textView;
        this.shortcutOther = textView2;
        this.lambda = contentLayout;
        this.shortcutLast = textView3;
    }

    public static FragmentDuelOtherPlayersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDuelOtherPlayersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast requires that the binding inflated for this layout extends this type; otherwise
        // a ClassCastException is thrown.
        return (FragmentDuelOtherPlayersBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_duel_other_players, viewGroup, z, obj);
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setResult(DuelResult duelResult);

    public abstract void setResultListener(ResultListener resultListener);

    public abstract void setSubtitle(String str);

    public abstract void setText(String str);

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    /**
     * Although declared after the setters, these view fields are final and are assigned exactly
     * once, in the constructor.
     */
    public final AnimatedView animating;
    protected DuelResult result;
    protected ResultListener resultListener;
    public final ThemedView themeResId;
    public final AppTextView shortcutItem;
    public final AppTextView shortcutLast;
    public final AppTextView shortcutOther;
    public final ContentLayout lambda;
}
