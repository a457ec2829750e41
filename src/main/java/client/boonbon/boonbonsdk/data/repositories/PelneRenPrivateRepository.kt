/*
 * Runs the client side of an SDK for ads, customer registration and entitlements, built on Google
 * Mobile Ads, Firebase Analytics and a remote API reached through ApiSdkRepository.
 * registerCustomer starts the main chain: it registers, stores the auth token, tags analytics with
 * the customer id and reports the advertising id. It then fetches and verifies entitlement tokens,
 * and finally reports a visit. The stored entitlements decide, through checkProEntitlement,
 * whether initAds loads the native, interstitial and rewarded units named in the shared ad config.
 * Those loads share the pendingAdLoads counter, and dispatchResult hands one result to the caller.
 * Every network call launched here is guarded by isSdkEnabled(); when it is false, methods fall
 * back to cached data or complete at once.
 */
package client.boonbon.boonbonsdk.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.PseudoIdRequest
import app.api.RegistrationRequest
import app.api.UpdateIdfaRequest
import billing.AppIntent
import billing.AuthTokenData
import billing.ConfigPelneRen
import billing.EntitlementsTokenData
import billing.NetWorkErrorThrowable
import billing.SharedAction
import billing.ViewState
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import client.boonbon.boonbonsdk.utilities.ext.decodePayload
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.tenjin.android.TenjinSDK
import kotlinx.coroutines.Job
import model.AdConfigItem
import model.AdMobConfig
import client.boonbon.boonbonsdk.R
import app.prefs.PreferencesStore
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale

/**
 * Keeps ad objects and flags as plain mutable fields. The shared config and the app-wide result
 * live in sdkSharedViewModel, so other code sees what this class loads. The base class supplies
 * the asyncLaunch, safeLaunchModerate and sdkDelay helpers used below.
 */
