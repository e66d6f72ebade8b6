/*
 * Exercises GiftCardAdapter on claimed cards built by card(), covering its actions, its row
 * binding and its row count. onItemAction with true copies the card's claim code to the clipboard
 * and shows a toast. With false it opens the card's URL in a browser. Rows are created and bound
 * by hand in one test and laid out inside a RecyclerView in another.
 */
package o

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A claimed gift card's actions: copying its claim code puts the code on the clipboard and tells
 * the member; opening its URL opens the browser (with http added); a shortened URL opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardAdapterTest {
    /**
     * Each card is worth 5 and has a redemption holding an optional claim token and URL. The
     * default has neither.
     */
    private fun card(token: String? = null, url: String? = null) = ClaimedGiftCard().apply {
        amount = 5
        redemption = TwoStatePreference().apply {
            giftCardToken = token
            giftCardUrl = url
        }
    }

    @Test
    fun claimedCardCopiesItsCodeAndOpensItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = GiftCardAdapter(app)
        // The three cards are one with a token, one with a scheme-less URL and one whose URL ends
        // in "...", all in USD.
        adapter.updateGiftCards(listOf(card(token = "ABC-123"), card(url = "cards.example.test/5"), card(url = "cards.example.test/...")), "USD")
        assertEquals(3, adapter.itemCount)

        // Position 0 with true copies that card's token.
        adapter.onItemAction(0, true)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ABC-123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Claim code ABC-123 copied", ShadowToast.getTextOfLatestToast())

        adapter.onItemAction(1, false)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://cards.example.test/5", opened.dataString)

        // A URL ending in "..." starts no activity.
        adapter.onItemAction(2, false)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aClaimedRowShowsTheCardAtThePositionItIsBoundTo() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = GiftCardAdapter(app)
        adapter.updateGiftCards(listOf(card(token = "ABC-123"), card(token = "XYZ-9"), card()), "USD")
        // View type 1 builds the claimed-card holder. Binding it at position 1 should show the
        // second card's token.
        val row = adapter.createViewHolder(FrameLayout(app), 1).also { adapter.bindViewHolder(it, 1) } as GiftCardAdapter.ClaimedGiftCardViewHolder
        // executePendingBindings applies the data-binding changes now. Without it the text would
        // not yet reflect the bound card.
        row.binding.executePendingBindings()
        assertEquals("Claim code: XYZ-9", row.binding.giftCardClaimCode.text.toString())

        // the row reused for a card with neither code nor URL shows no code
        adapter.bindViewHolder(row, 2)
        row.binding.executePendingBindings()
        // A card with neither token nor URL hides the claim-code view rather than leaving the
        // previous card's text.
        assertEquals(View.GONE, row.binding.giftCardClaimCode.visibility)
    }

    @Test
    fun fewerClaimedCardsLeaveFewerRows() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = GiftCardAdapter(app)
        // A LinearLayoutManager is needed for layout to create child views for the rows.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        adapter.updateGiftCards(listOf(card(token = "A"), card(token = "B"), card(token = "C")), "USD")
        // Laying out at 1000x1000 gives room for all three rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // After shrinking the list to one card, the second layout must drop the extra children.
        adapter.updateGiftCards(listOf(card(token = "A")), "USD")
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.childCount)
    }
}
