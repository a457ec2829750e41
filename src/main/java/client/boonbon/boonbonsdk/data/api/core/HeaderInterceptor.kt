/*
 * Adds headers to every OkHttp request: the current date, a device User-Agent, Accept-Language
 * from the shared view model, a JSON content type and keep-alive.
 */
package client.boonbon.boonbonsdk.data.api.core

import android.os.Build
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

class HeaderInterceptor(private val buildConfigType: BuildConfigType) : Interceptor, KoinComponent {

    /**
     * Any character outside printable ASCII becomes an underscore, because OkHttp rejects such
     * characters in header values.
     */
    val userAgent: String
        get() = ("Boonbon/BUILD_TYPE-${buildConfigType.buildType} VERSION_NAME-${buildConfigType.versionName} " +
                "DEVICE-${Build.DEVICE} BRAND-${Build.BRAND} MANUFACTURER-${Build.MANUFACTURER} " +
                "MODEL-${Build.MODEL} SDK_INT-${Build.VERSION.SDK_INT}").replace(Regex("[^\\x20-\\x7E]"), "_")

    /**
     * Resolved from Koin on first use, at the first intercepted request.
     */
    val sharedViewModel: SdkBaseSharedViewModel by getKoin().inject()

    /**
     * Recomputed per request, with English day and month names whatever the device locale.
     */
    val dateHeader: String
        get() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).format(Date())

    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Date", dateHeader)
                .addHeader("User-Agent", userAgent)
                .addHeader("Accept-Language", sharedViewModel.buildAcceptLanguage())
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Connection", "keep-alive")
                .build()
        )
    }
}
