/*
 * Works out the device's country from the telephony service. regionCode prefers the network
 * country, which is read only on GSM phones, and falls back to the SIM country, uppercasing the
 * result. simWifiKey puts both sources into one string.
 */
package app.text

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale

class RegionResolver(context: Context) {

    val telephonyManager: TelephonyManager = context
        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    val regionCode: String?
        get() {
            // The SIM country is used only when the network country is null, which happens on
            // non-GSM phones or when the network ISO is empty.
            var regionCode = getNetworkCountry() ?: getSimCountry()
            if (regionCode != null) {
                regionCode = regionCode.uppercase(Locale.ENGLISH)
            }
            return regionCode
        }

    /**
     * A missing source shows up as the text "null", so a non-GSM phone with SIM "us" gives
     * "sim_US:::wifi_null".
     */
    val simWifiKey: String
        get() = "sim_${
            getSimCountry()?.uppercase(Locale.ENGLISH)
        }:::wifi_${
            getNetworkCountry()?.uppercase(Locale.ENGLISH)
        }"

    fun getNetworkCountry(): String? {
        // 1 is TelephonyManager.PHONE_TYPE_GSM
        return if (telephonyManager.phoneType != 1) {
            null
        } else {
            val networkCountryIso = telephonyManager.networkCountryIso
            // Empty ISO values become null, so regionCode's fallback to the SIM country takes
            // effect.
            if (TextUtils.isEmpty(networkCountryIso)) {
                null
            } else networkCountryIso
        }
    }

    fun getSimCountry(): String? {
        val simCountryIso = telephonyManager.simCountryIso
        return if (TextUtils.isEmpty(simCountryIso)) {
            null
        } else simCountryIso
    }
}
