/*
 * Application subclass that, on launch, plants a Timber debug tree, starts the ad network on newer
 * Android versions, and asks Google Play for the install referrer. The referrer string goes to the
 * shared view model as a ReferrerRequest. A flag in PreferencesStore records a successful query so
 * that later launches skip it. Both dependencies are resolved from Koin lazily, on first use.
 */
package client.boonbon.boonbonsdk

import android.app.Application
import android.os.Build
import androidx.annotation.Keep
import app.api.ReferrerRequest
import app.prefs.PreferencesStore
import client.boonbon.boonbonsdk.AdNetworkInitListener.AdNetworkInitializer
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.annotation.KeepName
import org.koin.android.ext.android.get
import timber.log.Timber

open class AppSdk : Application() {

    private val sdkServiceLazy: Lazy<PreferencesStore> = lazy {
        get<PreferencesStore>()
    }
    private val sdkService: PreferencesStore by sdkServiceLazy

    private val sharedViewModelLazy: Lazy<SdkBaseSharedViewModel> = lazy {
        get<SdkBaseSharedViewModel>()
    }
    private val sharedViewModel: SdkBaseSharedViewModel by sharedViewModelLazy

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Q is API 29, so the ad network starts only on API 30 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            AdNetworkInitializer.initAdNetwork(this)
        }
        playInstallReferrerLibrary()
    }

    @Keep
    @KeepName
    private fun playInstallReferrerLibrary() {
        // The flag is set only after an OK response, so a failed or unavailable query is tried
        // again on the next launch.
        if (sdkService.getPlayInstallReferrerLibraryDisabled()) return
        val referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // The finally block closes the connection whatever the response code, even if
                // reading the referrer throws.
                try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val installReferrer: String = response.installReferrer
                        sharedViewModel.setReferrerReq2(ReferrerRequest(installReferrer))
                        sdkService.setPlayInstallReferrerLibraryDisabled(true)
                    }
                } finally {
                    // Release resources
                    referrerClient.endConnection()
                }
            }
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
