package o

interface YourGamesFragment {
    @ApiGet(write = "api/v2/messages")
    suspend fun getMessages(
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<DropDownPreference>

    @ApiGet(write = "api/v1/bonuses/available.json")
    suspend fun getAvailableBonuses(
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "member_id") memberId: String,
        @OptOutGraph(bannerUrl = "page") page: Int,
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<List<Bonus>>

    @ApiGet(write = "api/v1/messages/{message_id}.json")
    suspend fun getMessage(
        @ApiPath(write = "message_id") id: String,
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "member_id") memberId: String,
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<InitializerViewModelFactoryKt>

    @ApiPut("api/v1/messages/{id}.json")
    suspend fun completeMessage(
        @ApiPath(write = "id") id: String,
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "member_id") memberId: String,
        @OptOutGraph(bannerUrl = "completed_at") completedAt: String,
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>

    @ApiPost("api/v1/categories/{category_id}/opt_out")
    suspend fun optOutCategory(
        @ApiPath(write = "category_id") categoryId: Int,
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>

    @ApiGet(write = "api/v1/messages/{message_id}/viewed.json")
    suspend fun viewMessage(
        @ApiPath(write = "message_id") id: String,
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "member_id") memberId: String,
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<DropDownPreference>

    @ApiPost("api/v1/push_registrations.json")
    suspend fun registerPushNotifications(
        @ApiHeader(privacyExposure = "Authorization") authorization: String,
        @OptOutGraph(bannerUrl = "player_id") playerId: String,
        @OptOutGraph(bannerUrl = "member_id") memberId: String,
        @OptOutGraph(bannerUrl = "member_guid") memberGuid: String,
        @OptOutGraph(bannerUrl = "push_registration_id") registrationId: String,
        @OptOutGraph(bannerUrl = "sandbox") isSandbox: Boolean,
        @CompletedWithCancellation consumerDeviceInfo: ConsumerDeviceInfo,
        @OptOutGraph(bannerUrl = "advertising_id") advertisingId: String = onConversionDataSuccess.RemoteActionCompatParcelizer(),
        @OptOutGraph(bannerUrl = "device_id") deviceId: String = AppsFlyerLib.IconCompatParcelizer(),
        @OptOutGraph(bannerUrl = "connection") connection: String = logLocation.read(),
        @OptOutGraph(bannerUrl = "platform") platform: String = "android",
        @OptOutGraph(bannerUrl = "platform_version") platformVersion: String = HourlyPrizeTileFragment.read(),
        @OptOutGraph(bannerUrl = "program_id") programId: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "program_slug") programSlug: String = "rewarded-play",
        @OptOutGraph(bannerUrl = "build_version") buildVersion: String = "12.11.1",
        @OptOutGraph(bannerUrl = "api_key") apiKey: String = "YOUR_API_KEY"
    ): ApiResponse<PreferenceDialogFragmentCompat>
}
