package com.brisania.lr_android.utils

/**
 * The push token registrar the start calls (o.PushTokenRegistrar; its register takes the user
 * manager and the repository there).
 */
typealias PushTokenRegistrar = o.PushTokenRegistrar
