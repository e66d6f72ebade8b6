package o

import java.io.Serializable

/**
 * The reward rush registration of WebViewFragment.registerRewardRush.
 * Its fields are not known from the code yet, so it declares none.
 */
class AudioAttributesImplApi21Parcelizer : Serializable
