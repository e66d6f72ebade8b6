/*
 * Abstract view-binding holder for the fragment_activities_group_tile layout. It keeps three text
 * views, a recycler view, two frame views and an animation holder, plus a tile fragment variable
 * whose setter the generated subclass supplies. The static inflate methods build the concrete
 * binding through ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.AppTextView;

import com.brisania.lr_android.ui.rooms.tiles.ActivityGroupsTileFragment;

public abstract class TestEventException extends ViewDataBinding {
    public final AppFrameView lambdaView;
    public final AppFrameView logger;
    public final AppTextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final AppTextView secondView;
    public final AnimationHolder animationHolder;
    public final AppTextView firstView;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    protected ActivityGroupsTileFragment tileFragment;

    public abstract void setTileFragment(ActivityGroupsTileFragment activityGroupsTileFragment);

    /**
     * Argument order differs from field order. The first frame view becomes lambdaView and the
     * second, aFLogger2, becomes logger; the three text views go to titleView, firstView and
     * secondView in that order.
     */
    protected TestEventException(Object obj, View view, int i, AppFrameView appFrameView, AppTextView appTextView, androidx.recyclerview.widget.RecyclerView recyclerView, AppTextView appTextView2, AppTextView appTextView3, AppFrameView aFLogger2, AnimationHolder animationHolder) {
        super(obj, view, i);
        this.lambdaView = appFrameView;
        this.titleView = appTextView;
        this.recyclerView = recyclerView;
        this.firstView = appTextView2;
        this.secondView = appTextView3;
        this.logger = aFLogger2;
        this.animationHolder = animationHolder;
    }

    public static TestEventException inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component. z attaches the inflated root to viewGroup when true.
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestEventException inflateWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when the layout's generated binding extends this class; otherwise
        // it throws ClassCastException.
        return (TestEventException) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_activities_group_tile, viewGroup, z, obj);
    }
}
