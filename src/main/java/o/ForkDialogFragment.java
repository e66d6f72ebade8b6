/*
 * Abstract data binding that holds three MaterialButtons and a TermsTileFragment variable, with
 * factories that inflate the fragment_terms_tile layout through ViewDataBinding.inflateInternal. A
 * concrete implementation supplies the buttons through the constructor and implements
 * setTermsTile.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.TermsTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class ForkDialogFragment extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    protected TermsTileFragment termsTile;

    /**
     * The implementation passes the buttons in primary, secondary, tertiary order; swapping
     * arguments would bind the wrong views to the fields.
     */
    protected ForkDialogFragment(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
    }

    public abstract void setTermsTile(TermsTileFragment termsTileFragment);

    public static ForkDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForkDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast assumes that the binding produced for the layout extends this class; otherwise
        // it throws ClassCastException.
        return (ForkDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_terms_tile, viewGroup, z, obj);
    }
}
