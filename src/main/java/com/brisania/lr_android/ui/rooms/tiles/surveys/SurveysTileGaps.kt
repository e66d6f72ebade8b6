package com.brisania.lr_android.ui.rooms.tiles.surveys

import o.GoogleMapOptions

/**
 * The survey list tile's source: its callback (SurveysTileFragmentCallback) takes a list of surveys
 * with ir/loi/points, but no API, view model, SDK or file in the tree loads such a list (MinoLin's
 * TRSurvey has neither ir nor points under those names), so the load is declared and stops here.
 */
internal fun SurveysTileFragment.loadSurveys(listener: GoogleMapOptions.IconCompatParcelizer): Unit =
    throw IllegalStateException("the survey list tile's survey source (ir/loi/points) is held by no file")
