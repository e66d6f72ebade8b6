package com.brisania.lr_android.ui.signUpIn

import o.FormInput
import o.TestStorageException

/** The picker binding's age field, as LeadingZeroWatcher names it. */
internal val TestStorageException.editText: FormInput
    get() = ageInput
