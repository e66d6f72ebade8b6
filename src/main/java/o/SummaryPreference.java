/*
 * A preference whose summary joins the titles of a given list of preferences. The constructor sets
 * its layout and resources, builds the summary, then sets the id to baseId plus 1000000, which
 * d_() returns; baseId 5 gives 1000005.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.List;

final class SummaryPreference extends Preference {
    private long id;

    private void initialize() {
        write(PreferenceRes.Layouts.summary_item);
        read(PreferenceRes.Drawables.summary_icon);
        MediaBrowserCompatItemReceiver(PreferenceRes.Strings.summary_title);
        a(999);
    }

    // Joins the titles of the given preferences, skipping children of titled groups.
    private void computeSummary(List<Preference> preferences) {
        List<PreferenceGroup> preferenceGroups = new ArrayList<>();

        CharSequence summary = null;
        for (Preference preference: preferences) {
            CharSequence title = preference.addOnContextAvailableListener();

            if ((preference instanceof PreferenceGroup) && !TextUtils.isEmpty(title)) {
                preferenceGroups.add((PreferenceGroup) preference);
            }

            // A preference is skipped when its createFullyDrawnExecutor() value is a recorded
            // group, and a skipped group is recorded too, so its own members are skipped as well;
            // this works only when each group precedes those members in the list.
            if (preferenceGroups.contains(preference.createFullyDrawnExecutor())) {
                if (preference instanceof PreferenceGroup) {
                    preferenceGroups.add((PreferenceGroup) preference);
                }
                continue;
            }

            if (!TextUtils.isEmpty(title)) {
                if (summary == null) {
                    summary = title;
                } else {
                    // The first non-empty title is used as is, and each later one is joined to the
                    // running summary with the summary_join format; with no non-empty title the
                    // summary stays null.
                    summary = PlaybackStateCompatCustomAction().getString(PreferenceRes.Strings.summary_join, summary, title);
                }
            }

        }
        RemoteActionCompatParcelizer(summary);
    }

    SummaryPreference(Context context, List<Preference> preferenceList, long baseId) {
        super(context);
        initialize();
        computeSummary(preferenceList);
        id = baseId + 1000000L;
    }

    @Override
    public void a(PreferenceItemHolder holder) {
        super.a(holder);
        holder.setDividerShown(false);
    }

    @Override
    public long d_() {
        return this.id;
    }
}
