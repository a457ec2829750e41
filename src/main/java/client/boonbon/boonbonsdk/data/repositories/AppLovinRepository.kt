/*
 * Sets up AppLovin MAX mediation for an activity and loads banner, native, interstitial and
 * rewarded ads, handing loaded banner and native views to the activity and to the shared view
 * model. initialize configures consent and privacy links, starts the SDK, and in its completion
 * callback creates each format whose config entry has products and whose unit id is non-empty.
 * Listener callbacks send click and view statistics through ApiSdkRepository. Interstitial and
 * rewarded ads reload after they close or fail, with capped exponential backoff after load
 * failures, and report outcomes through optional callbacks and shared LiveData. Every format
 * registers this class as its revenue listener, so each paid impression is logged to Firebase
 * Analytics.
 */
package client.boonbon.boonbonsdk.data.repositories

import billing.AppIntent
import billing.ConfigPelneRen
import billing.ViewState
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import client.boonbon.boonbonsdk.utilities.ext.getNetworkCountryCode
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.logError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AdSettings
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tenjin.android.TenjinSDK
import model.AdConfigItem
import model.AdMobConfig
import client.boonbon.boonbonsdk.R
import app.prefs.PreferencesStore
import app.text.RegionResolver
import ui.base.BaseActivity
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Holds the live ad objects and their retry counters as mutable fields, so initialize is expected
 * to run before any ad callback can fire.
 */
