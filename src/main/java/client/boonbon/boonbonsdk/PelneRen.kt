/*
 * Acts as a single entry point for app screens, passing ads, billing, entitlement and backend
 * calls to four repositories that are built here from the same context, config, preferences, API
 * client and shared view model. It also keeps a lazily fetched Firebase Remote Config instance,
 * which getLongParam reads only after ensureRemoteConfig has stored it, and a Tenjin instance set
 * through setTenjin and used by initTenjinDefault and processPurchase. Start-up follows
 * ensureInitialized: it records session data, then either loads entitlements for a stored auth
 * token or registers the customer. Purchases flow from onPurchaseComplete through validation,
 * trial reporting and an entitlement reload. Analytics go straight to Firebase Analytics.
 */
package client.boonbon.boonbonsdk

import android.app.Activity
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import actions.ActionDispatcher

import app.api.FeedbackRequest
import app.api.ProductRequest
import app.api.ReferrerRequest
import app.api.UpdateDeepLinkRequest
import app.api.UpdateFcmRequest
import app.api.ValidatePurchaseRequest

import billing.BaseResponse
import billing.AppIntent
import billing.AuthTokenData
import billing.ConfigPelneRen
import billing.DataIsPro
import billing.SubscriptionDetails
import billing.SubscriptionListingDetails
import billing.ViewState

import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import client.boonbon.boonbonsdk.data.repositories.ApiSdkRepository
import client.boonbon.boonbonsdk.data.repositories.AppLovinRepository
import client.boonbon.boonbonsdk.data.repositories.PelneRenPrivateRepository
import client.boonbon.boonbonsdk.evaluationmodule.DialogEvaluationModuleLove
import client.boonbon.boonbonsdk.utilities.ext.logDebug

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import model.AdMobConfig
import model.FeedbackResponse
import model.PayWallResponse
import model.Product

import app.billing.GooglePlayBillingRepository
import app.billing.InAppUpdateHelper

import app.prefs.PreferencesStore

import ui.base.BaseActivity

import com.tenjin.android.TenjinSDK

