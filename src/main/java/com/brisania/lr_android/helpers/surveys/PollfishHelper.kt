package com.brisania.lr_android.helpers.surveys

import android.app.Activity
import pollfish.PollfishSdk

/**
 * Starts the Pollfish SDK for the player with the gender and birth year its surveys target, and shows
 * its survey when one is available.
 */
class PollfishHelper(private val viewModel: SurveysViewModel) {

    fun show(activity: Activity, playerId: String, gender: String?, birthYear: String?) {
        PollfishSdk.initialize(activity, playerId, gender, birthYear)
        if (PollfishSdk.isAvailable()) {
            viewModel.onSurveyOpened("pollfish")
            PollfishSdk.show()
        }
    }
}
