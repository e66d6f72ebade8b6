package com.brisania.lr_android.ui.signUpIn

/**
 * LeadingZeroWatcher's refresh of the picker's age label after a new age: the picker's binding
 * binds its views again from the fragment it holds.
 */
internal fun AgeGenderPickerFragment.refreshAgeLabel() {
    binding?.invalidateAll()
}
