package com.brisania.lr_android.ui.signUpIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brisania.rewarded_play.R
import o.AgeGenderClickListener
import o.TestStorageException

/**
 * The age and gender picker. Its layout's binding (o.TestStorageException) binds it, and its
 * buttons (o.AgeGenderClickListener) and its captcha retry rule (o.CaptchaRetryPredicate) run
 * through dispatch, the fragment's hidden-string dispatcher.
 */
class AgeGenderPickerFragment : Hilt_AgeGenderPickerFragment<TestStorageException>() {
    /** The age typed in the age field (LeadingZeroWatcher sets it); none until two digits are typed. */
    var age: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is the Hilt base's, cloned in the fragment's component context.
        val pickerBinding: TestStorageException =
            DataBindingUtil.inflate(inflater, R.layout.fragment_age_gender_picker, container, false)
        pickerBinding.bind(this)
        binding = pickerBinding

        pickerBinding.editText.addTextChangedListener(LeadingZeroWatcher(this))
        val clickListener = AgeGenderClickListener(this)
        pickerBinding.femaleButton.setOnClickListener(clickListener)
        pickerBinding.maleButton.setOnClickListener(clickListener)
        pickerBinding.otherButton.setOnClickListener(clickListener)
        pickerBinding.nextButton.setOnClickListener(clickListener)

        return pickerBinding.root
    }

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
