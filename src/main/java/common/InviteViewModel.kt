package common

/** The invite view model the invites tile shares with the activity: the recruit view model. */
typealias InviteViewModel = com.brisania.lr_android.viewmodels.RecruitViewModel
