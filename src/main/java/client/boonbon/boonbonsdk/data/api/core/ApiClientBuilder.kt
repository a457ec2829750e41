/*
 * Builds Retrofit service implementations that share one OkHttp client. createService must run
 * first: it stores the build config and base URL that buildHttpClient and buildRetrofit read, then
 * reads the lazy httpClient. Because that client is built only once, the build config from the
 * first call is the one its header interceptor keeps. Each call still builds a new Retrofit with
 * that call's base URL and the Gson date converter.
 */
package client.boonbon.boonbonsdk.data.api.core

import billing.ConfigPelneRen
import client.boonbon.boonbonsdk.utilities.ext.log
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Null constructor arguments fall back to the companion defaults. The base URL falls back to the
 * one in the ConfigPelneRen passed to createService.
 */
open class ApiClientBuilder(
    private val baseURL: String? = null,
    private val maxConnectionTimeoutSec: Long? = null,
    private val maxReadTimeoutSec: Long? = null,
    private val maxWriteTimeoutSec: Long? = null
) {

    /**
     * Built on first access and then reused. Reading it before createService has set
     * buildConfigType throws UninitializedPropertyAccessException.
     */
    val httpClient: OkHttpClient by lazy { buildHttpClient() }

    private lateinit var buildConfigType: BuildConfigType
    private lateinit var emptyUrl: String

    fun createGsonConverter(): Converter.Factory =
        GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create())

    /**
     * A null timeout falls back to 15 seconds. The header interceptor is added before the logger,
     * so any logged request would carry its headers. With Level.NONE, nothing reaches the logger.
     */
    fun buildHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(buildConfigType))
            .connectTimeout(maxConnectionTimeoutSec ?: MAX_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(maxReadTimeoutSec ?: MAX_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(maxWriteTimeoutSec ?: MAX_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(
                HttpLoggingInterceptor(
                    HttpLoggingInterceptor.Logger { message -> log("$TAG_HTTP $message") }).setLevel(
                    HttpLoggingInterceptor.Level.NONE
                )
            )
            .build()

    /**
     * Retrofit rejects a base URL without a trailing slash, so the configured URL must end in one.
     */
    fun buildRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(emptyUrl)
            .client(client)
            .addConverterFactory(createGsonConverter())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    fun <S> createService(configPelneRenSDK: ConfigPelneRen, serviceClass: Class<S>): S {
        buildConfigType = configPelneRenSDK.getBuildConfigType()
        emptyUrl = baseURL ?: configPelneRenSDK.getBaseUrl()
        return buildRetrofit(httpClient).create(serviceClass)
    }

    companion object {
        const val TAG_HTTP = "TAG_HTTP"

        const val MAX_CONNECTION_TIMEOUT = 15L
        const val MAX_READ_TIMEOUT = 15L
        const val MAX_WRITE_TIMEOUT = 15L
    }
}
