package com.brisania.lr_android.ui.rooms.tiles.recruits

import api.RedemptionResponse

/** The share-permission reply's success, as the recruit setup reads it: its meta's. */
val RedemptionResponse.success: Boolean?
    get() = meta?.success

/** The share-permission reply's error, as the recruit setup reads it: its meta's first. */
val RedemptionResponse.error: String?
    get() = meta?.errors?.firstOrNull()
