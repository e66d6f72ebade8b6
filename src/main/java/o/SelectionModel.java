/*
 * Declares a Parcelable model with state of type S, exposing ids, long pairs, and context-based
 * text and color. It builds its own view from constraints and a listener typed to the same S.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface SelectionModel<S> extends Parcelable {
    String getDescription(Context context);

    Collection<ValuePair<Long, Long>> getEntries();

    Collection<Long> getIds();

    String getLabel(Context context);

    int getThemeColor(Context context);

    S getState();

    boolean isEnabled();

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, SelectionConstraints constraints, SelectionListener<S> listener);

    void setId(long id);
}
