/*
 * Forwards each click to the fragment's static dispatch method. It passes the fragment and the
 * clicked view, two fixed integers, and the current time in milliseconds cut to an int.
 */
package o;

import android.view.View;

public final class AgeGenderClickListener implements View.OnClickListener {
    public final com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment fragment;

    public AgeGenderClickListener(com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment ageGenderPickerFragment) {
        this.fragment = ageGenderPickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment.dispatch(new Object[]{this.fragment, view}, 895024623, -895024622, (int) System.currentTimeMillis());
    }
}
