package o

import java.io.Serializable

/**
 * The result of WebViewFragment.confirmPhoneNumber.
 * Its fields are not known from the code yet, so it declares none.
 */
class CheckBoxPreference : Serializable