class PelneRen(
    applicationContext: Application,
    configPelneRenSDK: ConfigPelneRen,
    val prefsSdk: PreferencesStore,
    apiSdk: ApiSdk,
    private val facebookLogger: AppEventsLogger?,
    sdkSharedViewModel: SdkBaseSharedViewModel,
) : SdkBaseViewModel(),
    ActionDispatcher {

    private val sharedViewModel: SdkBaseSharedViewModel = sdkSharedViewModel
    private val appContext = applicationContext
    private val config = configPelneRenSDK
    private val apiService = apiSdk

    private var job: Job? = null

    private val appUpdateManager = InAppUpdateHelper(applicationContext)

    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * The four repositories share the same preferences, API client and shared view model, so a
     * state change made through one is visible to the others through those shared objects.
     */
    private val appLovinRepository = AppLovinRepository(applicationContext,prefsSdk,apiSdk,sdkSharedViewModel,configPelneRenSDK)
    private val billingRepository = GooglePlayBillingRepository(apiSdk,applicationContext,sdkSharedViewModel,prefsSdk,configPelneRenSDK)
    private val privateRepository = PelneRenPrivateRepository(applicationContext, configPelneRenSDK,prefsSdk,apiSdk,sdkSharedViewModel)
    private val apiRepository = ApiSdkRepository(configPelneRenSDK,apiSdk,prefsSdk)

    /**
     * Stays null until setTenjin is called; initTenjinDefault passes it on as is, and
     * processPurchase skips the Tenjin event while it is null.
     */
    private var tenjin : TenjinSDK? = null

    fun cancelJob() {
        job?.cancel()
    }

    /** Stops the SDK's pending work while a screen is away. */
    fun pause() = cancelJob()

  /**
   * Read again from the private repository on every access rather than cached here.
   */
  val nativeAd: NativeAd? get() = privateRepository.getNativeAd()


    fun requestParameterized(type: String, adId: Int, parameterizedAction: (String?) -> Unit){
        privateRepository.checkProductEntitlement(type, adId,parameterizedAction)
    }

    fun checkSubscriptionStatus(action: (Boolean) -> Unit) {
        billingRepository.startConnection(action)
    }

    fun checkPrivateStatus(action: (Boolean) -> Unit) {
        privateRepository.initAds(action)
    }

    fun getReferrer(request: ReferrerRequest): Deferred<BaseResponse> {
        return apiRepository.referrerAsync(request)
    }

    fun requestSend(request: FeedbackRequest): Deferred<FeedbackResponse> {
        return apiRepository.sendCustomerFeedback(request)
    }

    fun isLoaded(): Boolean {
        return privateRepository.isSubscriptionPlan()
    }

    fun requestAds(activity: Activity,addConfig: AdMobConfig,lovinNative: String, lovinRewarded: String, lovinInter: String, lovinBanner: String) {
        appLovinRepository.initialize(activity,addConfig ,lovinNative, lovinRewarded, lovinInter, lovinBanner)
    }

    fun checkConsent(request: UpdateDeepLinkRequest): Deferred<BaseResponse> {
        return apiRepository.updateDeepLink(request)
    }

    fun isAdsDisabled(): Boolean {
        return privateRepository.isAdMobConfigLoaded()
    }

    fun setTenjin(tenjinSDK: TenjinSDK) {
        tenjin = tenjinSDK
    }

    fun initTenjin(tenjinSdk: TenjinSDK?, complete: () -> Unit, errorAction: (Int) -> Unit, errorActionString: (String) -> Unit) {
        privateRepository.registerCustomer(tenjinSdk,complete,errorAction,errorActionString)
    }

    /**
     * Uses the stored tenjin field, so setTenjin should be called first for registration to
     * receive a real instance.
     */
    fun initTenjinDefault(complete: () -> Unit, errorAction: (Int) -> Unit, errorActionString: (String) -> Unit) {
       initTenjin(tenjin ,{complete.invoke()} ,errorAction,errorActionString )
    }

    /**
     * Returns at once through the action when an earlier fetch succeeded; otherwise every call
     * starts a new fetch, because a failed fetch leaves remoteConfig null.
     */
    fun ensureRemoteConfig(activity: Activity, action: () -> Unit) {
        if (remoteConfig != null) { action(); return }
        else {
            val rc = Firebase.remoteConfig

            val settings = remoteConfigSettings {
                // Firebase will not go back to the server more than once per 3600 seconds, which
                // is one hour, and serves cached values in between.
                setMinimumFetchIntervalInSeconds(3600L)
            }

            rc.setConfigSettingsAsync(settings)
            // The listener is scoped to the activity, so the Task API drops the callback if the
            // activity stops before the fetch completes.
            rc.fetchAndActivate().addOnCompleteListener(activity) { task ->
                onConfigFetched(rc, action, task)
            }
        }
    }

    fun ensureInitialized(complete: () -> Unit, errorAction: (Int) -> Unit, errorActionString: (String) -> Unit) {
        // Zero means no first start has been recorded, so the timestamp is written only once, on
        // the first call.
        if (prefsSdk.getFirstStartDateTime() == 0L) {
            prefsSdk.setFirstStartDateTime(System.currentTimeMillis())
        }

        // Counted on every call, so calling this more than once per launch inflates the session
        // count.
        prefsSdk.incrementSessionCount()
        // With a saved auth token only entitlements are reloaded and errorActionString is never
        // used; without one the customer is registered first.
        if (prefsSdk.getAuthToken() != null){
            ensureLoaded(
                complete = {complete.invoke()},
                errorAction
            )
        }
        else {
            initTenjinDefault(complete, errorAction, errorActionString)
        }

        }

    // Keeps the remote config only after a successful fetch; the action runs either way
    private fun onConfigFetched(
        rc: FirebaseRemoteConfig,
        action: () -> Unit,
        task: Task<Boolean>,
    ) {
        if (task.isSuccessful) {
            remoteConfig = rc
        }
        else {
            // Clearing on failure makes getLongParam return null and lets the next
            // ensureRemoteConfig call retry the fetch.
            remoteConfig = null
        }
        action.invoke()
        if (!task.isSuccessful) {
            logDebug("OBRConfig Fetch failed")
        }
    }

    fun isApiReady(): Boolean =  apiRepository.isNotListedCache()

    fun setInterLimit(interLimit: Int) {
        privateRepository.setMediaAspectRatio2(interLimit)
    }
    fun setRewardLimit(rewardLimit: Int) {
        privateRepository.setAdMobStatId(rewardLimit)
    }

    fun setNativeLimit(nativeLimit: Int) {
        privateRepository.reportAdView(nativeLimit)
    }

    fun setAdsEnabled(b: Boolean) {
        privateRepository.setAdMobConfigLoaded(b)
    }


    // Reports a started trial when the purchased product has a non-zero free trial period
    private fun processPurchase(purchase: Purchase){
        // Only the first product of the purchase is looked up; products beyond it are not checked
        // for a trial.
        querySkuDetails(
            listOf(purchase.products.first())) { skuDetails ->
                if (skuDetails.isNotEmpty()) {
                    val freeTrialPeriod = skuDetails.get(0).freeTrialPeriod
                    try {
                        // Strips the leading and trailing characters of the period, so "P3D"
                        // becomes "3" and "P1W" becomes "1"; a compound value such as "P1Y2M"
                        // becomes "1Y2", which fails to parse and is swallowed by the catch, and
                        // an empty string fails in substring.
                        val trialLength = freeTrialPeriod.substring(1, freeTrialPeriod.length - 1)
                        val amount = Integer.parseInt(trialLength)
                        // Leaves only the lambda, so a zero-length trial such as "P0D" reports
                        // nothing.
                        if (amount == 0) return@querySkuDetails
                        logEvent(nameEvent =  "TRIAL_STARTED")
                        facebookLogger?.logEvent("TRIAL_STARTED")
                        logDebug("Tenjin start_trial")
                        // The same trial start is sent to Firebase, Facebook when a logger was
                        // supplied, and Tenjin when one was set.
                        tenjin?.eventWithNameAndValue("start_trial", 1)
                    } catch (_: Exception) {
                    }
                }
            }
    }

    fun onPurchaseComplete(purchase: Purchase) {
        // Everything below runs only once the billing repository calls back after validating the
        // purchase.
        acknowledgePurchase(purchase = purchase){
            logDebug("googlePlayBillingRepositoryV6 validatePurchase == $purchase")
            // Trial reporting runs in the background and its errors are ignored, so a failure
            // there does not block the entitlement reload below.
            asyncLaunch(
                "method sdk onProductPurchased(purchase== $purchase)",
                runBlock = {
                    processPurchase(purchase)
                    true },
                onExecute = {},
                onError = {}
            )
            // postValue lets the flag be set from a non-main thread; it is posted only when the
            // entitlement fetch reports completion.
            ensureLoaded(complete = {sharedViewModel.closeEnabled.postValue(true)}, errorAction ={})
        }
    }

    fun refreshBilling() {
        billingRepository.refreshPurchases()
    }

    fun ensureLoaded(complete: () -> Unit, errorAction: (Int) -> Unit) {
        privateRepository.fetchEntitlementsAsync(complete, errorAction )

    }

    fun checkForUpdates(activity: FragmentActivity) {
        appUpdateManager.completeUpdate(activity)
    }

    /**
     * Despite its name this hands the purchase to the repository's validatePurchase and runs
     * action as that call's callback.
     */
    fun acknowledgePurchase(purchase: Purchase, action: () -> Unit) {
        billingRepository.validatePurchase(purchase, action)
    }

    fun checkAppUpdate(activity: BaseActivity<*, *>, requestCode: Int, availableVersionCode: (Int) -> Unit) {
        appUpdateManager.checkForUpdate(activity, requestCode, availableVersionCode)
    }


    val application: Application get() = appContext

    val appConfig: AuthTokenData? get() = this.privateRepository.getCustomerConfig()

    fun requestValidation(request: ValidatePurchaseRequest, function: (() -> Unit)?) {
        billingRepository.validatePurchaseAsync(request, function)
    }

    fun fetchConfig(request: UpdateFcmRequest): Deferred<BaseResponse> {
        return apiRepository.updateFcmToken(request)
    }

    fun fetchOfferConfig(): Deferred<PayWallResponse> {
        return apiRepository.fetchPayWall()
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = emptyList()

    val adConfig: AdMobConfig get() = privateRepository.getAdMobConfig()

    fun requestAdConfig(action: (AdMobConfig?) -> Unit) {
        privateRepository.preloadAdMobConfig(action)
    }

    fun showEvaluationDialog(activity: FragmentActivity, evaluateHelpUs: Int, appName: String) {
        DialogEvaluationModuleLove.show(activity, evaluateHelpUs , appName )
    }

    fun querySkuDetails(skuList: List<String>, action: (List<SkuDetails>) -> Unit) {
        billingRepository.querySkuDetails(skuList, action)
    }

    fun startRewardedAds(
        activity: Activity,
        lovinNative: String,
        lovinRewarded: String,
        lovinInter: String,
        lovinBanner : String,
        action: (Boolean) -> Unit
    ) {
        // Shows loading before the config request; it is cleared inside the callback, so it stays
        // on until the config arrives.
        loadingLiveData.value = true
        requestAdConfig {
            it?.let { adConfig ->
                logUserProperty(nameEvent = "country_meta", propertyValueString = countryCode)
                // AppLovin gets the four unit ids; otherwise the private repository initializes
                // ads and its result is ignored.
                if (adConfig.isAppLovin) {
                    requestAds(activity,adConfig,lovinNative, lovinRewarded, lovinInter, lovinBanner)
                } else {
                    checkPrivateStatus {
                    }
                }

                // The caller receives true whether or not a config was returned, so action cannot
                // be used to detect a missing config.
                action(true)
            } ?: action( true)
            loadingLiveData.value = false
        }
    }

    fun loadAppOpenAd(activity: Activity) {
        appLovinRepository.loadNativeAd(activity)
    }


    /**
     * Returns whatever apiRepository.getStoredToken yields; startRewardedAds sends this value as
     * the country_meta property.
     */
    val countryCode: String get() {
        return apiRepository.getStoredToken()
    }

    val configString: String? get() {
        return appConfig?.getCid()
    }

    val appIdSecondary: String get()   {
        // Falls back to the literal "app_id" when no customer config or aid is present, and
        // formats it into the string resource.
        val stringS = appConfig?.getAid() ?: "app_id"
         return application.getString(R.string.appIdSecondaryText, stringS)
    }

    /**
     * Subscription lookup for the dispatcher interface, separate from the SkuDetails overload
     * above that processPurchase uses.
     */
    override fun querySkuDetails(
        activity: Activity,
        skuList: List<String>,
        function: ((List<SubscriptionDetails>) -> Unit)?,
        listingAction: ((List<SubscriptionListingDetails>) -> Unit)?,
    ) {
        billingRepository.loadSubscriptionDetails(activity,skuList, function, listingAction)
    }

    fun startPurchaseFlow(activity: Activity,action: () -> Unit) {
        billingRepository.showBillingFlow(activity,action)
    }

    fun purchaseProduct(activity: Activity, productId: String) {
        billingRepository.purchaseProduct(activity,productId)
    }

    val appIdResource: String
        get() {
            val stringR = appConfig?.getAid()?: "app_id"
            return application.getString(R.string.appIdText, stringR)
        }

    fun checkEntitlement(entitlement: String, action: (Boolean) -> Unit) {
        privateRepository.checkEntitlement(entitlement, action)
    }

    fun checkProStatus(reload: Boolean = false,
        actionDataIsPro: (DataIsPro) -> Unit
    ) {
        // Rewarded mode skips the entitlement check and reports the stored reward flag, with false
        // when none is stored.
        if (adConfig.adsType == "REWARDED") {
            val isEvaluatedUser = sharedViewModel.session.getProReward()
            actionDataIsPro(DataIsPro(isEvaluatedUser?: false, "REWARDED", true))
            return
        }
        // Test users and the "NONE" ads type skip the network check and count as pro.
        if (!sharedViewModel.isTestUser() && adConfig.adsType != "NONE") {
            if (reload) {
                // Zeroing the last entitlement update time happens before checkEntitlement, so the
                // check sees the reset value when reload is true.
                prefsSdk.setLastTimeUpdateEntitlements(0L)
            }
            // The result is stored in preferences before being passed to the caller, so later
            // reads of that preference match what the caller was given.
            checkEntitlement(
                entitlement = "pro",
                action = { isEvaluated ->
                    prefsSdk.setAccuracyLevelPremium(isEvaluated)
                    actionDataIsPro(DataIsPro(isEvaluated, isReward = false))
                }
            )
        } else {
            // Test users and "NONE" mode are stored and reported as pro, with the "NONE" type and
            // the reward flag false.
            prefsSdk.setAccuracyLevelPremium(true)
            actionDataIsPro(DataIsPro(true, "NONE",false))
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels this view model's own coroutines first, then the billing repository's.
        coroutineContext.cancel()
        clearBilling()
    }
    override fun dispatchAction(appIntent: AppIntent) {

    }

    fun clearBilling() {
        billingRepository.cancelCoroutines()
    }

    fun logEvent(nameEvent: String) {
        logDebug("jhjhjhjhjhlogEvent nameEvent == $nameEvent")
        // Sends the event name alone; the builder block adds no parameters.
        Firebase.analytics.logEvent(nameEvent) {}
    }

    fun logUserProperty(
        nameEvent: String,
        propertyValueString: String
    ) {
        logDebug("jhjhjhjhjhlogEvent logUserPropertyEvent==$nameEvent:::value==$propertyValueString")
        Firebase.analytics.setUserProperty(nameEvent, propertyValueString)
    }

    fun logScreenView(nameScreen: String) {
        logDebug("jhjhjhjhjhlogEvent logEventScreen == $nameScreen")
        // Uses the "screen_view" event name with a "screen_name" parameter.
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", nameScreen)
        }
    }

    fun resetSession() {
        privateRepository.loadNativeAdIfAvailable()
    }

    /**
     * Returns null both before a successful remote config fetch and when the value is 0, since
     * Firebase returns 0 for a missing key; a real value of 0 therefore cannot be told apart from
     * a missing one.
     */
    fun getLongParam(paramName: String): Long? {
        val param = remoteConfig?.getLong(paramName)
        if (param == 0L) {
            return null
        }
        return param
    }

    fun fetchConfigRemote(request: ProductRequest): Deferred<List<Product>> {
        return apiRepository.fetchProducts(request)
    }
}
