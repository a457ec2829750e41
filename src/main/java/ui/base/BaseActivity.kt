/*
 * Base for screens that bind a layout to a view model through data binding and observe both that
 * view model's and an injected shared view model's LiveData. Navigation is handed to an injected
 * NavigatorHolder while the activity is resumed. onCreate works in a fixed order: view model and
 * observers, then accent color, then super.onCreate and the layout, then a dynamic-link lookup
 * that may send query parameters to the shared view model, and finally ensureRemoteConfig, whose
 * callback calls onViewModelReady. Subclasses supply the layout, view model, binding variable id,
 * navigator and ad hooks.
 */
package ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import app.api.ReferrerRequest
import app.prefs.PreferencesStore
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.logError
import client.boonbon.boonbonsdk.utilities.ext.showToastResource
import client.boonbon.boonbonsdk.utilities.ext.showToastText
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject

abstract class BaseActivity<VM : SdkBaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate. Reading vdb or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vdb: DB
    val binding: DB
        get() = vdb
    /**
     * Assigned from provideViewModel as the first step of onCreate.
     */
    lateinit var viewModel: VM

    /**
     * Comes from the launching intent's extra, or else from prefs, and is then written back to
     * prefs.
     */
    private lateinit var colorAccent: String
    private var mediaPlayer: android.media.MediaPlayer? = null
    private var secondMediaPlayer: android.media.MediaPlayer? = null
    private lateinit var runnable: Runnable
    /**
     * Posts to the main looper. Its runnable callbacks are removed in releaseMediaPlayers.
     */
    private var handler = android.os.Handler(android.os.Looper.getMainLooper())

    var lovinNativeAdView: View? = null
    var lovinBannerView: View? = null

    val pelneRen: PelneRen by inject()
    val sharedViewModel: SdkBaseSharedViewModel by inject()
    val prefs: PreferencesStore by inject()
    abstract fun createNativeAdView(): MaxNativeAdView?

    @get:LayoutRes
    abstract val layoutRes: Int
    abstract fun provideViewModel(): VM
    abstract fun getBindingVariableId(): Int
    abstract fun onViewModelReady()
    abstract val nativeAdLayoutRes: Int

    /** Shows the router's screens in this activity; registered while the activity is resumed. */
    abstract val navigator: Navigator
    private val navigatorHolder: NavigatorHolder by inject()

    /**
     * The navigator is set here and removed in onPause. Commands reach this activity's navigator
     * only between those two callbacks.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The ViewModelProvider is scoped to this activity, so repeated calls with the same class
     * return the same instance while the activity's scope lasts.
     */
    fun <T : SdkBaseViewModel> createViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(modelClass)
    }

    /**
     * Each player is stopped, released and set to null, so a second call does nothing. Callbacks
     * for runnable are removed only when the first player existed.
     */
    fun releaseMediaPlayers() {
        mediaPlayer?.let { player ->
            player.stop()
            player.release()
            mediaPlayer = null
            // runnable is lateinit, and this check avoids an access exception when it was never
            // assigned.
            if (::runnable.isInitialized) {
                handler.removeCallbacks(runnable)
            }
        }

        secondMediaPlayer?.let { player ->
            player.stop()
            player.release()
            secondMediaPlayer = null
        }
    }

    abstract fun onPurchaseUpdate(state: ViewState)

    fun dispatchIntent(appIntent: AppIntent) {
        viewModel.dispatchAction(appIntent)
    }

    fun checkAppUpdate() {
        // Skipped for any activity whose class name contains "Start". Others wait 10000 ms through
        // sdkDelay before checking.
        if (javaClass.name.contains("Start").not()) {
            viewModel.sdkDelay(10000) {
                // The delay can outlast the activity, so it is checked again before anything uses
                // it.
                if (isFinishing.not() && isDestroyed.not()) {
                    logDebug("jhjhnhjjh pelneRen.appUpdateInfo()")
                    logError("jhjhnhjjh pelneRen.appUpdateInfo()")
                    pelneRen.checkAppUpdate(this, nativeAdLayoutRes) {
                        pelneRen.checkForUpdates(this)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model must exist before the observers and setVariable below. It gets the
        // application context wrapped in a WeakReference, not the activity.
        viewModel = provideViewModel()
        viewModel.attachContext(WeakReference(applicationContext))
        // Every LiveData the view model exposes drives onPurchaseUpdate, and null values are
        // dropped.
        viewModel.withLiveData {
            it.apply {
                forEach {
                    it.observe(this@BaseActivity) {
                        if (it != null) {
                            onPurchaseUpdate(it)
                        }
                    }
                }
            }
        }
        viewModel.errorCodeLiveData.observe(this@BaseActivity) {
            if (it != null) {
                showToastResource(it)
            }
        }
        sharedViewModel.installState.observe(this@BaseActivity) {
            logDebug(
                "googlePlayBillingRepositoryV6 " +
                        "sdkSharedViewModel.onPurchasesUpdated == " + it
            )
            // A non-null install state hands its purchase to pelneRen.onPurchaseComplete.
            it?.let { pelneRen.onPurchaseComplete(it.getPurchase()) }
        }
        sharedViewModel.errorCodeLiveData.observe(this@BaseActivity) {
            if (it != null) {
                showToastResource(it)
            }
        }
        sharedViewModel.messageEvent.observe(this@BaseActivity) {
            if (it != null) {
                showToastText(it)
            }
        }
        // An accent color passed in the intent wins over the stored one and is saved. Later
        // screens launched without the extra reuse it.
        colorAccent = intent?.getStringExtra("extras_accent_color") ?: prefs.getAppColor()
        prefs.setAppColor(colorAccent)
        super.onCreate(savedInstanceState)
        vdb = DataBindingUtil.setContentView(this, layoutRes)
        // With a lifecycle owner set, LiveData used in the layout updates the views while this
        // activity is active.
        vdb.lifecycleOwner = this
        vdb.setVariable(getBindingVariableId(), viewModel)
        with(Firebase.dynamicLinks) {
            getDynamicLink(intent)
                .addOnSuccessListener(this@BaseActivity) { data ->
                    val extras = data?.extensions
                    if (extras != null) {
                        // Builds key=value pairs joined by & in the Bundle's key order. For
                        // example, keys a and b with values 1 and 2 give "a=1&b=2". A non-string
                        // value comes out as null from getString.
                        var queryParam = ""
                        extras.keySet().toList().forEachIndexed { index, key ->
                            queryParam += "${if (index == 0) "" else "&"}$key=${extras.getString(key)}"
                        }
                        // Only a non-empty query reaches the shared view model, so an empty
                        // extensions bundle sends nothing.
                        if (queryParam.isNotEmpty()) {
                            sharedViewModel.setUtmReq2(ReferrerRequest(queryParam))
                        }
                    }

                    data?.link
                }
                .addOnFailureListener(this@BaseActivity) { e -> }
        }
        // onViewModelReady is called only from this callback, after the binding has been set.
        pelneRen.ensureRemoteConfig(this) {
            onViewModelReady()
        }
        checkAppUpdate()
    }

    override fun onDestroy() {
        // Players are released before super.onDestroy, and ads are disabled after it.
        releaseMediaPlayers()
        super.onDestroy()
        pelneRen.setAdsEnabled(false)
    }
}
