/*
 * Wraps the app's default SharedPreferences with typed getters and setters for tokens,
 * entitlements, session counters, flags and JSON-encoded lists. Generic set and get helpers take a
 * key name and write with apply, which updates memory at once and disk in the background. The
 * named accessors build on these helpers with fixed keys and defaults. Storing the first base auth
 * token triggers a deep link update. That update reads the stored query parameter and sends it
 * through PelneRen, which is resolved lazily from Koin.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.api.UpdateDeepLinkRequest
import billing.EntitlementsTokenData
import billing.QueryParameterId
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

/**
 * Implements KoinComponent so get() can resolve PelneRen from Koin.
 */
open class PreferencesStore(context: Context) : KoinComponent {

    private val appColorKey = "appColor"

    // Resolved on first use.
    private val pelneRen: Lazy<PelneRen> = lazy<PelneRen> { get() }

    /**
     * All the keys below are stored in this single default preferences file of the context.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val queryParameterIdKey = "keyQueryParameterId"

    private val authTokenKey = "keyAuthToken"

    private val skuListKey = "skuListKey"

    private val entitlementsKey = "keyEntitlements"

    private val validatePurchaseReqKey = "keyValidatePurchaseReq"

    private val lastTimeUpdateEntitlementsKey = "keyLastTimeUpdateEntitlements"

    private val subscriptionKey = "subscriptionKey"

    private val nameKey = "nameKey"

    private val placementKey = "placementKey"

    private val birthdayKey = "birthdayKey"

    private val contenerIdKey = "contenerIdKey"

    private val nameIdKey = "nameIdKey"

    private val lastTimeShowRateAppDataKey = "lastTimeShowRateAppDataKey"

    private val onBillingInitializedKey = "onBillingInitializedKey"

    private val requestLocationInEeaOrUnknownKey = "requestLocationInEeaOrUnknownaKey"

    private val isEnabledRateAppDataKey = "isEnabledRateAppDataKey"

    private val isPhotoPalmKey = "isPhotoPalmKey"

    private val dialogEvaluationModuleLoveKey = "dialogEvaluationModuleLoveKey"

    private val countStartAppKey = "countStartAppKey"

    private val counterHoroscopePagesKey = "counterHoroscopePagesKey"

    private val isLoveMatchKey = "isLoveMatchKey"

    private val firstShowHoroscopeKey = "firstShowHoroscopeKey"

    private val playInstallReferrerLibraryDisabledKey = "playInstallReferrerLibraryDisabledKey"

    private val firstTimeStartAppKey = "firstTimeStartAppKey"

    private val baseAuthTokenKey = "keyBaseAuthToken"

    private val pushTokenFsmKey = "keyPushTokenFsm"

    private val adMobConfigKey = "adMobConfigKey"

    private val timeAlarmWorkerKey = "timeAlarmWorkerKey"

    private val isEnabledTimeAlarmWorkerKey = "isEnabledTimeAlarmWorkerKey"

    private val isAccuracyLevelPremiumKey = "isAccuracyLevelPremiumKey"

    private val themeKey = "theme"

    private val isDisabledShowCustomEvaluationModuleDialogKey = "isDisabledShowCustomEvaluationModuleDialogKey"

    private val firstStartDateTimeKey = "firstStartDateTimeKey"

    /**
     * This key holds an Int rather than a Boolean, so that three states can be encoded; see
     * getProReward.
     */
    private val isProRewardKey = "isProRewardKey8888"

    private val currentSessionNumberKey = "currentSessionNumberKey"

    private val listEntitlementsTokenDataKey = "keyListEntitlementsTokenData"

    private val lastSessionShowDialogKey = "lastSessionShowDialogKey"

    private val sessionCountKey = "sessionCountKey"

    private val redesignKey = "redesignKey"

