package model

import com.google.gson.annotations.SerializedName

/**
 * The SDK backend's ad setup (GET admob/config, under "config"). adsType is the monetization mode
 * (REWARDED, NONE, ...); the ad slots come from "admob", each with the ad positions it serves.
 */
class AdMobConfig(
    @SerializedName("monetization") val adsType: String? = null,
    val isAppLovin: Boolean = false,
    private val plan: String? = null,
    @SerializedName("admob") private val config: List<AdConfigItem>? = null
) {
    fun getConfig(): List<AdConfigItem> = config.orEmpty()

    fun getPlan(): String? = plan
}

/** One ad slot: its type (NATIVE, INTER, REWARDED, BANNER), the positions it serves, its unit id. */
class AdConfigItem(
    val type: String? = null,
    @SerializedName("ids") val products: List<Int> = emptyList(),
    @SerializedName("pub") val adId: String = ""
)

/** The body of GET admob/config. */
class AdMobConfigResponse(@SerializedName("config") val adMobConfig: AdMobConfig = AdMobConfig())
