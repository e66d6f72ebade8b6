/*
 * Watches the age field of the fragment, rewriting its text through the fragment's binding and
 * pushing parsed ages into the fragment. Only afterTextChanged does work; it strips zeros first,
 * then updates age and the label.
 */
package com.brisania.lr_android.ui.signUpIn

import android.text.Editable
import android.text.TextWatcher

/** Strips leading zeros as the user types and stores inputs longer than one digit as the age. */
class LeadingZeroWatcher internal constructor(
    private val fragment: AgeGenderPickerFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        val original = editable.toString()
        // The lookahead keeps the final character, so "007" becomes "7" while "000" becomes "0",
        // not empty.
        val stripped = original.replaceFirst(Regex(STRIP_LEADING_ZEROS_PATTERN), "")
        if (stripped != original) {
            // Detaching first stops setText from re-entering this watcher; it is re-attached once
            // the cursor is moved to the end.
            fragment.binding?.editText?.removeTextChangedListener(this)
            fragment.binding?.editText?.setText(stripped)
            fragment.binding?.editText?.setSelection(stripped.length)
            fragment.binding?.editText?.addTextChangedListener(this)
        }
        // A single character is never stored as the age; "42" sets age 42 and refreshes the label.
        if (editable.length > ONE_DIGIT_MAX_LENGTH) {
            // Non-numeric or out-of-range text gives null and leaves age untouched.
            editable.toString().toIntOrNull()?.let { enteredAge ->
                fragment.age = enteredAge
                fragment.refreshAgeLabel()
            }
        }
    }

    private companion object {
        private const val STRIP_LEADING_ZEROS_PATTERN = "^0+(?!$)"
        private const val ONE_DIGIT_MAX_LENGTH = 1
    }
}
