package com.brisania.lr_android.utils

// The sign-up screens import the app's navigation helper from utils; it stands in app.
typealias NavigationHelper = app.NavigationHelper
