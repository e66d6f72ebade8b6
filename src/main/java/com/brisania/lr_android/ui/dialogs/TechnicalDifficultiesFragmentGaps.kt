package com.brisania.lr_android.ui.dialogs

import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.viewmodels.InitializationViewModel

/*
 * TechnicalDifficultiesFragment's names for the start's error state (common.ErrorStateViewModel,
 * the activity's InitializationViewModel): the maintenance or member error text its login failure
 * fills, the member error it tells a technical issue by, and the flag that shows the error dialog.
 * What it calls on the dialogs view model (state, support info, error report, retry) is
 * viewmodels/DialogsViewModel's.
 */

fun InitializationViewModel.getErrorMessageLive(): MutableLiveData<String?> = getAdvertisingIdLiveData()

fun InitializationViewModel.getTechnicalIssueKey(): String = getMemberErrorMessage()

fun InitializationViewModel.getShowErrorDialog(): MutableLiveData<Boolean?> = getAdIdPromptLiveData()
