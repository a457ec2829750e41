/*
 * Starts the Audience Network SDK once per process, skipping the call when the SDK already reports
 * itself initialized, and logs the init result message through a listener instance.
 */
package client.boonbon.boonbonsdk

import android.content.Context
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import com.facebook.ads.AudienceNetworkAds

class AdNetworkInitListener : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        logMessage("FBAudienceNetwork result.message == ${result.message}")
    }

    companion object AdNetworkInitializer {
        fun initAdNetwork(ctx: Context) {
            // This guard makes repeated calls harmless.
            if (!AudienceNetworkAds.isInitialized(ctx)) {
                AudienceNetworkAds.buildInitSettings(ctx)
                    .withInitListener(AdNetworkInitListener())
                    .initialize()
            }
        }
    }
}
