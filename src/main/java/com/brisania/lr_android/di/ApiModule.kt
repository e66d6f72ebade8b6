/*
 * Builds the app's network stack for dependency injection: one OkHttpClient with cookies, pooling,
 * timeouts and three interceptors, then one Retrofit instance per backend, each pointed at a base
 * URL from ApiUrls and, where needed, a Gson with custom type adapters. Service proxies are
 * created from those Retrofit instances and gathered into an ApiRepository, and memberRepository
 * assembles the same graph by direct calls. Every response passes through ApiErrorInterceptor,
 * which copies the body before the upstream response is closed and turns any exception into a
 * rebuilt response, so callers get a Response rather than an exception.
 */
package com.brisania.lr_android.di

import com.google.gson.GsonBuilder
import o.ApiRepository
import o.ApiUrls
import common.AppLogger
import common.EngageEntry
import common.EngageEntryAdapter
import common.EngageModel
import common.EngageModelAdapter
import o.EngageService
import common.ErrorReporter
import app.TrackApi as EventService
import o.InfluenceService
import common.LouderData
import common.LouderDataAdapter
import common.LouderEntry
import common.LouderEntryAdapter
import features.Feature as LouderModel
import app.FeatureDeserializer as LouderModelAdapter
import common.LouderRecord
import common.LouderRecordAdapter
import o.ApiService
import o.LouderService
import o.Message as MessageModel
import o.MessageDeserializer as MessageModelAdapter
import o.MessagesService
import o.PostbackService
import interceptors.EnvironmentSelectionInterceptor as RequestInterceptor
import app.SurveyApi as SurveyService
import common.WebConverterFactory
import dagger.Provides
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.brisania.lr_android.data.MemberRepository
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiModule {

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // Level NONE means the interceptor passes requests through without writing anything to
            // the log.
            level = HttpLoggingInterceptor.Level.NONE
        }

    @Provides
    fun urls(): ApiUrls =
        ApiUrls()

    /**
     * Each call builds a new client with its own CookieManager, so cookies are shared only among
     * services built from the same client instance. Interceptors run in the order added:
     * RequestInterceptor sees the request first, and ApiErrorInterceptor wraps everything after
     * it, including the logging interceptor's result.
     */
    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor) = OkHttpClient.Builder()
        .cookieJar(
            JavaNetCookieJar(
                CookieManager()
            )
        )
        .connectionPool(
            ConnectionPool(
                20,
                65L,
                TimeUnit.SECONDS
            )
        )
        .readTimeout(65L, TimeUnit.SECONDS)
        .writeTimeout(65L, TimeUnit.SECONDS)
        .connectTimeout(65L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(RequestInterceptor())
        .addInterceptor(ApiErrorInterceptor())
        .addInterceptor(httpLoggingInterceptor)
        .build()

    @Provides
    @Named("LouderApi")
    fun provideLouderApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        // Four custom type adapters, so those four types in a Louder response are parsed by their
        // adapters rather than by Gson's reflection.
        val gson = GsonBuilder()
            .registerTypeAdapter(LouderModel::class.java, LouderModelAdapter())
            .registerTypeAdapter(LouderEntry::class.java, LouderEntryAdapter())
            .registerTypeAdapter(LouderRecord::class.java, LouderRecordAdapter())
            .registerTypeAdapter(LouderData::class.java, LouderDataAdapter())
            .create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(urls.louderUrl())
            .build()
    }

    @Provides
    @Named("EngageApi")
    fun provideEngageApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        val gson = GsonBuilder()
            .registerTypeAdapter(EngageModel::class.java, EngageModelAdapter())
            .registerTypeAdapter(EngageEntry::class.java, EngageEntryAdapter())
            .create()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(urls.engageUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("EventApi")
    fun provideEventApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        // Plain Gson with default mapping; this instance and the Influence, Postback and Survey
        // ones differ only in base URL.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(urls.eventUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("WebApi")
    fun provideWebApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        // Shares the Engage base URL but converts bodies with WebConverterFactory instead of Gson.
        return Retrofit.Builder()
            .addConverterFactory(WebConverterFactory())
            .baseUrl(urls.engageUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("MessagesApi")
    fun provideMessagesApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(MessageModel::class.java, MessageModelAdapter())
            .create()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .baseUrl(urls.messagesUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("InfluenceApi")
    fun provideInfluenceApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(urls.influenceUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("PostbackApi")
    fun providePostbackApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(urls.postbackUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("SurveyApi")
    fun provideSurveyApi(okHttpClient: OkHttpClient, urls: ApiUrls): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(urls.surveyUrl())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideLouderService(@Named("LouderApi") retrofit: Retrofit): LouderService {
        // The proxy issues requests through the Louder instance's client and converter.
        return retrofit.create(LouderService::class.java)
    }

    /**
     * The loyalty program's device login, member and redemption endpoints share the Louder API's
     * base URL and Gson adapters.
     */
    @Provides
    fun provideApiService(okHttpClient: OkHttpClient, urls: ApiUrls): ApiService {
        return provideLouderApi(okHttpClient, urls).create(ApiService::class.java)
    }

    @Provides
    fun provideEngageService(@Named("EngageApi") retrofit: Retrofit): EngageService {
        return retrofit.create(EngageService::class.java)
    }


    @Provides
    fun provideEventService(@Named("EventApi") retrofit: Retrofit): EventService {
        return retrofit.create(EventService::class.java)
    }


    @Provides
    fun provideMessagesService(@Named("MessagesApi") retrofit: Retrofit): MessagesService {
        return retrofit.create(MessagesService::class.java)
    }


    @Provides
    fun provideInfluenceService(@Named("InfluenceApi") retrofit: Retrofit): InfluenceService {
        return retrofit.create(InfluenceService::class.java)
    }

    @Provides
    fun providePostbackService(@Named("PostbackApi") retrofit: Retrofit): PostbackService {
        return retrofit.create(PostbackService::class.java)
    }

    @Provides
    fun provideSurveyService(@Named("SurveyApi") retrofit: Retrofit) : SurveyService {
        return retrofit.create(SurveyService::class.java)
    }

    @Provides
    fun buildApiRepository(
        louderApi: LouderService,
        engageApi: EngageService,
        eventApi: EventService,
        messagesApi: MessagesService,
        influenceApi: InfluenceService,
        postbackApi: PostbackService,
        surveyApi: SurveyService,
        application: Any
    ): ApiRepository {
        return ApiRepository(
            louderApi,
            engageApi,
            eventApi,
            messagesApi,
            influenceApi,
            postbackApi,
            surveyApi
        )
    }

    /** The member repository on these services, wired as the component wires it, for what the component does not build. */
    fun memberRepository(client: OkHttpClient, urls: ApiUrls, userManager: UserManager, application: Any): MemberRepository {
        // The same LouderService proxy goes both into ApiRepository and directly to
        // MemberRepository as its last argument.
        val webApi = provideLouderService(provideLouderApi(client, urls))
        // Each service gets its own freshly built Retrofit from the given client and urls.
        val provider = buildApiRepository(
            webApi, provideEngageService(provideEngageApi(client, urls)), provideEventService(provideEventApi(client, urls)),
            provideMessagesService(provideMessagesApi(client, urls)), provideInfluenceService(provideInfluenceApi(client, urls)),
            providePostbackService(providePostbackApi(client, urls)), provideSurveyService(provideSurveyApi(client, urls)), application
        )
        // ApiService comes from yet another Louder Retrofit built inside provideApiService,
        // separate from the one behind webApi.
        return MemberRepository(provider, provideApiService(client, urls), userManager, webApi)
    }

    // Rebuilds each response from a peeked copy of its body; any failure becomes a fallback response.
    class ApiErrorInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestResponse = chain.request()

            // Declared outside try so catch can report its code and pass it to the fallback, and
            // finally can close it; stays null if proceed throws.
            var response: Response? = null

            try {
                response = chain.proceed(requestResponse)

                // A new Response is assembled rather than returning the upstream one, because that
                // one is closed in finally.
                val responseToReturn = Response.Builder()

                responseToReturn.request(requestResponse)

                responseToReturn.code(response.code)

                // Any code above 200, including 201 to 299, takes this branch: the body text
                // becomes both the status message and a fresh body with the same content type, and
                // the protocol is set to HTTP/1.1. A 404 with body {"error":"x"} returns code 404,
                // message {"error":"x"} and that same body.
                if (response.code > 200) {
                    val parsedBody = parseBody(response)
                    // string() reads the peeked copy fully; the upstream body stays unread and is
                    // released by close.
                    val bodyText = parsedBody.string()
                    responseToReturn.protocol(Protocol.HTTP_1_1)
                        .message(bodyText)
                        .body(bodyText.toResponseBody(parsedBody.contentType()))
                } else {
                    val responseBodyTemp =
                        parseBody(response)

                    // An empty peeked body, such as an empty 200, is replaced with {} so
                    // converters receive a JSON object rather than an empty stream.
                    val responseBody =
                        if (responseBodyTemp.contentLength() == 0L) {
                            emptyBody()
                        } else {
                            responseBodyTemp
                        }

                    responseToReturn.protocol(response.protocol)
                        .message(response.message)
                        .body(responseBody)
                }

                return responseToReturn.build()
            } catch (e: Exception) {
                ErrorReporter.report(
                    this,
                    e,
                    "API Error",
                    mapOf("url" to requestResponse.url.toString(), "code" to response?.code)
                )
                // The return value is computed before finally runs, so the fallback can still peek
                // the upstream body before it is closed.
                return buildFallbackResponse(response, requestResponse)
            } finally {
                // Closing releases the upstream connection; the returned response holds only
                // peeked copies, so it stays readable.
                response?.close()
            }
        }
    }

    private fun buildFallbackResponse(
        errors: Response?,
        request: Request
    ): Response {
        val responseToReturn = Response.Builder()

        responseToReturn.request(request)

        // 499 appears only when there is no upstream response, that is when proceed itself threw.
        responseToReturn.code(errors?.code ?: 499)

        var responseBodyTemp =
            errors?.let {
                parseBody(errors)
            }

        if (responseBodyTemp == null) {
            responseBodyTemp = emptyBody()
        }

        if(responseBodyTemp.contentLength() == 0L){
            responseBodyTemp = emptyBody()
        }

        // As in the error branch, the text goes into both message and body; with no upstream
        // response this gives code 499, message {} and body {} as application/json.
        val bodyText = responseBodyTemp.string()
        responseToReturn.protocol(Protocol.HTTP_1_1)
            .message(bodyText)
            .body(bodyText.toResponseBody(responseBodyTemp.contentType()))

        return responseToReturn.build()
    }

    /**
     * The largest Long, so peekBody never truncates and the whole body is buffered in memory.
     */
    private const val INF_CONTENT_LENGTH = Long.MAX_VALUE
    private fun parseBody(response: Response): ResponseBody {
        return try {
            // peekBody copies up to the given byte count without consuming the original, so the
            // upstream response can be closed while the copy stays readable.
            response.peekBody(INF_CONTENT_LENGTH)
        } catch (e: Exception) {
            AppLogger.log(this, "Body Parsing Failed.")
            ErrorReporter.report(
                this,
                e,
                "API Parsing Error",
                mapOf("code" to response.code)
            )
            // On failure the caller receives {} in place of the real body, so the response keeps
            // its status code but loses the server's content.
            emptyBody()
        }
    }

    private fun emptyBody(): ResponseBody {
        // Every substitute body is the JSON object {} with media type application/json.
        return "{}".toResponseBody("application/json".toMediaTypeOrNull())
    }
}
