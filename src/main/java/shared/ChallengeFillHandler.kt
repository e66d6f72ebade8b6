package shared

/**
 * The tap on the onboarding activity list tile's fill button (its binding's campaign variable):
 * OnboardingActivityListTileFragment answers it by offering the sample challenge lists.
 */
interface ChallengeFillHandler {
    fun onFillClicked()
}
