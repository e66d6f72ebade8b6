/*
 * A single shared zero-argument function object whose every invocation returns false.
 */
package com.brisania.lr_android.ui

import kotlin.jvm.internal.Lambda

object MainActivityFlag13 : Lambda<Boolean>(0),
    Function0<Boolean> {

    override fun invoke(): Boolean = false
}
