package com.brisania.lr_android.ui.signUpIn

import o.TestStorageException

/**
 * The age and gender picker. Its layout's binding (o.TestStorageException) binds it, and its
 * buttons (o.AgeGenderClickListener) and its captcha retry rule (o.CaptchaRetryPredicate) run
 * through dispatch, the fragment's hidden-string dispatcher.
 */
class AgeGenderPickerFragment : Hilt_AgeGenderPickerFragment<TestStorageException>() {
    /** The age typed in the age field (LeadingZeroWatcher sets it); none until two digits are typed. */
    var age: Int? = null

    companion object {
        /**
         * Declared with the signature its callers use; it decodes nothing, so a click or a captcha
         * retry that runs through it stops here.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            throw UnsupportedOperationException("hidden string not decoded")
    }
}
