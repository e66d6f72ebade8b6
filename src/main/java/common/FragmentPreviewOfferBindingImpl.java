/*
 * Connects the preview screen's layout to its screen object directly rather than through the
 * runtime's rebind cycle. setFragment attaches the click and toggle listeners and subscribes each
 * label to one of the screen's observables, so later changes rewrite the views at once. Views are
 * found by id in the constructor, no observable slots are reserved, and the rebind hooks below
 * report nothing to do.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brisania.lr_android.ui.rooms.apps.PreviewOfferFragment;
import com.brisania.rewarded_play.R;

/**
 * The preview screen's layout (preview_offer_fragment): the buttons and the switch call the
 * screen, and each label shows the screen's observable of the same name as it changes.
 */
public class FragmentPreviewOfferBindingImpl extends FragmentPreviewOfferBinding {
    public FragmentPreviewOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each findViewById result is cast to its field's type, so an id whose view has another
        // type throws ClassCastException here, and an id not in the tree leaves that field null.
        super(bindingComponent, root, 0,
                (EditText) root.findViewById(R.id.preview_search),
                (CompoundButton) root.findViewById(R.id.preview_mode),
                (Button) root.findViewById(R.id.preview_search_button),
                (Button) root.findViewById(R.id.preview_filter_button),
                (Button) root.findViewById(R.id.preview_reload_button),
                (TextView) root.findViewById(R.id.preview_mode_label),
                (TextView) root.findViewById(R.id.preview_offer_type),
                (TextView) root.findViewById(R.id.preview_offer_id),
                (TextView) root.findViewById(R.id.preview_offer_name),
                (TextView) root.findViewById(R.id.preview_offer_publisher),
                (TextView) root.findViewById(R.id.preview_empty));
        setRootTag(root);
    }

    @Override
    public void setFragment(PreviewOfferFragment fragment) {
        this.mFragment = fragment;
        // With a null screen only the field is cleared; no view or listener is touched.
        if (fragment == null) {
            return;
        }
        searchButton.setOnClickListener(view -> fragment.onSearchSubmitted());
        filterButton.setOnClickListener(view -> fragment.showFilterDialog());
        reloadButton.setOnClickListener(view -> fragment.reloadOffer());
        // The method reference receives the switch and its new checked state each time it flips.
        previewSwitch.setOnCheckedChangeListener(fragment::onPreviewToggled);
        show(fragment.getPreviewLabel(), previewLabelText);
        show(fragment.getFilterLabel(), filterLabelText);
        show(fragment.getOfferIdLabel(), offerIdText);
        show(fragment.getTitleLabel(), titleText);
        show(fragment.getPublisherLabel(), publisherText);
        ObservableBoolean empty = fragment.getEmptyState();
        // True shows the empty text; false uses GONE, so the view also gives up its space in the
        // layout.
        Runnable showEmpty = () -> emptyText.setVisibility(empty.get() ? View.VISIBLE : View.GONE);
        // Run once now so the view matches the current flag before any change is reported.
        showEmpty.run();
        empty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showEmpty.run();
            }
        });
    }

    /**
     * Writes the current value, then rewrites it on every change notification; a null value shows
     * empty text.
     */
    private static void show(ObservableField<String> value, TextView view) {
        view.setText(value.get());
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setText(value.get());
            }
        });
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; the screen reaches this binding only through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
