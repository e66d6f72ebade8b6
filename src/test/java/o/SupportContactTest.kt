/*
 * Calls two static entry points on RedemptionDetailsInstructionsFragment and reads the intents
 * they start on the application. Each intent's action and custom-field extras are checked. The
 * opt-out flag is static state set before each call, and it changes one extra.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * The redemption instructions' support contact opens the help center (through the Zendesk
 * stand-in) with the custom fields every support request carries, the ad opt-out among them.
 */
@RunWith(RobolectricTestRunner::class)
class SupportContactTest {
    @Test
    fun helpCenterCarriesTheRequestFieldsAndTheOptOut() {
        val app = RuntimeEnvironment.getApplication()

        RedemptionDetailsInstructionsFragment.setOptedOut(false)
        RedemptionDetailsInstructionsFragment.openHelpCenter(app)
        val helpCenter = shadowOf(app).nextStartedActivity
        assertEquals(HelpCenterActivity.ACTION, helpCenter.action)
        // The extras are keyed by numeric field ids, and only their values are checked here.
        assertEquals("12.11.1", helpCenter.getStringExtra("10115487511191"))
        assertEquals("Yes", helpCenter.getStringExtra("20467706378135"))

        val events = ArrayList<String>()
        RedemptionDetailsInstructionsFragment.setOptedOut(true)
        RedemptionDetailsInstructionsFragment.openRequestList(app, object : ScreenEventLogger {
            override fun write(event: String, screen: String) {
                events.add("$event/$screen")
            }
        }, androidx.fragment.app.Fragment())
        val requestList = shadowOf(app).nextStartedActivity
        assertEquals(RequestListActivity.ACTION, requestList.action)
        // With the opt-out set, the same extra is empty rather than "Yes".
        assertEquals("", requestList.getStringExtra("20467706378135"))
        assertEquals(listOf("support_tickets_list_opened/Fragment"), events)
    }
}
