package com.brisania.lr_android.ui.dialogs.boost

/*
 * Rules of the boost dialogs that no file in the tree holds. Each is declared with the signature
 * its caller uses and stops there.
 */

// The survey dismissal's close button acts only through its layout's expressions, which no file holds.
fun surveyDismissalClose(dialog: BoostSurveyDismissalDialogFragment): Unit =
    throw IllegalStateException("The boost survey dismissal's close action is held by no file")

// The survey dismissal's submit button (with the chosen selection) acts only through its layout's expressions, which no file holds.
fun surveyDismissalSubmit(dialog: BoostSurveyDismissalDialogFragment, selection: String?): Unit =
    throw IllegalStateException("The boost survey dismissal's submit action is held by no file")
