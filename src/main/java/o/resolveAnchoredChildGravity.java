/*
 * Installs a checked-change listener on a compound button and also notifies the two-way binding
 * change hook after the user's listener, if either is given.
 */
package o;

import android.widget.CompoundButton;

public class resolveAnchoredChildGravity {
    public static void bindCheckedListener(CompoundButton compoundButton, final CompoundButton.OnCheckedChangeListener listener, final getKeyline checkedAttrChanged) {
        // With no change hook, the listener is set as is; a null listener simply removes any
        // existing one.
        if (checkedAttrChanged == null) {
            compoundButton.setOnCheckedChangeListener(listener);
        } else {
            compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    checkedAttrChanged.onChange();
                }
            });
        }
    }
}
