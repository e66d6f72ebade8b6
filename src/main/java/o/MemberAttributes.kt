package o

/**
 * The result of LouderService.getMemberAttributes: the member as the backend holds it now
 * (MemberRepository.fetchMember and getUserAttributes read its memberId and store it as the member).
 */
typealias MemberAttributes = com.brisania.lr_android.data.model.member.Member
