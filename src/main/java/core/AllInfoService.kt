package core

import android.os.Bundle

/** Publishes a bundle of app-wide information under a key (for example "survey_notice"). */
interface AllInfoService {
    fun publish(key: String, bundle: Bundle)
}
