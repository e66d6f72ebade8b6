package com.brisania.lr_android.onboarding

import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.UserManager
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import o.AudioAttributesImplBaseParcelizer

/**
 * The onboarding tests' backend: the stand-in, the app's base URLs pointed at it by the
 * environment.url setting, the repository built the way ApiModule builds it, and a device login.
 */
class StandInBackend {
    private val backend = RewardsBackend().start()
    val url: String get() = backend.url
    private val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor())
    private val urls by lazy { ApiModule.urls() }
    private val apiService by lazy { ApiModule.provideApiService(client, urls) }

    init {
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    fun repository(userManager: UserManager): MemberRepository = ApiModule.memberRepository(client, urls, userManager, Any())

    /** The verification code the stand-in last texted to this member, as the member reads it on the phone. */
    @Suppress("UNCHECKED_CAST")
    fun textedCode(memberId: Int): String? = RewardsBackend::class.java.getDeclaredField("verificationCodes")
        .apply { isAccessible = true }.let { (it.get(backend) as Map<Int, String>)[memberId] }

    /** The member the stand-in keeps for this device (a new one on its first login). */
    fun deviceLogin(deviceId: String, member: Member = Member()): Member = runBlocking {
        apiService.loginByDeviceId(
            auth = "", ts = "correlation-1", ds = 0L,
            body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, member = member),
            adid = "ad-1", deviceId = deviceId, tz = "UTC", dt = 0, conn = "wifi", platform = "android", pv = "15",
            pId = "rewarded-play", pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
        ).data!!.data!!.member!!
    }
}
