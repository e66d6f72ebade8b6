package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.viewmodels.MainViewModel
import o.getAppsFlyerUID

/*
 * What the phone number tile needs that no file in the tree holds, declared with the signature it
 * uses; a call stops here.
 */

/**
 * The analytics sink that the tile's contact support hands to the support request list
 * (o.RedemptionDetailsInstructionsFragment.openRequestList, which writes "support_tickets_list_opened"
 * to it): nothing in the tree implements getAppsFlyerUID or says which sink the view model gives.
 */
fun MainViewModel.getSupportData(): getAppsFlyerUID =
    throw IllegalStateException("the support call's analytics sink is held by no file")
