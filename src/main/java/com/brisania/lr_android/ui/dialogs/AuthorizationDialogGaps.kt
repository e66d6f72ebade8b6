package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.viewmodels.AuthorizationViewModel

/** The page the authorization dialog's link opens: the app's privacy page, as the web view's "Privacy" opens it. */
private const val AUTHORIZATION_LINK_TARGET = "https://api.service.example/rewarded-play/privacy"

/** Where the authorization dialog's link leads. */
@Suppress("UnusedReceiverParameter")
internal fun AuthorizationViewModel.getLinkTarget(): String = AUTHORIZATION_LINK_TARGET
