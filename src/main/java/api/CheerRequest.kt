package api

/**
 * A cheer from the member (memberId) to one of its recruits (recruitId), as RecruitViewModel sends it.
 */
data class CheerRequest(val memberId: Int?, val recruitId: Int)
