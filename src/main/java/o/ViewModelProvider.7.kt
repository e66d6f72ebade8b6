package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Every call passes RemoteActionCompatParcelizer as the service instance.
 */
class ViewModelProvider(
    private val RemoteActionCompatParcelizer: WebViewFragment,
    private val read: MoreAppsFragment,
    private val write: PreviewOfferFragment,
    private val a: OfferFragment,
    private val MediaBrowserCompatSearchResultReceiver: MorePointsFragment
) : ApiRepository {

    // Each call hands the caller's continuation straight to the service call;
    // a suspended call returns COROUTINE_SUSPENDED and resumes the caller later.

    suspend fun read(s: String?, s1: String?, s2: String?, s3: String?): ApiResult<getOldListSize> {
        // The continuation is passed on unintercepted, so it must be resumed exactly once. The
        // nulls fill the service parameters this call does not use.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.IconCompatParcelizer(
                RemoteActionCompatParcelizer, s, s1, s2, s3, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 32752, null
            )
        }
        // The cast throws ClassCastException if the service completes with anything other than an
        // ApiResponse, null included. Every method below relies on the same cast.
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun MediaBrowserCompatSearchResultReceiver(
        s: String?,
        s1: String?,
        s2: String?,
        s3: String?,
        s4: String?
    ): ApiResult<CheckBoxPreference> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.IconCompatParcelizer(
                RemoteActionCompatParcelizer, s, s1, s2, s3, s4, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 65504, null
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun write(s: String?, s1: String?): ApiResult<ProfileInstallerInitializer> {
        // The service takes the two values in reverse order.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                RemoteActionCompatParcelizer, s1, s, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 8188, null
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun RemoteActionCompatParcelizer(
        s: String?,
        s1: String?,
        s2: String?
    ): PurchaseHandlerPurchaseValidationCallback<List<TwoStatePreference>> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                RemoteActionCompatParcelizer, s, s1, s2, null, null, 0,
                null, null, null, null, null, null, continuation, 4088, null
            )
        }
        // This result goes through IconCompatParcelizer and comes back as a
        // PurchaseHandlerPurchaseValidationCallback rather than an ApiResult. The Long-taking read
        // below does the same.
        return IconCompatParcelizer(response as ApiResponse)
    }

    suspend fun read(
        s: String?,
        s1: String?,
        s2: String?,
        l: Long
    ): PurchaseHandlerPurchaseValidationCallback<PreferenceGroup> {
        // The Long goes in the slot right after the three strings.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                RemoteActionCompatParcelizer, s, s1, s2, l, null, null, null, 0,
                null, null, null, null, null, null, continuation, 16368, null
            )
        }
        return IconCompatParcelizer(response as ApiResponse)
    }

    suspend fun a(
        s: String?,
        s1: String?,
        s2: String?,
        preference: TwoStatePreference?,
        s3: String?,
        l: Long
    ): ApiResult<TwoStatePreference> {
        // The preference is wrapped before suspending. The service receives the wrapper even when
        // preference is null.
        val lambda = FragmentNavigatorExternalSyntheticLambda0(preference)
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.a(
                RemoteActionCompatParcelizer, s, s1, s2, lambda, s3, l, null, null, null, 0,
                null, null, null, null, null, null, null, continuation, 131008, null
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun IconCompatParcelizer(s: String?): ApiResult<PreferenceScreen> {
        // This is the same call shape as the others, but the arguments travel packed in one array
        // followed by three ints, so their positions inside the array must not shift.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                arrayOf<Any?>(
                    RemoteActionCompatParcelizer, s, null, null, null, 0,
                    null, null, null, null, null, null, null, continuation, 4094, null
                ),
                -1682848010, 1682848015, 0
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    /**
     * There are no inputs, so every optional slot is null.
     */
    suspend fun MediaBrowserCompatCustomActionResultReceiver(): ApiResult<ViewModelProviderGetKt> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.write(
                RemoteActionCompatParcelizer, null, null, null, null, null, null, null, null, null,
                continuation, 511, null
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun write(
        s: String?,
        s1: String?,
        s2: String?,
        uzlg: r8lambdaxJMNGajPIx0z_M5w2gxGc8Uzlg?
    ): ApiResult<PreferenceDialogFragmentCompat> {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                RemoteActionCompatParcelizer, s, s1, s2, uzlg, null, null, null, null, null,
                null, null, null, null, continuation, 8176, null
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }

    suspend fun MediaBrowserCompatSearchResultReceiver(
        s: String?,
        s1: String?,
        s2: String?
    ): ApiResult<getMaplifecycle_viewmodel_release> {
        // The arguments are packed into one array here as well, so their order inside it must stay
        // as written.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            WebViewFragment.IconCompatParcelizer.read(
                arrayOf<Any?>(
                    RemoteActionCompatParcelizer, s, s1, s2, null, null, null, 0,
                    null, null, null, null, null, null, null, continuation, 16376, null
                ),
                -830310120, 830310123, 0
            )
        }
        return RemoteActionCompatParcelizer(response as ApiResponse)
    }
}
