/*
 * Base binding of the elite details layout: thirteen public view fields filled once from
 * constructor arguments, plus a protected EliteDetailsFragment that subclasses receive through
 * setFragment. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * fragment_elite_details; the three-argument one only adds the default binding component.
 */
package o;

import android.view.LayoutInflater;
import app.StyledImageView;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class FragmentEliteDetailsBinding extends ViewDataBinding {
    /**
     * Starts null; nothing in this class assigns or reads it, so it holds only what a subclass
     * stores.
     */
    protected com.brisania.lr_android.ui.rooms.EliteDetailsFragment fragment;
    public final DividerView includedLayout;
    public final StyledTextView secondRow;
    /**
     * firstPanel and secondPanel share StyledImageView, so only the constructor's argument order
     * tells them apart.
     */
    public final StyledImageView firstPanel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final StyledTextView thirdRow;
    public final StyledTextView seventhRow;
    public final StyledImageView secondPanel;
    public final StyledTextView fourthRow;
    public final StyledTextView eighthRow;
    public final StyledTextView fifthRow;
    public final StyledTextView sixthRow;
    public final StyledTextView firstRow;
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Each subclass decides how the fragment is stored and bound.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.rooms.EliteDetailsFragment eliteDetailsFragment);

    /**
     * Binding for fragment_elite_details. Most arguments share a type and are assigned by
     * position. Swapping two rows still compiles but binds the wrong views, so keep the order:
     * submitButton, includedLayout, firstPanel, recyclerView, rows one to seven, secondPanel,
     * eighthRow.
     */
    protected FragmentEliteDetailsBinding(Object obj, View view, int i, com.google.android.material.button.MaterialButton submitButton, DividerView includedLayout, StyledImageView firstPanel, androidx.recyclerview.widget.RecyclerView recyclerView, StyledTextView firstRow, StyledTextView secondRow, StyledTextView thirdRow, StyledTextView fourthRow, StyledTextView fifthRow, StyledTextView sixthRow, StyledTextView seventhRow, StyledImageView secondPanel, StyledTextView eighthRow) {
        // obj is the binding component and i the local field count, both passed straight to
        // ViewDataBinding.
        super(obj, view, i);
        this.submitButton = submitButton;
        this.includedLayout = includedLayout;
        this.firstPanel = firstPanel;
        this.recyclerView = recyclerView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.secondPanel = secondPanel;
        this.eighthRow = eighthRow;
    }

    public static FragmentEliteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Supplies the default binding component to the explicit overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The shorter overload calls this one; obj is the binding component, and the cast throws
     * ClassCastException if the layout yields a binding that is not a FragmentEliteDetailsBinding.
     */
    @Deprecated
    public static FragmentEliteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed on as the attach-to-parent flag.
        return (FragmentEliteDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_elite_details, viewGroup, z, obj);
    }
}
