package app

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

/**
 * Every check consults ExceptionGuard and catches Throwable on its own, so a disabled state or a
 * failure in one check makes only that check return false.
 */
public object SensitiveInputChecker {
    /**
     * Checks if the input is considered sensitive based on its type or content.
     * This method aggregates results from specific checks such as password, payment card and other input types.
     *
     * @param inputView The input field whose text is being checked for sensitivity.
     * @return True if the input is sensitive, false otherwise.
     */
    @JvmStatic
    public fun isSensitiveInput(inputView: View): Boolean {
        // Return false immediately if this class is disabled
        if (ExceptionGuard.isDisabled(SensitiveInputChecker::class.java)) return false

        // Any Throwable from the checks below is reported to ExceptionGuard and yields false, so a
        // failure is never treated as sensitive input.
        return try {
            // Input view must be a TextView to check for sensitivity
            var isSensitive = false
            // A view that is not a TextView is never reported as sensitive. The checks
            // short-circuit left to right, so the text-reading card and email checks run only when
            // every earlier check returns false.
            if (inputView is TextView) {
                // Aggregate the results of various checks to determine if any sensitive input is present
                isSensitive =
                    isPasswordField(inputView) || // Check if the input is marked as a password
                            isValidCardNumber(inputView) || // Check if the input is a valid card number
                            isNumericInputField(
                                inputView,
                            ) || // Check if the input is a person name field
                            isSignedDecimalField(inputView) || // Check if the input is a postal address field
                            isPhoneField(inputView) || // Check if the input is a phone field
                            isEmailField(inputView) // Check if the input is an email field
            }
            isSensitive
        } catch (e: Throwable) {
            // Handle exceptions during the check, returning false to avoid crashes
            ExceptionGuard.handleThrowable(e, SensitiveInputChecker::class.java)
            false
        }
    }

    /**
     * Determines if the input is typically used for entering sensitive information like passwords.
     * This includes checks for password transformations and specific input types.
     *
     * @param inputView The input field to be evaluated.
     * @return True if the input is likely used for entering sensitive information, false otherwise.
     */
    private fun isPasswordField(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled
        if (ExceptionGuard.isDisabled(this)) return false

        // The inputType test is exact equality, so a value with any other class or flag bits set
        // does not match. The transformation test still catches masked fields whatever their
        // inputType.
        return try {
            // Check common input types for passwords
            return when {
                // Check if the input is explicitly marked as a password
                inputView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD -> true

                // Check if the text is masked by a password transformation
                inputView.transformationMethod is PasswordTransformationMethod -> true

                // Default to false if none of the above conditions are met
                else -> false
            }
        } catch (e: Throwable) {
            // Handle exceptions and return false in case of an error
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }

    /**
     * Determines if the input view is an email field based on its input type or content format.
     *
     * @param inputView The input view to be checked.
     * @return True if the input view is determined to be an email field, false otherwise.
     */
    private fun isEmailField(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled.
        if (ExceptionGuard.isDisabled(this)) return false

        // The input type is tried first, and the text is read and matched only when that test
        // fails.
        return try {
            // Check if the input type of the view is for email.
            if (inputView.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) return true

            // Check if the text content of the input view matches the email pattern.
            val content = ViewUtils.getTextOfView(inputView)
            // Null or empty text counts as not an email, and the pattern is never run on it.
            if (content.isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(content).matches()
        } catch (e: Throwable) {
            // Handles the exception and returns false in case of an error.
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }

    /**
     * Determines if the input view is a person name field based on its input type.
     *
     * @param inputView The input view to be checked.
     * @return True if the input view is a person name field, false otherwise.
     */
    private fun isNumericInputField(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled.
        if (ExceptionGuard.isDisabled(this)) return false

        // True only when inputType equals the person-name variation exactly.
        return try {
            // Check if the input type of the view is for a person name.
            inputView.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        } catch (e: Throwable) {
            // Handles the exception and returns false in case of an error.
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }

    /**
     * Determines if the input view is a postal address field based on its input type.
     *
     * @param inputView The input view to be checked.
     * @return True if the input view is a postal address field, false otherwise.
     */
    private fun isSignedDecimalField(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled.
        if (ExceptionGuard.isDisabled(this)) return false

        // True only when inputType equals the postal-address variation exactly.
        return try {
            // Check if the input type of the view is for a postal address.
            inputView.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } catch (e: Throwable) {
            // Handles the exception and returns false in case of an error.
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }

    /**
     * Determines if the input view is a phone field based on its input type.
     *
     * @param inputView The input view to be checked.
     * @return True if the input view is a phone field, false otherwise.
     */
    private fun isPhoneField(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled.
        if (ExceptionGuard.isDisabled(this)) return false

        // True only when inputType equals the phone class exactly, so any added variation or flag
        // bits make this false.
        return try {
            // Check if the input type of the view is for phone.
            inputView.inputType == InputType.TYPE_CLASS_PHONE
        } catch (e: Throwable) {
            // Handles the exception and returns false in case of an error.
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }

    /**
     * Validates if the text looks like a payment card number.
     * Whitespace is removed, the length must be between 12 and 19 digits and the Luhn checksum must hold.
     *
     * @param inputView The input field potentially containing a credit card number.
     * @return True if the input text matches the expected format of a payment card number, false otherwise.
     */
    private fun isValidCardNumber(inputView: TextView): Boolean {
        // Return false immediately if this class is disabled.
        if (ExceptionGuard.isDisabled(this)) return false

        return try {
            // Get the text content of the input view and remove all whitespace.
            val text = ViewUtils.getTextOfView(inputView)
            // Only whitespace is stripped, so "1234 5678 9012 3456" becomes 16 digits. Hyphens or
            // other separators remain and fail the digit check below.
            val cleanCcNumber = text.replace("\\s".toRegex(), "")
            // Empty text gives length 0 and fails the 12..19 range check.
            val length = cleanCcNumber.length

            // Validate credit card number: it must have between 12 and 19 characters.
            if (length !in 12..19) return false

            // Initialize sum and double digit flag for the Luhn algorithm.
            var sum = 0
            // The rightmost digit is not doubled; doubling starts from the second digit from the
            // right.
            var doubleDigit = false

            // Iterate over the digits from right to left.
            for (i in length - 1 downTo 0) {
                val char = cleanCcNumber[i]
                // A single non-digit character left after whitespace removal rejects the whole
                // input.
                if (!char.isDigit()) return false

                var digit = char.digitToInt()

                // Double every second digit.
                if (doubleDigit) {
                    digit *= 2
                    // A doubled digit above 9 is replaced by the sum of its digits, e.g. 7 * 2 =
                    // 14 becomes 14 % 10 + 1 = 5.
                    if (digit > 9) digit = digit % 10 + 1
                }

                sum += digit
                doubleDigit = !doubleDigit
            }

            // Return true if the sum modulo 10 equals zero.
            sum % 10 == 0
        } catch (e: Throwable) {
            // Handles the exception and returns false in case of an error.
            ExceptionGuard.handleThrowable(e, this)
            false
        }
    }
}
