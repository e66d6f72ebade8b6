package com.brisania.lr_android.ui.signUpIn

/**
 * LeadingZeroWatcher's refresh of the picker's age label after a new age: what the label shows is
 * held by no file (the picker's other work runs through its hidden-string dispatch), so a typed age
 * of two digits or more stops here once stored.
 */
internal fun AgeGenderPickerFragment.refreshAgeLabel(): Unit =
    throw IllegalStateException("the age label's refresh is held by no file")
