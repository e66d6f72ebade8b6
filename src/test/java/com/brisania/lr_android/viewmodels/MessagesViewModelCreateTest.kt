/*
 * Checks that MessagesViewModel.createMessage asks the backend for the message named
 * daily_bonus_reminder and hands the result to MessageCreateCallback. UserManager holds a freshly
 * logged-in member, so the message belongs to that player. The test polls for the callback for at
 * most ten seconds, running the main looper and sleeping 20 ms per pass. It then reads the inbox
 * straight through the repository to find the same message id.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import kotlinx.coroutines.runBlocking
import o.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A message the messages view model asks for by name (a message's next message) is created
 * for the player by the backend stand-in, handed to the caller and listed in the inbox after.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesViewModelCreateTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theNamedMessageIsCreatedForThePlayerAndListedInTheInbox() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // This repository is kept so the inbox can be read outside the view model after the
        // callback.
        val repository = backend.repository(userManager)
        userManager.setMember(backend.deviceLogin("device-create-message"))
        val viewModel = MessagesViewModel(userManager, repository, application as BaseApplication)

        var created: Message? = null
        viewModel.createMessage("daily_bonus_reminder", object : MessagesViewModel.MessageCreateCallback {
            override fun onCreated(message: Message?) { created = message }
        })
        val deadline = System.currentTimeMillis() + 10_000
        // created stays null on failure, so a failed call runs the loop for the full ten seconds
        // and then fails the title assertion.
        while (created == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals("Your daily bonus is waiting", created?.title)
        // The message carries playerId as a string, so the stored numeric id is converted before
        // comparing.
        assertEquals(userManager.getPlayerId().toString(), created?.playerId)
        // getPlayerId()!! fails here if no member is set. A missing data or messages field gives
        // an empty inbox, and the assertion below then fails.
        val inbox = runBlocking { repository.fetchMessages(1, userManager.getPlayerId()!!) }.data?.messages.orEmpty()
        assertTrue(inbox.any { it.id == created?.id })
    }
}