class AppLovinRepository(
    private val applicationContext: Application,
    private val prefsSdk: PreferencesStore,
    private val apiSdk: ApiSdk,
    private val sdkSharedViewModel: SdkBaseSharedViewModel,
    private val configPelneRenSDK: ConfigPelneRen,
) : SdkBaseViewModel(), MaxAdRevenueListener {

    /**
     * Built once from the constructor dependencies and used for the click and view statistics
     * requests and for the isStatEnabled check.
     */
    private val apiSdkRepository = ApiSdkRepository(configPelneRenSDK, apiSdk, prefsSdk)

    /**
     * Resolved from Koin only on first access through getCountryInfo, which initialize calls.
     */
    private val countryInfoLazy: Lazy<RegionResolver> = getKoin().inject()

    /**
     * Keeps the last loaded native ad so it can be destroyed through the loader when the next one
     * arrives.
     */
    private var nativeAd: MaxAd? = null

    /**
     * Stat ids start at -1 and are passed unchanged to sendClickStat and sendViewStat by the
     * listeners.
     */
    private var bannerStatId = -1
    private var nativeStatId = -1
    private var interStatId = -1
    private var rewardedStatId = -1

    private var adMobConfig = AdMobConfig()

    private var nativeAdLoader: MaxNativeAdLoader? = null

    private var interstitialAd: MaxInterstitialAd? = null

    private var rewardedAd: MaxRewardedAd? = null

    /**
     * Stored as Double so it can feed pow and min directly; it is reset to 0 on every successful
     * interstitial load.
     */
    private var interFailCount = 0.0

    private var rewardedFailCount = 0.0

    /**
     * Invoked with true when an interstitial is hidden or clicked and with false when it fails to
     * load or display, so a single show can invoke it more than once, for example a click followed
     * by hidden.
     */
    private var onInterResult : ((Boolean) -> Unit)? = null

    private var onRewardedResult : ((Boolean) -> Unit)? = null

    override fun getLiveDataList(): List<LiveData<ViewState>> = emptyList()

    /**
     * Both branches issue the same click request; only when isStatEnabled is true does it run
     * through safeLaunchModerate, whose completion and error handlers do nothing here.
     */
    fun sendClickStat(id: Int) {
        if (isStatEnabled) {
            safeLaunchModerate(
                name = "adMobStatIdClick(id==$id)https://service.example/api/admob/stat/{id}/click",
                0,
                runBlock = { fetchClickStat(id = id) },
                onExecute = {},
                onError = {}
            )
        } else {
            // The request result is discarded on this path.
            fetchClickStat(id)
        }
    }

    fun fetchClickStat(id: Int) = apiSdkRepository.sendAdMobClick(id)

    /**
     * Mirrors sendClickStat for view statistics, with the same two paths chosen by isStatEnabled.
     */
    fun sendViewStat(id: Int) {
        if (isStatEnabled) {
            safeLaunchModerate(
                name = "adMobStatIdView(id==$id)https://service.example/api/admob/stat/{id}/view",
                0,
                runBlock = { fetchViewStat(id = id) },
                onExecute = { },
                onError = { }
            )
        } else {
            fetchViewStat(id)
        }
    }

    fun fetchViewStat(id: Int) = apiSdkRepository.sendAdMobView(id)

    /**
     * The order matters: privacy and consent settings are written into the settings object before
     * it is passed to getInstance and initializeSdk, and ad creation waits for the initialization
     * callback.
     */
    fun initialize(
        activity: Activity,
        addConfig: AdMobConfig,
        lovinNative: String,
        lovinRewarded: String,
        lovinInter: String,
        lovinBanner: String,
    ) {
        // Passes an empty array of data processing options to the Audience Network settings before
        // mediation starts.
        AdSettings.setDataProcessingOptions(arrayOf())

        adMobConfig = addConfig
        bannerUnitId = lovinBanner
        // The settings object is taken from the activity-scoped instance but later handed to the
        // application-scoped getInstance call.
        val apploSettings = AppLovinSdk.getInstance(activity).settings
        val countryCode = getCountryInfo().regionCode
        // The consent flow is shown only in the listed European countries
        var inEea = countryCode in listOf("BE", "EL", "LT", "PT", "BG", "ES", "LU", "RO", "CZ", "FR", "HU", "SI",
            "DK", "HR", "MT", "SK", "DE", "IT", "NL", "FI", "EE", "CY", "AT", "SE", "IE", "LV", "PL",
            "UK", "CH", "NO", "IS", "LI", "GR", "GB")
        // Outside the listed countries consent is granted directly, and the terms and privacy flow
        // below is switched off.
        if (!inEea) {
            AppLovinPrivacySettings.setHasUserConsent(true, applicationContext)
        }
        // Inside the listed countries the terms and privacy flow is enabled, and the policy and
        // terms links both include the app id from the config.
        apploSettings.termsAndPrivacyPolicyFlowSettings.isEnabled = inEea
        apploSettings.termsAndPrivacyPolicyFlowSettings.privacyPolicyUri =
            Uri.parse("https://service.example/app/${configPelneRenSDK.getAppID()}/privacy-policy")
        apploSettings.termsAndPrivacyPolicyFlowSettings.termsOfServiceUri =
            Uri.parse("https://service.example/app/${configPelneRenSDK.getAppID()}/terms")
        run {
            val sdk = AppLovinSdk.getInstance(apploSettings, applicationContext)
            sdk.also {
                it.mediationProvider = "max"
            }.initializeSdk { configuration: AppLovinSdkConfiguration ->
                val tenjinEnabled = configPelneRenSDK.isEnabledTenjin()
                // Tenjin is connected only when the config enables it, and only after the SDK has
                // initialized.
                if (tenjinEnabled) {
                    pelneRen.setTenjin(
                        TenjinSDK.getInstance(
                            applicationContext,
                            "YOUR_API_KEY"
                        ).apply {
                            setAppStore(TenjinSDK.AppStoreType.googleplay)
                            connect()
                        }
                    )
                }
                logDebug("appLovin11111 adMobConfig == $adMobConfig")
                logDebug("appLovin11111 configuration == $configuration")
                // A format is created only when findAdConfig returns an entry and its unit id is
                // non-empty; for example, an empty lovinBanner skips the banner even if the config
                // has a BANNER entry with products.
                findAdConfig(type = "BANNER")?.takeIf { lovinBanner.isNotEmpty() }?.also {
                    try {
                        // Each format has its own try block, so an exception while creating one
                        // format is reported to Crashlytics and the remaining formats are still
                        // created.
                        createBannerAd(activity, lovinBanner)
                    } catch (e: Exception) {
                        val error = "createBannerAdLoader ${e.message}"
                        logDebug("errror $error")
                        reportError(error)
                    }
                }
                findAdConfig(type = "NATIVE")?.also {
                    logDebug("appLovinNative lovinNative.isEmpty()==${lovinNative.isEmpty()}")
                    lovinNative.takeIf { it.isNotEmpty() }?.also {
                        try {
                            createNativeAdLoader(activity, lovinNative)
                        } catch (e: Exception) {
                            val error = "createNativeAdLoader ${e.message}"
                            logDebug("errror $error")
                            reportError(error)
                        }
                    }
                }
                findAdConfig(type = "INTER")?.takeIf { lovinInter.isNotEmpty() }?.also {
                    try {
                        createInterstitialAd(activity, lovinInter)
                    } catch (e: Exception) {
                        val error = "createInterstitialAd ${e.message}"
                        logDebug("errror $error")
                        reportError(error)
                    }
                }
                findAdConfig(type = "REWARDED")?.takeIf { lovinRewarded.isNotEmpty() }?.also {
                    try {
                        createRewardedAd(activity, lovinRewarded)
                    } catch (e: Exception) {
                        val error = "createRewardedAd ${e.message}"
                        logDebug("errror $error")
                        reportError(error)
                    }
                }
            }
        }
    }

    private var bannerUnitId: String? = null

    /**
     * Creates a banner view that is attached once: the first successful load is kept and its auto
     * refresh is stopped.
     */
    private fun createBannerAd(activity: Activity, adUnitId: String) {
        logDebug("errerertrttr createBannerAd createBannerAd")
        val adView = MaxAdView(adUnitId, activity)
        adView.setRevenueListener(this)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdClicked(ad: MaxAd) {
                logDebug("hjghhhjh6677676 onAdClicked")
                sendClickStat(getBannerStatId())
            }

            override fun onAdCollapsed(ad: MaxAd) {
                logDebug("appLovin11111 onAdCollapsed")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logDebug("appLovin11111 onAdDisplayFailed")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logDebug("hjghhhjh6677676 onAdDisplayedBanner")
            }

            override fun onAdExpanded(ad: MaxAd) {
                logDebug("appLovin11111 onAdExpanded")
            }

            override fun onAdHidden(ad: MaxAd) {
                logDebug("appLovin11111 onAdHidden")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logDebug("hjghhhjh6677676 onAdLoadFailed $adUnitId == ${error.message}")
                logDebug("hjghhhjh6677676 onAdLoadFailed  ${error.getWaterfall()?.getNetworkResponses()}")
            }

            override fun onAdLoaded(ad: MaxAd) {
                logDebug("hjghhhjh6677676 onAdLoadedBanner")
                // Skips delivery to an activity that is finishing.
                if (activity.isFinishing) return
                // When the activity is not a BaseActivity the cast gives null, so this check
                // passes on every load and the view is posted each time.
                if ((activity as? BaseActivity<*, *>)?.lovinBannerView == null) {
                    adView.stopAutoRefresh()
                    logDebug("hjghhhjh6677676 onAdLoaded stopAutoRefresh")
                    (activity as? BaseActivity<*, *>)?.lovinBannerView = adView
                    // postValue lets the callback hand the view to observers without assuming it
                    // runs on the main thread.
                    sdkSharedViewModel.topView.postValue(adView)
                }
            }
        })
        // The banner fills the parent's width, its height comes from the bannerHeight dimension,
        // and it gets a black background.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.bannerHeight)
        adView.layoutParams = FrameLayout.LayoutParams(width, heightPx)
        adView.setBackgroundColor(Color.BLACK)
        // The listener is attached before loadAd so no load callback is missed.
        adView.loadAd()
    }

    private fun createInterstitialAd(activity: Activity, adUnitId: String) {
        // Any earlier interstitial is destroyed before being replaced, so calling this again does
        // not keep two live instances.
        interstitialAd?.destroy()
        interstitialAd = MaxInterstitialAd(adUnitId, activity)
        interstitialAd?.setRevenueListener(this)
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdDisplayed(ad: MaxAd) {
                logDebug("appLovinInter onAdDisplayed колбек на экране")
                sendViewStat(interStatId)

            }
            // Reloads right after the ad closes so the next show has an ad ready.
            override fun onAdHidden(ad: MaxAd) {
                onInterResult?.invoke(true)
                logDebug("appLovinInter колбек показан и закрыт и грузим следующий onAdHidden")
                sdkSharedViewModel.interstitialHidden.postValue(true)
                interstitialAd?.loadAd()

            }
            override fun onAdLoaded(ad: MaxAd) {
                logDebug("appLovinInter колбек интер загружен")
                interFailCount = 0.0

            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logDebug("appLovinInter onAdLoadFailed==$error")


                // Example: the first failure waits 2^1 = 2 s, the third waits 2^3 = 8 s, and from
                // the sixth failure on the wait stays at 2^6 = 64 s.
                interFailCount++

                // Exponential backoff, capped at 2^6 seconds
                val retryAt = 2.0.pow(min(6.0,interFailCount)).toLong()

                sdkDelay(TimeUnit.SECONDS.toMillis(retryAt)) { interstitialAd?.loadAd() }
                // The caller hears about the failure immediately, while the retry runs later
                // through sdkDelay.
                onInterResult?.invoke(false)

            }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // A display failure reloads at once without backoff and does not touch
                // interFailCount.
                interstitialAd?.loadAd()
                onInterResult?.invoke(false)
            }
            override fun onAdClicked(ad: MaxAd) {
                onInterResult?.invoke(true)
                logDebug("appLovinInter onAdClicked")

                sendClickStat(this@AppLovinRepository.interStatId)

            }

        })
        interstitialAd?.loadAd()
    }

    /**
     * Replaces any existing loader, registers the revenue and event listeners, then loads; the
     * loader has to be set before loadNativeAd, which reaches it only through a safe call.
     */
    private fun createNativeAdLoader(activity: Activity, adUnitId: String) {

        logDebug("appLovinNative createNativeAdLoader==${nativeAdLoader==null}")
        nativeAdLoader?.destroy()
        nativeAdLoader = MaxNativeAdLoader(adUnitId, activity)
        nativeAdLoader?.setRevenueListener(this)
        nativeAdLoader?.setNativeAdListener(NativeAdEventListener(activity))
        loadNativeAd(activity)
        logDebug("appLovinNative createNativeAdLoader")
    }

    private fun createRewardedAd(activity: Activity, adUnitId: String) {
        rewardedAd?.destroy()
        // The rewarded ad is obtained through getInstance for the unit id, after any previously
        // held instance has been destroyed.
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
        rewardedAd?.setRevenueListener(this)
        rewardedAd?.setListener(object : MaxRewardedAdListener {
            // Grants the reward to the caller and asks the shared view model to show its dialog.
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                logDebug("appLovin11111 onUserRewarded")
                onRewardedResult?.invoke(true)
                sdkSharedViewModel.dialogVisible.postValue(true)

            }

            override fun onRewardedVideoStarted(ad: MaxAd) {}
            override fun onRewardedVideoCompleted(ad: MaxAd) {}
            override fun onAdLoaded(ad: MaxAd) {
                rewardedFailCount = 0.0
            }
            override fun onAdDisplayed(ad: MaxAd) {
                sendViewStat(rewardedStatId)
            }
            // Only the reload happens on close; onRewardedResult is not invoked here.
            override fun onAdHidden(ad: MaxAd) {
                logDebug("appLovin11111 onAdHidden")
                rewardedAd?.loadAd()
            }
            override fun onAdClicked(ad: MaxAd) {
                logDebug("appLovin11111 onAdClicked")
                sendClickStat(rewardedStatId)

            }
            // Uses the same capped backoff as the interstitial, for example 2 s, 4 s, 8 s and so
            // on up to 64 s, but does not invoke onRewardedResult.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                rewardedFailCount++

                // Exponential backoff, capped at 2^6 seconds
                val retryAt = 2.0.pow(min(6.0,rewardedFailCount)).toLong()

                sdkDelay(TimeUnit.SECONDS.toMillis(retryAt)) { rewardedAd?.loadAd() }
            }
            // Reports failure and then reloads immediately, without backoff.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onRewardedResult?.invoke(false)
                rewardedAd?.loadAd()
            }

        })
        rewardedAd?.loadAd()
    }

    /**
     * Inner class so its callbacks can reach the repository's nativeAd, nativeAdLoader and
     * statistics methods.
     */
    inner class NativeAdEventListener(private val activity: Activity) : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            // The previous ad is destroyed and replaced even when the activity is finishing,
            // because the finishing check comes after the swap.
            nativeAd?.let { nativeAdLoader?.destroy(it) }
            nativeAd = ad
            if (activity.isFinishing) return
            (activity as? BaseActivity<*, *>)?.lovinNativeAdView = nativeAdView
            // The native view is stored on the activity and posted as the bottom view for
            // observers.
            sdkSharedViewModel.bottomView.postValue(nativeAdView)

            logDebug("appLovinNative onNativeAdLoad")
            logError("appLovinNative onNativeAdLoad")
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            logDebug("appLovinNative onNativeAdLoadFailed adUnitId == ${adUnitId}error == ${error.message} code == ${error.code}")
            logError("appLovinNative onNativeAdLoadFailed adUnitId == ${adUnitId}error == ${error.message} code == ${error.code}")
        }
        override fun onNativeAdClicked(ad: MaxAd) {
            logDebug("appLovinNative onNativeAdClicked")
            // Clicks report with nativeStatId, which stays at its initial -1 unless changed
            // elsewhere in this class.
            sendClickStat(getNativeStatId())
        }
    }

    /**
     * First access triggers the Koin lookup held by countryInfoLazy.
     */
    fun getCountryInfo(): RegionResolver {
        return countryInfoLazy.value
    }

    // Returns the config entry of the given type only if it has ad units
    fun findAdConfig(type: String): AdConfigItem? {
        // Takes the first entry whose type matches exactly. For example, a NATIVE entry with null
        // or empty products yields null, so initialize skips native ads.
        return adMobConfig.getConfig().find { it.type == type }?.let {
            if (it.products.isNullOrEmpty()) {
                return@let null
            }
            return@let it
        }
    }

    fun getBannerStatId(): Int {
        return bannerStatId
    }

    fun getNativeStatId(): Int {
        return nativeStatId
    }

    /**
     * Decides whether statistics requests go through safeLaunchModerate or are called directly.
     */
    val isStatEnabled: Boolean get() = apiSdkRepository.isNotListedCache()

    override fun dispatchAction(appIntent: AppIntent) {}

    /**
     * Prefixes the message with the network country code and records it in Crashlytics as a
     * non-fatal RuntimeException.
     */
    private fun reportError(error: String) {
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("countryCodeValue == ${applicationContext.getNetworkCountryCode() } *** $error"))
    }

    /**
     * Loads only when the activity is a BaseActivity that returns a view from createNativeAdView;
     * otherwise nothing is requested and no callback follows.
     */
    fun loadNativeAd(activity: Activity) {
        logDebug("appLovinNative nativeAdLoader")
        val createdAdView = (activity as? BaseActivity<*, *>)?.createNativeAdView()
        if (createdAdView != null) {
            nativeAdLoader?.loadAd(createdAdView)
            logDebug("appLovinNative nativeAdLoader == null == ${nativeAdLoader == null}")
        }
    }

    /**
     * Logs each paid impression from any of the four formats as an ad_impression event, with
     * network, unit, format label and revenue, and the currency fixed to USD.
     */
    override fun onAdRevenuePaid(impressionData: MaxAd) {
        val analytics = Firebase.analytics
        val bundle = ParametersBuilder()
        bundle.param(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
        bundle.param(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.getAdUnitId())
        bundle.param(FirebaseAnalytics.Param.AD_FORMAT, impressionData.format.label)
        bundle.param(FirebaseAnalytics.Param.AD_SOURCE, impressionData.getNetworkName())
        bundle.param(FirebaseAnalytics.Param.VALUE, impressionData.getRevenue())
        bundle.param(FirebaseAnalytics.Param.CURRENCY, "USD")
        analytics.logEvent("ad_impression", bundle.bundle)
    }
}
