package com.brisania.lr_android.data

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ResultValidator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The repository the view models call, built as the component builds it, against the backend
 * stand-in, through the member-scoped calls that pass the api key themselves (the services' default
 * key and the device login's request body stop at hidden strings). A member-scoped call carries the
 * signed-in member's ids, and a refusal comes back as a Failure with its code, which ResultValidator
 * turns into a sign-out on 401 only.
 */
@RunWith(RobolectricTestRunner::class)
class MemberRepositoryTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    private fun repository(userManager: UserManager) = backend.repository(userManager)

    /** A plain HTTP POST to the stand-in, for the state the app's own calls can't set up. */
    private fun post(path: String): JsonObject {
        val connection = URL(backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun theSignedInMembersRedemptionsAreListedAndAnUnknownMembersAreAFailureWithItsCode() {
        // a member and a redemption made on the stand-in (the app's own calls stop at the hidden api key)
        val created = post("api/v4/login/device_id?device_id=device-1&program_id=rewarded-play")
            .getAsJsonObject("data").getAsJsonObject("data").getAsJsonObject("member")
        val memberId = created.get("id").asInt
        val playerId = created.get("player_id").asInt
        post("api/v4/redemptions?member_id=$memberId&points=0")
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.storeMember(Member(memberId = memberId, playerId = playerId, jwt = created.get("jwt").asString))

        val redemptions = runBlocking { repository(userManager).getRedemptions(userManager.getJwtToken(), playerId, memberId) }
        assertTrue(redemptions is ApiResult.Success)
        assertEquals(1, redemptions.data?.size)

        val stranger = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        stranger.storeMember(Member(memberId = 404404, playerId = 404404, jwt = "none"))
        val unknown = runBlocking { repository(stranger).getRedemptions("none", 404404, 404404) }
        assertTrue(unknown is ApiResult.Failure)
        assertEquals(404, unknown.errorCode)
        assertFalse(ResultValidator.validate(stranger, unknown))
        assertTrue(stranger.isLoggedIn())
    }
}