class PelneRenPrivateRepository(
    private val applicationContext: Application,
    private val configPelneRenSDK: ConfigPelneRen,
    private val prefsSdk: PreferencesStore,
    private val apiSdk: ApiSdk,
    private val sdkSharedViewModel: SdkBaseSharedViewModel
) : SdkBaseViewModel() {

    /**
     * Built from the same config, API and preferences passed in, so this class and the repository
     * read and write one PreferencesStore.
     */
    private val apiSdkRepository = ApiSdkRepository(configPelneRenSDK, apiSdk, prefsSdk)
    /**
     * Exposes no LiveData of its own; results go out through callbacks and
     * sdkSharedViewModel.appState.
     */
    override fun getLiveDataList(): List<LiveData<ViewState>> = emptyList()
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    private var nativeAd: NativeAd? = null
    /**
     * Set by preloadAdMobConfig on both the remote and cached paths, and read through
     * isAdMobConfigLoaded.
     */
    private var adMobConfigLoaded: Boolean = false
    /**
     * Position id sent with click stats when a native ad is opened; stays -1 until setAdMobStatId
     * is called.
     */
    private var adMobStatId: Int = -1
    /**
     * Read only when a native request is built, so a change affects the next native load, not the
     * one already in flight.
     */
    private var mediaAspectRatio: Int = 1
    /**
     * Passed as the position id when a rewarded ad is shown; nothing in this class assigns it
     * after this initial 0.
     */
    private var rewardedShowCount: Int = 0
    /**
     * Counts ad requests started but not yet answered. Each request increments it first and each
     * load or failure callback decrements it, so zero means every started load has answered.
     */
    private var pendingAdLoads = 0
    /**
     * Caller's callback from initAds; dispatchResult invokes it once and then clears it.
     */
    private var pendingAction: ((Boolean) -> Unit)? = null
    /**
     * Guard for registerCustomer; cleared on response or by registrationTimeoutJob.
     */
    private var registrationInProgress = false
    private var registrationTimeoutJob: Job? = null

    fun getAdMobConfig() = sdkSharedViewModel.uiState
    fun isSdkEnabled() = apiSdkRepository.isNotListedCache()

    fun setAdMobConfigLoaded(adMobConfigLoaded: Boolean) {
        this.adMobConfigLoaded = adMobConfigLoaded
    }

    /**
     * Reads the stored auth token as a JWT and maps its payload segment (index 1 of the dot-split
     * parts) to AuthTokenData. It returns null when no token is stored or the payload cannot be
     * decoded.
     */
    fun getCustomerConfig(): AuthTokenData? {
        return prefsSdk.getAuthToken()?.let { jwtToken ->
            decodePayload(jwtToken.split(".")[1])?.let {
                Gson().fromJson(it, AuthTokenData::class.java)
            }
        }
    }

    /**
     * Loads a native ad without setting pendingAction. dispatchResult then finds no callback when
     * the counter reaches zero, so only the stored nativeAd changes.
     */
    fun loadNativeAdIfAvailable() {
        findProduct("NATIVE")?.let {
            pendingAdLoads++
            requestNativeAd(it.adId)
        }
    }

    fun getMediaAspectRatio(): Int = mediaAspectRatio

    /**
     * Must be called before loadNativeAdIfAvailable or initAds for the new ratio to apply to the
     * request.
     */
    fun setMediaAspectRatio2(ration: Int) {
        this.mediaAspectRatio = ration
    }

    fun getNativeAd() = nativeAd

    /**
     * checkProEntitlement passes true when the customer lacks the "pro" entitlement, so ads load
     * only for those customers. If the SDK is disabled, checkEntitlement answers true, which
     * becomes false here, and nothing loads. If no slot type has products, no request starts, the
     * counter never changes and action is never called.
     */
    fun initAds(action: (Boolean) -> Unit) {
        checkProEntitlement { isLicense ->
            if (isLicense) {
                // Stored before any request starts, so the first callback that brings the counter
                // to zero can find it.
                pendingAction = action
                MobileAds.initialize(applicationContext)
                findProduct("NATIVE")?.let {
                    pendingAdLoads++
                    requestNativeAd(it.adId)
                }
                findProduct("INTER")?.let {
                    pendingAdLoads++
                    requestInterstitialAd(it.adId)
                }
                findProduct("REWARDED")?.let {
                    pendingAdLoads++
                    requestRewardedAd(it.adId)
                }
            }
        }
    }

    // Returns the first ad slot of the given type, only if it has products assigned
    private fun findProduct(productType: String): AdConfigItem? {
        // Only the first config entry of a type is considered; a second "NATIVE" entry with
        // products is ignored if the first has none.
        return sdkSharedViewModel.uiState.getConfig().find { it.type == productType }?.let {
            if(it.products.isNotEmpty()) it else null
        }
    }

    /**
     * On success or failure the counter drops by one. Whichever callback finishes last decides the
     * reported result: if the native ad loads and this interstitial then fails last, initAds gets
     * false.
     */
    private fun requestInterstitialAd(adUnitId: String) {
        InterstitialAd.load(applicationContext, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(false)
                }
            }
        )
    }

    private fun requestRewardedAd(adUnitId: String) {
        RewardedAd.load(applicationContext, adUnitId, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The content callback is attached before the ad is stored, so dismissal and
                    // show events are tracked from the first show.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            rewardedAd = null
                        }
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            rewardedAd = null
                            // After a dismissal the same unit is reloaded, so an ad is ready for
                            // the next show. This reload is counted in pendingAdLoads like any other.
                            pendingAdLoads++
                            requestRewardedAd(adUnitId)
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // Reports the show with rewardedShowCount as the position id through
                            // the gated view-stat call.
                            sendAdViewStat(rewardedShowCount)
                        }
                    }
                    // The reload after a dismissal also ends here or in onAdFailedToLoad.
                    // pendingAction is already null by then, so the later dispatchResult only
                    // clears it again.
                    rewardedAd = ad
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(false)
                }
            }
        )
    }

    /**
     * Builds a native request with unmuted video and the current aspect ratio. forNativeAd keeps
     * the delivered ad in nativeAd, and the listener updates the counter and reports clicks.
     */
    private fun requestNativeAd(adUnitId: String) {
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .build()
        val adLoader = AdLoader.Builder(applicationContext, adUnitId)
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Failure does not clear nativeAd, so an ad from an earlier load stays
                    // available through getNativeAd.
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(false)
                }
                override fun onAdOpened() {
                    super.onAdOpened()
                    // Opening the native ad counts as a click, reported with adMobStatId.
                    reportAdClick()
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    pendingAdLoads--
                    if (pendingAdLoads == 0)
                        dispatchResult(true)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                .setMediaAspectRatio(getMediaAspectRatio())
                .setVideoOptions(videoOptions)
                .build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Both report methods pass through to the gated stat senders, so they do nothing while the SDK
     * is disabled.
     */
    fun reportAdClick() {
        sendAdClickStat(adMobStatId)
    }

    fun reportAdView(adUnitId: Int) {
        sendAdViewStat(adUnitId)
    }

    // Publishes the result to the pending callback once all ad loads have finished
    private fun dispatchResult(success: Boolean) {
        // appState is written only while a caller waits. A dispatch with no pending callback, such
        // as after a standalone native load or a rewarded reload, leaves appState unchanged.
        if (pendingAction != null) {
            sdkSharedViewModel
                .appState
                .value = SharedAction(success)
        }
        pendingAction?.invoke(success)
        // Clearing the callback makes it run at most once per initAds call, even if the counter
        // reaches zero again later.
        pendingAction = null
    }

    /**
     * Fetches the device advertising id and limit-ad-tracking flag off the caller's path. Any
     * exception turns into null, and then action is not called, so callers get either a pair or
     * nothing.
     */
    private fun requestAdvertisingId(action: (Pair<String?, Boolean>) -> Unit){
        asyncLaunch(
            name = "fun getAdvertisingIdClientPair(action: ParameterizedAction<Pair<String?, Boolean>>)",
            runBlock = {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).let {
                        Pair(it.id, it.isLimitAdTrackingEnabled)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            },
            onExecute = { data ->
                data?.let { adInfo ->
                    action(adInfo)
                }
            },
            onError = {

            }
        )
    }

    /**
     * Fire-and-forget: results and errors are ignored, and nothing is sent while the SDK is
     * disabled.
     */
    fun sendAdClickStat(positionId: Int) {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "adMobStatIdClickAsync",
                0,
                runBlock = { fetchAdClickStat(positionId) },
                onExecute = {  },
                onError = {  }
            )
        }
    }

    fun fetchAdClickStat(positionId: Int) = apiSdkRepository.sendAdMobClick(positionId)

    private fun sendAdViewStat(adUnitId: Int) {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "adMobStatIdViewAsync",
                0,
                runBlock = { fetchAdViewStat(adUnitId) },
                onExecute = {  },
                onError = {  }
            )
        }
    }

    fun fetchAdViewStat(positionId: Int) = apiSdkRepository.sendAdMobView(positionId)

    /**
     * Called only after entitlements are fetched successfully, so a visit is reported at most once
     * per successful fetchEntitlementsAsync.
     */
    private fun sendVisitStat() {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "customerVisitAsync",
                0,
                runBlock = { fetchVisitStat() },
                onExecute = {  },
                onError = { it?.message }
            )
        }
    }

    fun fetchVisitStat() = apiSdkRepository.sendCustomerVisit()

    fun fetchEntitlements() = apiSdkRepository.fetchEntitlements()

    /**
     * Each token that passes signature verification is decoded and yields its name, or "error" if
     * decoding fails. A token that fails verification yields "error". For [validA, forgedB] the
     * saved names are [nameA, "error"], while tokenDataList holds only A's data, because rejected
     * tokens add nothing. A null input saves two empty lists.
     */
    fun storeEntitlements(entitlementsList: List<String>?) {
        val tokenDataList = mutableListOf<EntitlementsTokenData?>()
        val list = entitlementsList?.map { token ->
            if (verifyLicense(token)) {
                val payload = token.split(".")[1]
                val json = decodePayload(payload)
                val data = if (json != null) Gson().fromJson(json, EntitlementsTokenData::class.java) else null
                tokenDataList.add(data)
                // Positions are kept, so the names list always has one entry per input token.
                data?.getName() ?: "error"
            } else {
                "error"
            }
        } ?: emptyList()
        // These saved names are what checkLocalEntitlement searches, so an "error" entry can never
        // match a real entitlement name.
        prefsSdk.setEntitlements(list)
        prefsSdk.setListEntitlementsTokenData(tokenDataList)
    }

    /**
     * The caller's complete runs on success, on a network error and when the SDK is disabled. Only
     * a non-network error calls errorAction instead.
     */
    fun fetchEntitlementsAsync(complete: () -> Unit, errorAction: (Int) -> Unit) {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "fun getEntitlementsAsync(complete: Action, errorAction: ParameterizedAction<Int>)\nhttps://api.example/api/customer/entitlements/v2",
                0,
                runBlock = { fetchEntitlements() },
                onExecute = {
                    storeEntitlements(it?.entitlements)
                    complete()
                    sendVisitStat()
                },
                onError = {
                    when (it) {
                        is NetWorkErrorThrowable -> {
                            // complete() runs on network errors as well, so setup can continue
                            // offline. Other errors are reported through errorAction.
                            logDebug("NetWorkErrorThrowable1")
                            complete()
                        }
                        else -> errorAction(R.string.registrationFailed)
                    }
                   logDebug("error network unavailable2")
                }
            )
        } else {
            // With the SDK disabled, nothing is fetched and the stored entitlements stay as they
            // were.
            complete()
        }
    }

    fun fetchAdMobConfig() = apiSdkRepository.fetchAdMobConfig()

    /**
     * A remote result whose adMobConfig is null calls neither setAdMobConfigLoaded nor action, so
     * the caller waits forever. On error, action gets null and the shared config is not changed.
     */
    fun preloadAdMobConfig(action: (AdMobConfig?) -> Unit) {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "preloadConfigAdMob(action: ParameterizedAction<AddConfig?>)\nhttps://api.example/api/admob/config",
                0,
                runBlock = { fetchAdMobConfig() },
                onExecute = { result ->
                    result?.adMobConfig?.let { config ->
                        setAdMobConfigLoaded(true)
                        setAdMobConfig(config)
                        action(config)
                    }
                },
                onError = {
                    logDebug("TAG_ err preloadConfigAdMob")
                    action(null)}
            )
        } else {
            // With the SDK disabled, the repository's default config is used as if it had loaded,
            // and action always receives it.
            val cachedConfig = getCachedAdMobConfig()
            val adConfig = cachedConfig.adMobConfig
            logDebug("jkkjkj9990 adMobConfig == $adConfig")
            setAdMobConfigLoaded(true)
            setAdMobConfig(adConfig)
            action(adConfig)
        }
    }

    /**
     * Refreshes entitlements from the server only when the last update is older than 600000 ms (10
     * minutes). For example, an update 11 minutes ago triggers a fetch, while one 4 minutes ago
     * reads the stored list. A failed fetch also falls back to the stored list. With the SDK
     * disabled, the answer is always true.
     */
    fun checkEntitlement(entitlement: String, action: (Boolean) -> Unit) {
        if (isSdkEnabled()) {
            val time = System.currentTimeMillis()
            val lastTimeUpdateEntitlements = prefsSdk.getLastTimeUpdateEntitlements()
            if ((time - lastTimeUpdateEntitlements) > 600000L) {
                safeLaunchModerate(
                    name = "override fun hasEntitlements(entitlement==$entitlement, action: ParameterizedAction<Boolean>)\nhttps://api.example/api/customer/entitlements/v2",
                    0,
                    runBlock = { fetchEntitlements() },
                    onExecute = { data ->
                        storeEntitlements(data?.entitlements)
                        checkLocalEntitlement(action, entitlement)
                    },
                    onError = { checkLocalEntitlement(action, entitlement) }
                )
            } else {
                checkLocalEntitlement(action, entitlement)
            }
        } else {
            action(true)
        }
    }

    private fun checkLocalEntitlement(action: (Boolean) -> Unit, entitlement: String) {
        // Exact, case-sensitive match against the saved names list.
        action(prefsSdk.getEntitlements().indexOf(entitlement) != -1)
    }

    /**
     * Any exception from malformed base64, a bad key or an unknown algorithm counts as an invalid
     * token rather than propagating.
     */
    private fun verifyLicense(userToken: String): Boolean {
        return try {
            verifyToken(userToken, "-----BEGIN PUBLIC KEY-----MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0qWkGY8netL2EzrLKjGUAQle1/IycUs1HtLp4HofxWj+0xtsugjjQ6ErTp+SNepuzTdI2YapgT3JZD2WqAX9GmdhxLwpxPQTU98k79mzi+AKs757BMIT/m6sjojfRlwGVletl4ZpYAUwff8sU2tOj+v7km+HWKXV+14MZov8tAe+9vZaDqCVpGPKEYZmDCHunimOpyoAgpdWdaGwisyDepx7deia/U4fKpDAxnH1OHxBNxw04ttgrzs+paeVGTJZdAsqAmYy7bRp04RIjdtBjmiwyRoi2CsaKbgsjTfebxo0LuCVd6lZcnj4nwKUP204xRjEiuvtcFtzMjbYUJp1VwIDAQAB-----END PUBLIC KEY----- ")
        } catch (e: Exception) {
            false
        }
    }

    // Checks the signature of a JWT (header.payload.signature) against the given public key
    private fun verifyToken(
        token: String,
        publicKeyString: String
    ): Boolean {
        // A token without exactly three dot-separated parts is rejected before any decoding.
        val parts = token.split(".")
        if (parts.size != 3) return false
        // The signed message is the header and payload exactly as they appear in the token,
        // without re-encoding.
        val message = "${parts[0]}.${parts[1]}"
        val signature =
            Base64.getUrlDecoder().decode(parts[2])
        val publicKey =
            parsePublicKey(publicKeyString)
        return verifySignature(message, signature, publicKey)
    }

    private fun parsePublicKey(publicKeyString: String): PublicKey {
        // Strips the PEM armour and all whitespace, including the trailing space in the key
        // literal, leaving the standard base64 of an X.509 SubjectPublicKeyInfo.
        val keyText = publicKeyString
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\\s".toRegex(), "")
        val keyBytes = Base64.getDecoder().decode(keyText)
        val keySpec = X509EncodedKeySpec(keyBytes)
        return java.security.KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    private fun verifySignature(message: String, signature: ByteArray, publicKey: PublicKey): Boolean {
        // Checks an RSA PKCS#1 v1.5 signature with SHA-256 over the UTF-8 bytes of the message;
        // the result is true only if the signature matches.
        return Signature.getInstance("SHA256withRSA").apply {
            initVerify(publicKey)
            update(message.toByteArray())
        }.verify(signature)
    }

    /**
     * On success the chain continues into fetchEntitlementsAsync, which calls complete. On a
     * registration error both error callbacks fire and complete is not called.
     */
    fun registerCustomer(
        tenjinSDK: TenjinSDK?,
        complete: () -> Unit,
        errorAction: (Int) -> Unit,
        errorActionString: (String) -> Unit
    ) {
        // The guard is cleared when registration answers, or by the timer after about one second,
        // so a later call can start while an earlier request is still running; a call made while
        // it holds is dropped.
        if (registrationInProgress) return
        registrationInProgress = true
        registrationTimeoutJob?.cancel()
        // Blocks repeated registration calls for a short time
        registrationTimeoutJob = sdkSharedViewModel.sdkDelay(1001L) {
            registrationInProgress = false
        }
        if (isSdkEnabled()) {
            // The request carries the configured API token and the device's language code, such as
            // "en".
            val registrationRequest = RegistrationRequest(configPelneRenSDK.getApiToken(), Locale.getDefault().language)
            safeLaunchModerate(
                name = "override fun registration(****)$registrationRequest\nhttps://api.example/api/customer/register",
                0,
                runBlock = { requestRegistration(request = registrationRequest) },
                onExecute = {
                    registrationInProgress = false
                    val token = it?.token ?: ""
                    prefsSdk.setAuthToken(token)
                    sdkSharedViewModel.applyAuthToken(token)
                    getCustomerId()?.let { cid ->
                        logDebug("Tenjin cid tenjinSDK == $tenjinSDK")
                        tenjinSDK?.eventWithNameAndValue("cid", cid)
                        val analytics = Firebase.analytics
                        analytics.setUserProperty("customer_id", cid)
                        analytics.setUserId(cid)
                        // The Firebase app instance id is sent to the API only when the config
                        // asks for it and the task succeeds with a non-null result.
                        if (configPelneRenSDK.isSendUserPseudoId()) {
                            analytics.appInstanceId.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    task.result?.let {
                                        sendUserPseudoIdAsync(it)
                                    }
                                }
                            }
                        }
                    }
                    val skuList = it?.skuList ?: emptyList()
                    prefsSdk.setSkuList(skuList)
                    if (isSdkEnabled()) {
                        // The advertising id is sent even when it is null. The limit-ad-tracking
                        // flag in the pair is not sent.
                        requestAdvertisingId { advertisingAdInfo ->
                            safeLaunchModerate(
                                name = "updateIdfaAsync",
                                0,
                                runBlock = { fetchAdStat(request = UpdateIdfaRequest(advertisingAdInfo.first)) },
                                onExecute = { },
                                onError = { }
                            )
                        }
                    }

                    fetchEntitlementsAsync(complete, errorAction)
                },
                onError = {
                    registrationInProgress = false
                    errorActionString("configSDK:::$it")
                    errorAction(R.string.registrationFailed)
                    logDebug("configSDK:::$it")
                }
            )
        } else {
            // With the SDK disabled, registration is skipped. The guard still holds until the
            // timer fires, so repeat calls within that second are dropped.
            complete()
        }
    }

    fun fetchAdStat(request: UpdateIdfaRequest) = apiSdkRepository.updateIdfa(request)

    fun requestRegistration(request: RegistrationRequest) = apiSdkRepository.register(request)

    fun isAdMobConfigLoaded() = adMobConfigLoaded

    fun setAdMobConfig(adMobConfig: AdMobConfig) {
        sdkSharedViewModel.uiState = adMobConfig
    }

    fun setAdMobStatId(adMobStatIdLocal: Int) {
        adMobStatId = adMobStatIdLocal
    }

    fun getCachedAdMobConfig() = apiSdkRepository.getDefaultConfig()

    /**
     * True only when the shared config's plan equals "SUBSCRIPTION" exactly.
     */
    fun isSubscriptionPlan() = sdkSharedViewModel.uiState.getPlan() == "SUBSCRIPTION"

    /**
     * Reads the customer id from the payload of the bearer token; an empty token gives null
     * without decoding.
     */
    fun getCustomerId(): String? {
        val token = prefsSdk.getBearerAuthToken()
        return if (token.isNotEmpty()) {
            token.split(".")[1].let { payload ->
                decodePayload(payload)?.let {
                    Gson().fromJson(it, AuthTokenData::class.java)?.getCid()
                }
            }
        } else {
            null
        }
    }

    fun checkProEntitlement(action: (Boolean) -> Unit) {
        // Inverts the answer: true means the customer lacks "pro". Callers treat true as "show
        // ads".
        checkEntitlement("pro") { action(!it) }
    }

    /**
     * For customers without "pro", returns the ad unit id of the first config entry whose type
     * matches and whose products include id. Otherwise, or when no entry matches, it returns null.
     */
    fun checkProductEntitlement(type: String, id: Int, parameterizedAction: (String?) -> Unit) {
        checkProEntitlement { pro ->
            if (pro) {
                sdkSharedViewModel.uiState.getConfig().find { it.type == type && it.products.contains(id) }?.let {
                    parameterizedAction(it.adId)
                } ?: parameterizedAction(null)
            } else {
                parameterizedAction(null)
            }
        }
    }

    private fun sendUserPseudoIdAsync(pseudoId: String) {
        if (isSdkEnabled()) {
            safeLaunchModerate(
                name = "sendUserPseudoId",
                0,
                runBlock = { apiSdk.customerFirebaseAsync(prefsSdk.getBearerBaseAuthToken(), PseudoIdRequest(pseudoId)) },
                onExecute = {

                },
                onError = { error ->
                    logDebug("error == sendUserPseudoId ${error?.message}")
                }
            )
        }
    }

    /**
     * Intents are not handled by this class.
     */
    override fun dispatchAction(appIntent: AppIntent) {}

}
