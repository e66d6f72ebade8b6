package o

/** What the earned tab's primary button runs (o.CoroutineWorker calls execute on a tap). */
interface CampaignHandler {
    fun execute()
}