    private fun parseStringList(json: String): List<String> {
        // TypeToken keeps the List<String> element type that erasure would drop, so Gson builds a
        // list of strings.
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    fun setBoolean(keyName: String, value: Boolean) {
        // apply returns nothing, so a failed disk write is not reported to the caller.
        preferences.edit().putBoolean(keyName, value).apply()
    }

    fun setInt(keyName: String, value: Int) {
        preferences.edit().putInt(keyName, value).apply()
    }

    fun setLong(keyName: String, value: Long) {
        preferences.edit().putLong(keyName, value).apply()
    }

    fun setString(keyName: String, value: String?) {
        // A null value removes the key, so later getString calls return null for it.
        preferences.edit().putString(keyName, value).apply()
    }

    fun getAppColor(): String {
        // A missing value reads as an empty string.
        return preferences.getString(appColorKey, "") ?: ""
    }

    fun getBearerAuthToken(): String {
        // A stored "abc" gives "Bearer abc"; with no token the result is "". A stored empty string
        // still gives "Bearer ".
        if (getString(authTokenKey) != null) {
            return "Bearer " + getString(authTokenKey)
        }
        return ""
    }

    fun getAuthToken(): String? {
        // This returns the same result as getString(authTokenKey).
        return if (getString(authTokenKey) != null) getString(authTokenKey) else null
    }

    fun getBearerBaseAuthToken(): String {
        // An empty result means no base token is stored; setBaseAuthToken and updateDeepLinkAsync
        // both test for this.
        val token = getString(baseAuthTokenKey)
        if (token != null) {
            return "Bearer $token"
        }
        return ""
    }

    fun getCountStartApp(): Int {
        return getInt(countStartAppKey)
    }

    fun getCurrentSessionNumber(): Int {
        return getInt(currentSessionNumberKey, 0)
    }

    fun getDialogEvaluationModuleLove(): Boolean {
        return preferences.getBoolean(dialogEvaluationModuleLoveKey, false)
    }

    fun getEntitlements(): List<String> {
        val json = getString(entitlementsKey)
        // A missing key gives an empty list; otherwise the JSON saved by setEntitlements is
        // parsed.
        return if (json != null) parseStringList(json) else emptyList()
    }

    fun getFirstStartDateTime(): Long {
        return preferences.getLong(firstStartDateTimeKey, 0L)
    }

    fun getFirstTimeStartApp(): Long {
        return getLong(firstTimeStartAppKey)
    }

    fun getPelneRen(): PelneRen {
        // The first call resolves PelneRen from Koin, and later calls reuse that instance.
        return pelneRen.value
    }

    fun getInt(keyName: String, defaultValue: Int = 0): Int {
        return preferences.getInt(keyName, defaultValue)
    }

    fun getLastTimeUpdateEntitlements(): Long {
        return getLong(lastTimeUpdateEntitlementsKey)
    }

    fun getLong(keyName: String, defaultValue: Long = 0L): Long {
        return preferences.getLong(keyName, defaultValue)
    }

    fun getName(): String {
        return preferences.getString(nameKey, "") ?: ""
    }

    fun getPlacement(): Int? {
        // A stored 0 and a missing key both read as null, so 0 can never be returned as a
        // placement.
        if (preferences.getInt(placementKey, 0) == 0) {
            return null
        }
        return preferences.getInt(placementKey, 0)
    }

    fun getPlayInstallReferrerLibraryDisabled(): Boolean {
        return preferences.getBoolean(playInstallReferrerLibraryDisabledKey, false)
    }

    fun getPushTokenFsm(): String {
        val token = getString(pushTokenFsmKey)
        // A missing token reads as an empty string.
        return token ?: ""
    }

    fun getQueryParameterId(): QueryParameterId? {
        val json = getString(queryParameterIdKey)
        // The stored JSON is decoded into a QueryParameterId; the result is null when nothing is
        // stored.
        if (json != null) {
            return Gson().fromJson(json, QueryParameterId::class.java)
        }
        return null
    }

    // -1 means unset, 0 false, anything else true.
    fun getProReward(): Boolean? {
        val value = preferences.getInt(isProRewardKey, -1)
        if (value != -1) {
            return value != 0
        }
        return null
    }

    fun getSessionCount(): Int {
        return preferences.getInt(sessionCountKey, 0)
    }

    /**
     * This exposes the underlying instance, so callers can read and write any key directly.
     */
    fun getPreferences(): SharedPreferences {
        return preferences
    }

    fun getString(keyName: String): String? {
        // Returns null when the key is missing; most getters above build their defaults on this.
        return preferences.getString(keyName, null)
    }

    fun incrementSessionCount() {
        // Each counter is read and then written separately; a current session number of 4 and a
        // count of 9 become 5 and 10.
        setInt(currentSessionNumberKey, getCurrentSessionNumber() + 1)
        setSessionCount(getSessionCount() + 1)
    }

    fun setAccuracyLevelPremium(value: Boolean) {
        setBoolean(isAccuracyLevelPremiumKey, value)
    }

    fun setAppColor(value: String) {
        // The value is uppercased with the English locale, so "#ff00aa" is saved as "#FF00AA"
        // whatever the device locale.
        setString(appColorKey, value.uppercase(Locale.ENGLISH))
    }

    fun setAuthToken(value: String) {
        setString(authTokenKey, value)
    }

    fun setBaseAuthToken(value: String) {
        // Only the first base token is kept, and once any value is stored, later calls are
        // ignored.
        if (getBearerBaseAuthToken().length == 0) {
            setString(baseAuthTokenKey, value)
            // This must run after the store, because updateDeepLinkAsync returns early while no
            // base token exists.
            updateDeepLinkAsync()
        }
    }

    fun setCountStartApp(value: Int) {
        setInt(countStartAppKey, value)
    }

    fun setDialogEvaluationModuleLove(value: Boolean) {
        setBoolean(dialogEvaluationModuleLoveKey, value)
    }

    fun setDisabledShowCustomEvaluationModuleDialog(value: Boolean) {
        setBoolean(isDisabledShowCustomEvaluationModuleDialogKey, value)
    }

    fun setEntitlements(value: List<String>) {
        // The timestamp is written alongside the list, so getLastTimeUpdateEntitlements reports
        // when the entitlements were last set.
        setLastTimeUpdateEntitlements(System.currentTimeMillis())
        setString(entitlementsKey, value.toJson())
    }

    fun setFirstStartDateTime(value: Long) {
        setLong(firstStartDateTimeKey, value)
    }

    fun setFirstTimeStartApp(value: Long) {
        // This key is separate from firstStartDateTimeKey, so the two start times are stored
        // independently.
        setLong(firstTimeStartAppKey, value)
    }

    fun setLastTimeUpdateEntitlements(value: Long) {
        setLong(lastTimeUpdateEntitlementsKey, value)
    }

    fun setListEntitlementsTokenData(value: List<EntitlementsTokenData?>) {
        // The list may contain null entries, and they are encoded as they are.
        setString(listEntitlementsTokenDataKey, value.toJson())
    }

    fun setName(value: String) {
        setString(nameKey, value)
    }

    fun setPlayInstallReferrerLibraryDisabled(value: Boolean) {
        setBoolean(playInstallReferrerLibraryDisabledKey, value)
    }

    fun setProReward(value: Boolean?) {
        // This writes the three-state Int read by getProReward, so null, false and true survive a
        // round trip.
        setInt(isProRewardKey, if (value == null) -1 else if (value == false) 0 else 1)
    }

    fun setSessionCount(value: Int) {
        setInt(sessionCountKey, value)
    }

    fun setSkuList(value: List<String>) {
        setString(skuListKey, value.toJson())
    }

    fun updateDeepLinkAsync() {
        // Nothing happens unless both a base auth token and a query parameter are stored.
        if (getBearerBaseAuthToken().length > 0) {
            val queryParameterId = getQueryParameterId()
            if (queryParameterId != null) {
                // The five fields of the stored QueryParameterId are copied into an
                // UpdateDeepLinkRequest, which is passed to checkConsent inside the launched
                // block. Both callbacks are empty, so the result is not handled here.
                getPelneRen().safeLaunchModerate("updateDeepLinkAsync", 0, {
                    getPelneRen().checkConsent(
                        UpdateDeepLinkRequest(
                            queryParameterId.getQueryParameterId(),
                            queryParameterId.getQueryParameterS1(),
                            queryParameterId.getQueryParameterS2(),
                            queryParameterId.getQueryParameterS3(),
                            queryParameterId.getQueryParameterS4()
                        )
                    )
                }, {}, {})
            }
        }
    }
}
