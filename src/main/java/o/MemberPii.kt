package o

/**
 * The result of LouderService.getMemberPii: the member's personal fields (names, email, phone,
 * birthday, gender), which MainViewModel and RedemptionViewModel keep as the member's profile.
 */
typealias MemberPii = com.brisania.lr_android.data.model.member.Member
