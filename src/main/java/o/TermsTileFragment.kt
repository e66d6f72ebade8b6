/*
 * Holds a fixed set of 23 event name strings in a process-wide singleton list.
 */
package o

object TermsTileFragment {
    /**
     * The reference is read-only but the ArrayList itself is mutable, so any caller that adds or
     * removes names changes the list that every other reader sees.
     */
    val eventNames = arrayListOf(
        "installed_app_confirmed",
        "new_installed_app",
        "bonus_awarded",
        "engage_bonuses_updated",
        "onboarding_step_completed",
        "feature_flag_update",
        "redemption_complete",
        "reward",
        "elite_onboarding_completed",
        "elite_joined_via_purchase",
        "message",
        "spotlight_offer_updated",
        "engage_challenge_group_completed",
        "engage_challenge_completed",
        "engage_challenge_group_updated",
        "engage_purchase_challenge_created",
        "engage_purchase_challenge_completed",
        "leaderboard_change",
        "available_survey_notice",
        "in_app_purchase_made",
        "iap_reward_granted",
        "tlc_onboarding_complete",
        "tlc_onboarding_started"
    )
}
