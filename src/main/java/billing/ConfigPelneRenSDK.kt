/*
 * Bundles the settings an app supplies at setup: numeric id, name, API token, base URL, license
 * key, build type and optional tracking switches. Getters exist only for some fields, so appName,
 * the license key, amplitudeKey and isFionPro are stored here with no public accessor. Every field
 * is immutable once constructed.
 */
package billing

import client.boonbon.boonbonsdk.data.api.core.BuildConfigType

data class ConfigPelneRen(
    private val appID: Int,
    private val appName: String,
    private val api_token: String,
    private val BASE_URL: String,
    private val LICENSE_KEY_FROM_GOOGLE: String,
    private val buildConfigType: BuildConfigType,
    private val amplitudeKey: String? = null,
    private val isFionPro: Boolean = false,
    private val isSendUserPseudoId:Boolean=false,
    private val isEnabledTenjin:Boolean=false,
    private val listCountryIsNotTracker: List<String> = emptyList(),
    private val productIds: List<String> = emptyList()
) {
    fun getApiToken(): String {
        return api_token
    }

    fun getAppID(): Int {
        return appID
    }

    fun getBaseUrl(): String {
        return BASE_URL
    }

    fun getBuildConfigType(): BuildConfigType {
        return buildConfigType
    }

    fun getListCountryIsNotTracker():List<String>{
        return  listCountryIsNotTracker
    }
    fun isSendUserPseudoId():Boolean{
        return  isSendUserPseudoId
    }
    fun isEnabledTenjin():Boolean{
        return  isEnabledTenjin
    }
    fun getProductIds():List<String>{
        return  productIds
    }

}
