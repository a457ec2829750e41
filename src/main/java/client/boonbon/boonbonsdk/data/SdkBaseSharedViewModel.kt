/*
 * Holds the shared UI state for SDK screens as LiveData fields, and sends referrer, UTM and
 * push-token registrations to the backend through pelneRen. Referrer and UTM requests that arrive
 * before a bearer token exists are parked in pendingReferrer and pendingUtm. applyAuthToken stores
 * the token, re-sends any saved push token, and then flushes the parked requests. Each network
 * call goes through safeLaunchModerate and is launched only when pelneRen.isApiReady() returns
 * true. The session store is resolved lazily on first access.
 */
package client.boonbon.boonbonsdk.data

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.OnPurchasesUpdatedData
import billing.SharedAction
import billing.SubscriptionListingDetails
import billing.TransactionCloud
import billing.ViewState
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import com.android.installreferrer.api.ReferrerDetails
import app.api.ReferrerRequest
import app.api.UpdateFcmRequest
import app.auth.firebaseAuth
import com.google.firebase.ktx.Firebase
import model.AdMobConfig
import ui.base.BooleanLiveData
import app.prefs.PreferencesStore
import java.lang.ref.WeakReference
import org.koin.core.component.get

open class SdkBaseSharedViewModel(context: Context) : SdkBaseViewModel() {
    // Requests held back until an auth token is known, sent from applyAuthToken
    var pendingReferrer: ReferrerRequest? = null
    var pendingUtm: ReferrerRequest? = null


    /**
     * Stores the new token first, then registers a saved push token, then sends a parked UTM
     * request, and finally a parked referrer request.
     */
    fun applyAuthToken(authToken: String) {
        session.setBaseAuthToken(authToken)

        // An empty stored push token means none is known yet, so nothing is registered.
        if (session.getPushTokenFsm().isNotEmpty()) {
            registerPushToken(session.getPushTokenFsm())
        }


        pendingUtm?.let { utm ->
            if (pelneRen.isApiReady()) {
                safeLaunchModerate("baseAuthBearerToken(authToken==$authToken)\nhttps://api.example/api/customer/referrer", 0, {
                    pelneRen.getReferrer(utm)
                }, {}, {})
            }
            // The slot is cleared whether or not the call was launched, so a parked request is
            // tried at most once.
            pendingUtm = null
        }

        pendingReferrer?.let { referrer ->
            if (pelneRen.isApiReady()) {
                safeLaunchModerate("baseAuthBearerToken referrerReq (referrerReq==$referrer)\nhttps://api.example/api/customer/referrer", 0, {
                    pelneRen.getReferrer(referrer)
                }, {}, {})
            }
            pendingReferrer = null
        }
    }

    /**
     * When the API is not ready, the token is neither sent nor queued.
     */
    fun registerPushToken(pushToken: String) {
        if (pelneRen.isApiReady()) {
            safeLaunchModerate("regFsmToken(pushToken==$pushToken)\nhttps://api.example/api/customer/update/fcm", 0, {
                pelneRen.fetchConfig(UpdateFcmRequest(pushToken))
            }, {}, {})
        }
    }

    /**
     * Sends at once when a bearer token exists; otherwise it overwrites pendingReferrer, so only
     * the last request is kept. For example, two calls before login leave only the second to be
     * sent by applyAuthToken.
     */
    fun setReferrerReq2(referrerReq: ReferrerRequest) {
        if (session.getBearerBaseAuthToken().isNotEmpty()) {
            if (pelneRen.isApiReady()) {
                safeLaunchModerate("setReferrerReq(referrerReq==$referrerReq)\nhttps://api.example/api/customer/referrer", 0, {
                    pelneRen.getReferrer(referrerReq)
                }, {}, {})
            }
        } else {
            pendingReferrer = referrerReq
        }
    }

    /**
     * Same flow as setReferrerReq2, using the pendingUtm slot.
     */
    fun setUtmReq2(utmReq: ReferrerRequest) {
        if (session.getBearerBaseAuthToken().isNotEmpty()) {
            if (pelneRen.isApiReady()) {
                safeLaunchModerate("setUtmReq(utmReq==$utmReq)\nhttps://api.example/api/customer/referrer", 0, {
                    pelneRen.getReferrer(utmReq)
                }, {}, {})
            }
        } else {
            pendingUtm = utmReq
        }
    }

    // True when the signed-in user's email is on the test list
    fun isTestUser(): Boolean {
        val emails = listOf(
            "user6@mail.example",
            "user2@mail.example",
            "user5@mail.example",
            "user7@mail.example"
        )
        val firebaseAuth = Firebase.firebaseAuth.currentUser
        // With no signed-in user, the email is null and toString() yields "null". That matches no
        // entry, so the result is false.
        return emails.indexOf(firebaseAuth?.email.toString()) != -1
    }
    var uiState: AdMobConfig = AdMobConfig()

    private val emails = listOf(
        "user1@mail.example",
        "user2@mail.example",
        "user3@mail.example",
        "user4@mail.example",
        "user5@mail.example"
    )
    // LiveData для UI
    val loadingFlag = BooleanLiveData<Boolean>()


    /**
     * Defers the lookup until session is first read, for example by applyAuthToken or the setters.
     */
    private val sessionLazy: Lazy<PreferencesStore> = lazy<PreferencesStore> { get() }

    val session: PreferencesStore
        get() = sessionLazy.value

    // Events
    val messageEvent = BooleanLiveData<String?>()
    private val progressVisible = MutableLiveData<Boolean>()
    val navigationEvent = BooleanLiveData<TransactionCloud>()
    val backEnabled = BooleanLiveData<Boolean>()

    val topView = MutableLiveData<View?>()
    val bottomView = MutableLiveData<View?>()
    val primaryView = BooleanLiveData<View?>()

    val toolbarVisible = BooleanLiveData<Boolean>()
    val pairsList = MutableLiveData<List<Pair<String, String>>?>()


    val dialogVisible = BooleanLiveData<Boolean>()
    val titleText = BooleanLiveData<String>()
    val closeEnabled = BooleanLiveData<Boolean>()
    val interstitialHidden = BooleanLiveData<Boolean>()
    val loadingLive = MutableLiveData(false)

    private val referrerDetails = BooleanLiveData<ReferrerDetails>()
    val appState = BooleanLiveData<SharedAction?>()
    val installState = BooleanLiveData<OnPurchasesUpdatedData>()
    val itemsLive = MutableLiveData<List<SubscriptionListingDetails>>()
    val counterLive = BooleanLiveData<Int>()
    val flagLive = BooleanLiveData<Boolean?>()

    // Контекст
    init {
        // A weak reference lets the context be collected while this view model still exists.
        attachContext(WeakReference(context))
    }

    var liveItemList: List<LiveData<ViewState>> = emptyList()

    /**
     * Returns whatever was last assigned to liveItemList, which is empty until then.
     */
    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return liveItemList
    }

    /**
     * Every intent is ignored here.
     */
    override fun dispatchAction(appIntent: AppIntent) {

    }

}
