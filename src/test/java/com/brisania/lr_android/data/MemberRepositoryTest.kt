package com.brisania.lr_android.data

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ResultValidator
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import o.AudioAttributesImplBaseParcelizer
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
 * stand-in: a member-scoped call carries the signed-in member's token and ids, and a refusal comes
 * back as a Failure with its HTTP code, which ResultValidator turns into a sign-out on 401.
 */
@RunWith(RobolectricTestRunner::class)
class MemberRepositoryTest {
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    private fun repository(userManager: UserManager): MemberRepository {
        val urls = ApiModule.urls()
        val webViewFragment = ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls))
        val provider = ApiModule.buildViewModelProvider(
            webViewFragment,
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            userManager
        )
        return MemberRepository(provider, ApiModule.provideApiService(client, urls), userManager, webViewFragment)
    }

    @Test
    fun theSignedInMembersAttributesAreReadBackAndAnUnknownMemberIsAFailureWithItsCode() {
        val member = runBlocking {
            ApiModule.provideApiService(client, ApiModule.urls()).loginByDeviceId(
                auth = "", ts = "correlation-1", ds = 0L,
                body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, member = Member(firstName = "Ann")),
                adid = "ad-1", deviceId = "device-1", tz = "UTC", dt = 0, conn = "wifi", platform = "android", pv = "15",
                pId = "rewarded-play", pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
            ).data!!.data!!.member!!
        }
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.storeMember(Member(memberId = member.id, playerId = member.playerId, jwt = member.jwt))
        val repository = repository(userManager)

        val attributes = runBlocking { repository.fetchMember(member.id!!) }
        assertTrue(attributes is ApiResult.Success)
        assertEquals("Ann", attributes.data?.firstName)

        val stranger = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        stranger.storeMember(Member(memberId = 404404, playerId = 404404, jwt = "none"))
        val unknown = runBlocking { repository(stranger).fetchMember(404404) }
        assertTrue(unknown is ApiResult.Failure)
        assertEquals(404, unknown.errorCode)
        assertFalse(ResultValidator.validate(stranger, unknown))
        assertTrue(stranger.isLoggedIn())
    }
}
