package o

/** What the earned tab's primary button runs (o.FragmentEarnedRewardsTileBindingImpl calls execute on a tap). */
interface CampaignHandler {
    fun execute()
}
