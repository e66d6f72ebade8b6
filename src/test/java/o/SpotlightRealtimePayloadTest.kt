package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The realtime client's spotlight_offer_updated payload becomes the broadcast's extras (the
 * offer's id and new state); a payload without an offer id gives none, so the client sends no
 * broadcast for it.
 */
@RunWith(RobolectricTestRunner::class)
class SpotlightRealtimePayloadTest {
    @Test
    fun spotlightUpdateCarriesTheOfferAndItsStateOrNothing() {
        val extras = RewardEventParser.parseOfferState("""{"offer_id":"4","state":"converted"}""")!!
        assertEquals("4", extras.getString("offer_id"))
        assertEquals("converted", extras.getString("state"))
        assertNull(RewardEventParser.parseOfferState("""{"state":"converted"}"""))
    }
}
