/*
 * Wraps the ApiSdk calls used by the SDK, attaching a bearer token read from PreferencesStore to
 * each request and returning the Deferred result for the caller to await. Most endpoints take the
 * base bearer token, feedback and entitlements use the other token, and registration sends none.
 * The repository also supplies a built-in ad config parsed from a JSON literal. It decides from
 * the device region and a country list in ConfigPelneRen whether the region is absent from that
 * list, and keeps that answer in memory.
 */
package client.boonbon.boonbonsdk.data.repositories

import app.api.FeedbackRequest
import app.api.ProductRequest
import app.api.ReferrerRequest
import app.api.RegistrationRequest
import app.api.UpdateDeepLinkRequest
import app.api.UpdateFcmRequest
import app.api.UpdateIdfaRequest
import model.AdMobConfigResponse
import model.EntitlementsResponse
import model.FeedbackResponse
import model.PayWallResponse
import model.Product
import model.RegistrationResponse
import app.prefs.PreferencesStore
import app.text.RegionResolver
import billing.BaseResponse
import billing.ConfigPelneRen
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import com.google.gson.Gson
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.Body

class ApiSdkRepository(
    private val configPelneRenSDK: ConfigPelneRen,
    private val apiSdk: ApiSdk,
    private val prefsSdk: PreferencesStore
) : KoinComponent {

    /**
     * Last result of isNotListed; null until that method first runs, and overwritten by each later
     * call to it.
     */
    private var cachedFlag: Boolean? = null

    /**
     * Koin resolves the RegionResolver lazily on first access, not when the repository is
     * constructed.
     */
    private val lazyPrefsStore: RegionResolver by inject()

    /**
     * Parses a fixed JSON literal on every call, so each caller gets a new AdMobConfigResponse instance.
     */
    fun getDefaultConfig(): AdMobConfigResponse {
        return Gson().fromJson(
            "{\"config\":{\"monetization\":\"REWARDED\",\"admob\":[{\"ids\":[1,3,4,41,61,64],\"type\":\"NATIVE\",\"pub\":\"ca-app-pub-0000000000000000\\/0000000001\"},{\"ids\":[15,16,40,49],\"type\":\"REWARDED\",\"pub\":\"ca-app-pub-0000000000000000\\/0000000002\"},{\"ids\":[50],\"type\":\"INTER\",\"pub\":\"ca-app-pub-0000000000000000\\/0000000003\"}]}}",
            AdMobConfigResponse::class.java
        )
    }

    fun getPrefsStore(): RegionResolver {
        return lazyPrefsStore
    }

    fun fetchPayWall(): Deferred<PayWallResponse> {
        // The token is read on every call rather than stored, so a token changed in preferences
        // applies to the next request.
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.payWallV2Async(bearerAuthToken)
    }

    fun fetchProducts(request: ProductRequest): Deferred<List<Product>> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.productV2Async(bearerAuthToken, request)
    }

    fun sendCustomerFeedback(request: FeedbackRequest): Deferred<FeedbackResponse> {
        val bearerAuthToken = prefsSdk.getBearerAuthToken()
        return apiSdk.customerFeedbackAsync(bearerAuthToken, request)
    }

    fun fetchEntitlements() : Deferred<EntitlementsResponse> {
        val bearerAuthToken = prefsSdk.getBearerAuthToken()
        return apiSdk.entitlementsAsyncV2(bearerAuthToken)
    }

    fun register(request: RegistrationRequest): Deferred<RegistrationResponse> {
        // Registration sends no bearer header; the token and the language travel as separate
        // arguments taken from the request.
        return apiSdk.registrationAsync(request.api_token, request.lang)
    }

    fun referrerAsync(@Body request: ReferrerRequest): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        // Only the referrer string of the request is forwarded, not the whole object.
        return apiSdk.referrerAsync(bearerAuthToken, request.referrer)
    }

    fun sendCustomerVisit(): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.customerVisitAsync(bearerAuthToken)
    }

    fun sendAdMobClick(id: Int): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.adMobStatIdClickAsync(bearerAuthToken, id)
    }

    fun sendAdMobView(id: Int): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.adMobStatIdViewAsync(bearerAuthToken, id)
    }

    fun updateDeepLink(request: UpdateDeepLinkRequest): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.updateDeepLinkAsync(bearerAuthToken, request)
    }

    fun updateFcmToken(request: UpdateFcmRequest): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.updateFcmAsync(bearerAuthToken, request)
    }

    fun updateIdfa(request: UpdateIdfaRequest): Deferred<BaseResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.updateIdfaAsync(bearerAuthToken, request)
    }

    fun fetchAdMobConfig(): Deferred<AdMobConfigResponse> {
        val bearerAuthToken = prefsSdk.getBearerBaseAuthToken()
        return apiSdk.adMobConfigAsync(bearerAuthToken)
    }

    fun isNotListed(): Boolean {
        val currentListCountry = getPrefsStore().regionCode
        // indexOf returns -1 when the region code is absent, so the flag is true for unlisted
        // regions; with a list ["DE", "FR"], region "US" gives true and region "FR" gives false.
        cachedFlag = configPelneRenSDK.getListCountryIsNotTracker().indexOf(currentListCountry) == -1
        return cachedFlag!!
    }

    fun isNotListedCache(): Boolean {
        // Computes the flag only when nothing is cached; after that the stored value is returned
        // even if the region or list changes, until isNotListed is called again.
        return cachedFlag ?: isNotListed()
    }

    fun getStoredToken(): String  {
        return getPrefsStore().simWifiKey
    }

}
