package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_opt_out_tile as its Impl, o.OptOutTileBinding, calls it: the button row,
 * the given-feedback subtitle and title, the title, and the fragment given to setFragment.
 * (o.FragmentOptOutTileBinding is another form of this layout's base, with a header in place of the
 * button row, that no Impl extends.)
 */
public abstract class AbstractOptOutTileBinding extends ViewDataBinding {
    public final ButtonRow buttons;
    public final LabelView givenFeedbackSubtitle;
    public final LabelView givenFeedbackTitle;
    public final LabelView title;
    protected com.brisania.lr_android.ui.messages.tiles.OptOutTileFragment fragment;

    protected AbstractOptOutTileBinding(Object bindingComponent, View view, int localFieldCount, ButtonRow buttons,
            LabelView givenFeedbackSubtitle, LabelView givenFeedbackTitle, LabelView title) {
        super(bindingComponent, view, localFieldCount);
        this.buttons = buttons;
        this.givenFeedbackSubtitle = givenFeedbackSubtitle;
        this.givenFeedbackTitle = givenFeedbackTitle;
        this.title = title;
    }

    public static AbstractOptOutTileBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (AbstractOptOutTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_opt_out_tile, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(com.brisania.lr_android.ui.messages.tiles.OptOutTileFragment fragment);
}
