package injection

import com.brisania.lr_android.ui.signUpIn.AgeGenderPickerFragment

/**
 * Injection entry point that fills the dependencies of AgeGenderPickerFragment; the fragment's
 * Hilt base casts its fragment component to it.
 */
interface AgeGenderPickerFragmentListener {
    fun inject(fragment: AgeGenderPickerFragment)
}
