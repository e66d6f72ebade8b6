package o

import java.io.Serializable

/**
 * The result of WebViewFragment.getRecruits.
 * Its fields are not known from the code yet, so it declares none.
 */
class RecruitsResponse : Serializable
