package o

import java.io.Serializable

/**
 * The result of WebViewFragment.setReferrer.
 * Its fields are not known from the code yet, so it declares none.
 */
class AudioAttributesImplApi21 : Serializable
