/*
 * Wraps the Google Play BillingClient for an app. It connects with retries, queries in-app and
 * subscription product details, launches purchase flows, and acknowledges and consumes purchases.
 * It also validates purchases with a backend, then checks each returned signed entitlement token
 * against an embedded RSA public key before saving its contents in preferences. Results reach the
 * UI through LiveData fields on the shared view model. The class is also the client's
 * PurchasesUpdatedListener. Every client call uses a safe call, so nothing happens until
 * startConnection has built billingClient. Coroutines run in the class's own main-thread scope,
 * which cancelCoroutines ends.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import app.api.ValidatePurchaseRequest
import app.billing.contract.BillingRepository
import app.prefs.R
import app.prefs.PreferencesStore
import app.text.RegionResolver
import billing.ConfigPelneRen
import billing.EntitlementsTokenData
import billing.OnPurchasesUpdatedData
import billing.QueryProductDetailsAsyncData
import billing.SubscriptionDetails
import billing.SubscriptionListingDetails
import billing.TransactionCloud
import billing.toPurchaseInfo
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.data.api.core.ApiSdk
import client.boonbon.boonbonsdk.data.repositories.ApiSdkRepository
import client.boonbon.boonbonsdk.utilities.ext.decodePayload
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.showToastText
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.PurchaseResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.base.NetworkProvider
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlin.coroutines.CoroutineContext

/**
 * Serves as the BillingClient's PurchasesUpdatedListener and as its own CoroutineScope. Koin
 * supplies the region and network providers lazily, the first time they are read.
 */
class GooglePlayBillingRepository(apiSdk: ApiSdk,
                                  private val applicationContext: Application,
                                  private val sdkSharedViewModel: SdkBaseSharedViewModel,
                                  private val prefsSdk: PreferencesStore,
                                  private val configPelneRenSDK: ConfigPelneRen
) : BillingRepository, PurchasesUpdatedListener, KoinComponent, CoroutineScope {

    /**
     * Rebuilt from the current job on every access, so launched work runs on the main thread.
     * Because the job is a SupervisorJob, one failed child does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Set only by the setup callbacks. isBillingReady needs both this flag and the client's own
     * isReady.
     */
    private var connected = false

    private var billingClient: BillingClient? = null

    private val apiSdk: ApiSdk = apiSdk
    private val apiRepository: ApiSdkRepository = ApiSdkRepository(configPelneRenSDK, this.apiSdk, prefsSdk)

    /**
     * Holds the in-app product details from the last successful query. It is reset to empty when a
     * query fails or returns nothing.
     */
    private var productDetailsList: List<ProductDetails> = emptyList()

    private var job: Job = SupervisorJob()

    /**
     * Holds the last setup result code. It starts as ERROR, so connectWithRetry reports failure
     * unless a setup callback has stored OK. The retry listener writes -1, the library's
     * SERVICE_DISCONNECTED code, on disconnect.
     */
    private var billingResponseCode = BillingClient.BillingResponseCode.ERROR

    /**
     * Dependency Injection
     */
    val countryProvider by inject<RegionResolver>()
    val networkProvider by inject<NetworkProvider>()


    /**
     * Cancels the shared job. Because job is never reassigned, later launch calls from
     * verifySubPurchase start no new work after this.
     */
    override fun cancelCoroutines(){
        coroutineContext.cancel()
    }
    /**
     * Returns true at once if billing is already ready. Otherwise it replaces the client with a
     * new one that uses this class as its purchase listener and accepts pending one-time
     * purchases. action can run more than once: once on a successful setup, and again through
     * connectWithRetry after a disconnect.
     */
    override fun startConnection(action: (Boolean) -> Unit){

        if (isBillingReady()) {
            action(true)
            return
        }

        // Releases the old client's service connection before a new client takes its place.
        billingClient?.endConnection()

        billingClient = BillingClient
                .newBuilder(applicationContext)
                .setListener(this)
                .enablePendingPurchases(
                        PendingPurchasesParams
                                .newBuilder()
                                .enableOneTimeProducts()
                                .build()
                )
                .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Stores the code before branching, so connectWithRetry and reportBillingCode read
                // the latest setup result.
                billingResponseCode = billingResult.responseCode

                when (billingResult.responseCode){

                    BillingClient.BillingResponseCode.OK -> {
                        logDebug("googlePlayBillingRepositoryV6 Billing response OK")
                        // action runs before connected becomes true, so an isBillingReady check
                        // inside action still returns false.
                        action(true)
                        connected = true

                    }

                    else -> {
                        connected = false
                        logDebug("googlePlayBillingRepositoryV6 Billing response error == ${billingResult.debugMessage}")
                        // A failed setup goes to connectWithRetry, which reports its outcome
                        // through the same action.
                        connectWithRetry(action)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                logDebug("googlePlayBillingRepositoryV6 Billing response error == GBPL Service disconnected")
                connectWithRetry(action)
            }
        })
    }

    /**
     * Builds one "inapp" product entry per configured id. With no configured ids it returns
     * without a query, so productDetailsList keeps its previous value.
     */
    fun queryInAppProducts() {
        val inAppProducts = configPelneRenSDK.getProductIds()

        if (inAppProducts.isEmpty()) {
            return
        }

        val params = QueryProductDetailsParams
                .newBuilder()
                .setProductList(
                    inAppProducts.map {
                        QueryProductDetailsParams.Product
                                .newBuilder()
                                .setProductId(it)
                                .setProductType("inapp")
                                .build()
                    }
                )
                .build()

        billingClient?.queryProductDetailsAsync(params) { billingResult, list ->
            onProductDetailsResponse(billingResult, list)
        }
    }
    /**
     * An empty list is sent to Crashlytics with the response code and region, whatever the code
     * is. Only an OK result with at least one product updates the cache and posts (productId,
     * formattedPrice) pairs. For example, a product without oneTimePurchaseOfferDetails is posted
     * as (id, "").
     */
    private fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>){

        if (productDetailsList.isEmpty()) {

            FirebaseCrashlytics
                    .getInstance()
                    .recordException(RuntimeException(

                            "productDetailsList.isEmpty() == true br.responseCode ==${billingResult.responseCode} country == ${countryProvider.regionCode}"

                    ))
        }

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {

            logDebug("googlePlayBillingRepositoryV6 astrologerProductDetailsListBody billingResult.responseCode == ${billingResult.responseCode}")

            this.productDetailsList = productDetailsList
            sdkSharedViewModel.pairsList
                    .postValue(productDetailsList.map { details ->
                        details.productId to (details.oneTimePurchaseOfferDetails?.formattedPrice ?: "")
                    })
        } else {
            this.productDetailsList = emptyList()
        }
    }

    /**
     * Calls startConnection again on the existing client inside a do-while loop. The loop reads
     * the captured locals retryCount and connectionSuccess, which the listener callbacks and the
     * catch block update. It stops once retryCount passes 3 or a setup succeeds. Afterwards,
     * function receives whether the stored code is OK, and the code is reported.
     */
    private fun connectWithRetry(function: (Boolean) -> Unit){
        var retryCount = 1
        var connectionSuccess = false

        fun retryConnection() {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    billingResponseCode = -1
                    connected = false
                    logDebug("googlePlayBillingRepositoryV6 onBillingServiceDisconnected.")
                    retryCount++
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingResponseCode = billingResult.responseCode
                    when(billingResult.responseCode){

                        BillingClient.BillingResponseCode.OK -> {
                            connectionSuccess = true
                            logDebug("googlePlayBillingRepositoryV6 Billing connection retry succeeded.")
                            connected = true
                        }

                        else -> {
                            connected = false
                            retryCount++
                            logDebug("googlePlayBillingRepositoryV6 Billing connection retry failed: ${billingResult.debugMessage}")
                        }
                    }
                }
            })
        }

        do {
            try {
                retryConnection()
            } catch (e: Exception){
                // The catch block updates state and the counter only when the exception has a
                // message.
                e.message?.let { message ->
                    connected = false
                    billingResponseCode = BillingClient.BillingResponseCode.ERROR
                    logDebug("googlePlayBillingRepositoryV6 Billing connection error == $message")
                    retryCount++
                }
            }
        } while (retryCount <= 3 && !connectionSuccess)

        function(billingResponseCode == BillingClient.BillingResponseCode.OK)

        reportBillingCode(billingResponseCode)
    }

    /**
     * Nothing is recorded while the stored setup code billingResponseCode is OK. Otherwise the
     * given code is logged and sent to Crashlytics with the region and network type.
     */
    fun reportBillingCode(billingCode: Int) {
        if (billingResponseCode == BillingClient.BillingResponseCode.OK) return

        logDebug("googlePlayBillingRepositoryV6 Billing code == $billingCode")

        FirebaseCrashlytics
                .getInstance()
                .recordException(RuntimeException("retryBillingServiceConnection code == $billingCode  country == ${countryProvider.regionCode} network == ${networkProvider.getNetworkType()}"))
    }

    /**
     * For an OK result, each purchase is checked for acknowledgement, and then flagLive,
     * installState and navigationEvent are posted. navigationEvent carries the purchase's first
     * product id. An OK result with a null list posts nothing. Every other code, including a user
     * cancel, goes to counterLive and reportBillingCode.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {

        logDebug("googlePlayBillingRepositoryV6 onPurchasesUpdated billingResult.responseCode == ${billingResult.responseCode}")

        when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.OK -> {
                list?.forEach {
                    logDebug("googlePlayBillingRepositoryV6 it.purchaseToken == ${it.purchaseToken}")
                    verifySubPurchase(it)

                    sdkSharedViewModel
                            .flagLive
                            .postValue(true)

                    sdkSharedViewModel.installState
                            .postValue(OnPurchasesUpdatedData(billingResult, purchase = it))

                    sdkSharedViewModel.navigationEvent
                            .postValue(
                                    TransactionCloud(
                                            it.products.firstOrNull(),
                                            null,
                                            true,
                                            -1000000
                                    )
                            )

                }
            } else -> {
            sdkSharedViewModel.counterLive.postValue(billingResult.responseCode)
            reportBillingCode(billingResult.responseCode)
        }
        }
    }

    /**
     * Shows transactional in-app messages. action runs only when the result is
     * SUBSCRIPTION_STATUS_UPDATED; the NO_ACTION_NEEDED test adds nothing, because the equality
     * test already excludes it.
     */
    override fun showBillingFlow(activity: Activity, action: () -> Unit) {

        val params = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()

        billingClient?.showInAppMessages(activity, params) {
            if (it.responseCode != InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED
                    && it.responseCode == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) action()
        }
    }
    override fun onResume() {
        logDebug("googlePlayBillingRepositoryV6 onResumeQueryPurchasesAsync")
        refreshPurchases()
    }

    /**
     * Starts two independent async queries: in-app product details and owned subscriptions. Their
     * callbacks can arrive in either order.
     */
    fun refreshPurchases() {
        queryInAppProducts()
        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("subs").build()
        ) { billingResult, list ->
            onResumeQueryPurchases(billingResult, list)
        }


    }
    /**
     * Ignores any non-OK result. Each owned subscription goes to verifySubPurchase, which acts
     * only on purchased, unacknowledged items.
     */
    private fun onResumeQueryPurchases(billingResult: BillingResult, list: List<Purchase>){
        logDebug("googlePlayBillingRepositoryV6 onResumeQueryPurchasesAsync billingResult.responseCode == ${billingResult.responseCode}")

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                list.forEach { purchase ->
                    logDebug("jkkjkj9990 pelneRen.onResumeQueryPurchasesAsync purchase == $purchase")

                    verifySubPurchase(purchase)
                }
            } else -> {
            }
        }
    }
    /**
     * Compares the shared UI state's adsType with the literal "REWARDED".
     */
    fun isRewardedUser() = sdkSharedViewModel.uiState.adsType == "REWARDED"
    /**
     * Grants the single "pro" entitlement in the session, then runs the optional callback.
     */
    private fun markProActive(state: (() -> Unit)?) {
        sdkSharedViewModel.session.setEntitlements(listOf("pro"))
        state?.invoke()
    }
    /**
     * Returns the backend call's Deferred without awaiting it, sending the stored bearer token.
     */
    override fun fetchCustomerProductAsync(request: ValidatePurchaseRequest): Deferred<PurchaseResponse> {
        return apiSdk.customerProductV2Async(prefsSdk.getBearerAuthToken(), request)
    }
    override fun validatePurchase(purchase: Purchase, action: () -> Unit) {
        logDebug("googlePlayBillingRepositoryV6 fun validatePurchase")
        // Converts the purchase to a request that carries the session's current placement.
        validatePurchaseAsync(purchase.toPurchaseInfo(sdkSharedViewModel.session.getPlacement()), action)
    }
    /**
     * Has three exits. Ids found in the configured in-app list skip the backend. Rewarded users
     * get the pro-reward flag. All others go to the backend. Note the order in each branch: the
     * in-app branch posts loading before invoking state, while the rewarded branch invokes state
     * first.
     */
    override fun validatePurchaseAsync(request: ValidatePurchaseRequest, state: (() -> Unit)?) {


        val inAppProducts = configPelneRenSDK.getProductIds()

        // Tests membership: -1 means the product id is not in the configured list.
        if (inAppProducts.indexOf(request.productId) != -1) {
            sdkSharedViewModel.loadingLive.postValue(true)

            state?.invoke()
            return
        }

        if (isRewardedUser()) {
            prefsSdk.setProReward(true)

            state?.invoke()

            logDebug("googlePlayBillingRepositoryV6   prefsSdk.isProReward = true")

            sdkSharedViewModel.loadingLive.postValue(true)
            return
        }

        logDebug("googlePlayBillingRepositoryV6  override fun validatePurchaseAsync")

        // Wraps the call in a local function, so the request is issued only when runBlock is
        // invoked.
        fun block() = fetchCustomerProductAsync(request)

        sdkSharedViewModel.safeLaunchModerate(
            name = "validatePurchaseAsync(request==${request})https://billing.example/api/customer/product/v2",
            index = 0,
            runBlock = {
                block()
            },
            onExecute = {
                it?.let { response ->
                    savePurchasedProducts(response.entitlementTokens)
                    // The customer value from the response is stored in the session and applied to
                    // the view model as the auth token.
                    sdkSharedViewModel.session.setAuthToken(response.customer)
                    sdkSharedViewModel.applyAuthToken(response.customer)
                    sdkSharedViewModel.loadingLive.postValue(true)
                    state?.invoke()
                }
            },
            onError = {

                // On API failure the user is marked as pro
                logDebug("error errorValidatePurchaseAsync message == ${it?.message}")

                markProActive(state)

            }
        )
    }

    /**
     * Builds two lists. The first gets one name per token, in token order, with "error" for a
     * token whose signature fails or whose data has no name. The second gets parsed data only for
     * tokens with a valid signature, and may hold nulls. A null input stores an empty name list.
     * For example, [validPro, forged] gives names ["pro", "error"] and one data entry.
     */
    private fun savePurchasedProducts(list: List<String>?) {

        val purchased: MutableList<EntitlementsTokenData?> = ArrayList()

        val subscriptionToken = list?.map { token ->
            var productId = "error"
            if (isSignatureValid(token)) {
                // Decodes the middle of the three dot-separated segments, which holds the token's
                // JSON claims.
                val payload = decodePayload(token.split(".")[1])
                val tokenData = if (payload != null) {
                    Gson().fromJson(payload, EntitlementsTokenData::class.java)
                } else {
                    null
                }
                // Adds the data even when decoding gave null, so this list can hold null entries.
                purchased.add(tokenData)
                tokenData?.getName()?.let { productId = it }
            }
            productId
        } ?: emptyList()

        prefsSdk.setEntitlements(subscriptionToken)
        prefsSdk.setListEntitlementsTokenData(purchased)
    }

    /**
     * Any exception, such as bad Base64 or a malformed key, counts as an invalid signature. The
     * key is passed as PEM text, and parsePublicKey strips its markers.
     */
    fun isSignatureValid(str: String): Boolean {
        return try {
            verifySignedPayload(str, "-----BEGIN PUBLIC KEY-----MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0qWkGY8netL2EzrLKjGUAQle1/IycUs1HtLp4HofxWj+0xtsugjjQ6ErTp+SNepuzTdI2YapgT3JZD2WqAX9GmdhxLwpxPQTU98k79mzi+AKs757BMIT/m6sjojfRlwGVletl4ZpYAUwff8sU2tOj+v7km+HWKXV+14MZov8tAe+9vZaDqCVpGPKEYZmDCHunimOpyoAgpdWdaGwisyDepx7deia/U4fKpDAxnH1OHxBNxw04ttgrzs+paeVGTJZdAsqAmYy7bRp04RIjdtBjmiwyRoi2CsaKbgsjTfebxo0LuCVd6lZcnj4nwKUP204xRjEiuvtcFtzMjbYUJp1VwIDAQAB-----END PUBLIC KEY----- ")
        } catch (e: Exception) {
            false
        }
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, InvalidKeySpecException::class)
    fun verifySignedPayload(str: String, str2: String): Boolean {
        // The token must split into exactly three parts. For "a.b.c", the signed data is "a.b" and
        // the signature is the Base64url-decoded "c".
        val split = str.split(".").toTypedArray()
        if (split.size != 3) {
            return false
        }
        val str3 = split[0] + "." + split[1]
        // The URL-safe decoder throws on bad input. isSignatureValid catches that and returns
        // false.
        val decode = Base64.getUrlDecoder().decode(split[2])
        val parsePublicKey = parsePublicKey(str2)
        return verifySignature(str3, decode, parsePublicKey)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(str: String): PublicKey {
        // Removes the PEM header and footer and all whitespace, decodes the rest as standard
        // Base64, and reads it as an X.509 SubjectPublicKeyInfo RSA key.
        return KeyFactory.getInstance("RSA")
                .generatePublic(
                        X509EncodedKeySpec(
                        Base64.getDecoder()
                                .decode("\\s".toRegex().replace(str.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", ""), ""))
                )
        )
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun verifySignature(str: String, signature: ByteArray, publicKey: PublicKey): Boolean {
        // Verifies a SHA-256 RSA signature over the UTF-8 bytes of the signed text.
        return Signature.getInstance("SHA256withRSA")
                .apply {
                    initVerify(publicKey)
                    update(str.toByteArray())
                }
                .verify(signature)
    }

    /**
     * Pending or already acknowledged purchases are skipped. Others are acknowledged in a
     * coroutine on this scope, and acknowledgePurchase moves that work to the IO dispatcher.
     */
    fun verifySubPurchase(d: Purchase) {

        if (d.purchaseState == Purchase.PurchaseState.PURCHASED && !d.isAcknowledged) {

            launch {
                logDebug("googlePlayBillingRepositoryV6  acknowledgePurchase(purchase.purchaseToken)")
                acknowledgePurchase(d)
            }
        }
    }

    /**
     * Takes the product list up front, then posts the first product id to titleText only on an OK
     * consume. Other results are ignored.
     */
    fun consumePurchase(purchase: Purchase) {
        val products = purchase.products
        val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val consumeListener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                products.firstOrNull()?.let {
                    sdkSharedViewModel.titleText.postValue(it)
                }
            }
        }

        billingClient?.consumeAsync(consumeParams, consumeListener)
    }

    // The result is returned before the acknowledgement callback has run
    private fun acknowledgePurchaseSync(purchase: Purchase): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // If billingClient is null, this default BillingResult is what the method returns.
        var acknowledgeResult = BillingResult()

        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            onAcknowledgeResult(purchase, billingResult)
            acknowledgeResult = billingResult
        }

        return acknowledgeResult
    }
    /**
     * On OK, consumes the purchase unless its first product is "no_ads_low", so that one stays
     * owned while other one-time products can be bought again. A purchase with no products is not
     * consumed. Other codes are only logged.
     */
    private fun onAcknowledgeResult(d: Purchase, billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {

                d.products.firstOrNull()?.let {
                    if (it != "no_ads_low") {
                        consumePurchase(d)
                    }
                }

                logDebug("googlePlayBillingRepositoryV6 acknowledge responseCode == BillingResponseCode.OK")
            }

            else -> {
                logDebug("googlePlayBillingRepositoryV6 acknowledge debugMessage == ${billingResult.debugMessage}")
                logDebug("googlePlayBillingRepositoryV6 acknowledge responseCode == ${billingResult.responseCode}")

            }
        }
    }
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // These retry settings feed exponentialRetry through handleAcknowledgeResult: an initial
        // 2000 ms delay that doubles, with maxRetries 3.
        val maxRetries = 3
        val initialDelay = 2000L
        val factor = 2

        // Runs the acknowledgement request from the IO dispatcher. Its callback,
        // onAcknowledgeResult, handles the outcome.
        withContext(Dispatchers.IO) {
            logDebug("googlePlayBillingRepositoryV6 withContext(Dispatchers.IO)")

            acknowledgePurchaseSync(purchase)
        }

        val acknowledgeListener = AcknowledgePurchaseResponseListener { billingResult ->
            handleAcknowledgeResult(maxRetries, initialDelay, factor, purchase, billingResult)
        }
    }

    /**
     * Chooses a path by response code. OK is only logged. ITEM_NOT_OWNED re-queries subscriptions.
     * Transient errors are retried with backoff. Permanent errors are logged and recorded. Any
     * other code does nothing.
     */
    private fun handleAcknowledgeResult(
            maxRetries: Int,
            initialDelay: Long,
            factor: Int,
            purchase: Purchase,
            acknowledgePurchaseResult: BillingResult) {
        fun retryAcknowledgePurchase() {
            // runBlocking holds the calling thread for the whole backoff: 2000 plus 4000 ms with
            // the settings from acknowledgePurchase.
            runBlocking {
                exponentialRetry(maxRetries, initialDelay, factor) {
                    acknowledgePurchaseSync(purchase)
                }
            }
        }

        when (acknowledgePurchaseResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug("googlePlayBillingRepositoryV6 Acknowledgement was successful")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // Queries the owned subscriptions and acknowledges them again
                QueryPurchasesParams.newBuilder()
                        .setProductType("subs").build()
                        .let { queryPurchasesParams ->
                            billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                                onPurchasesQueried(billingResult, purchases)
                            }
                        }
            }
            // Retryable failures are retried with exponential backoff
            in listOf(
                    BillingClient.BillingResponseCode.ERROR,
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            ) -> {
                logDebug(
                        "googlePlayBillingRepositoryV6 Acknowledgement failed, but can be retried --\"+\n" +
                                "                                \"Response Code: ${acknowledgePurchaseResult.responseCode} --\"+\n" +
                                "                    \"Debug Message: ${acknowledgePurchaseResult.debugMessage}"
                )

                retryAcknowledgePurchase()
            }

            // These failures are permanent and are reported
            in listOf(
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
            ) -> {
                "googlePlayBillingRepositoryV6 Acknowledgement failed and cannot be retried --\" +\n" +
                        "                                \"Response Code: ${acknowledgePurchaseResult.responseCode} --\" +\n" +
                        "                    \"Debug Message: ${acknowledgePurchaseResult.debugMessage}".also {


                    // The same message text is both logged and recorded to Crashlytics.
                    logDebug(it)



                    FirebaseCrashlytics.getInstance()
                            .recordException(RuntimeException(it))
                }
            }
        }
    }
    /**
     * Only an OK query proceeds. Every returned purchase is then sent to acknowledgePurchaseSync,
     * whatever its state.
     */
    private fun onPurchasesQueried(billingResult: BillingResult, purchaseList: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseList) {
                acknowledgePurchaseSync(purchase)
            }
        }
    }

    // Runs the block after a growing delay, then once more; the last failure is reported
    private suspend fun <T> exponentialRetry(
            maxRetries: Int,
            initialDelay: Long,
            factor: Int,
            block: suspend () -> T
    ): T {
        // With maxRetries 3, initialDelay 2000 and factor 2, the loop runs twice, waiting 2000 ms
        // and then 4000 ms. The block is then called a third time with no delay. A success does
        // not end the loop early.
        var currentDelay = initialDelay
        var errorMessage: String? = null
        var attempt = 1

        do {
            val result = runCatching {
                delay(currentDelay)
                block()
            }
            // A success clears any earlier error, so only a failure on the last looped attempt is
            // recorded.
            if (result.isSuccess) {
                logDebug("googlePlayBillingRepositoryV6 Retry succeeded")
                errorMessage = null
            }
            result.exceptionOrNull()?.let { e ->
                errorMessage = "Retry Failed -- Cause: ${e.cause} -- Message: ${e.message}"
                logDebug("errorFile $errorMessage")
            }
            currentDelay *= factor
            attempt++
        } while (attempt < maxRetries)

        errorMessage?.let {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(it))
        }
        // This final call is outside runCatching, so its exception reaches the caller.
        return block()
    }

    override fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        // Uses the first subscription offer. A product with no subscription offers, such as an
        // in-app product, returns silently.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull() ?: return

        val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken.offerToken)
                        .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

        // The result of launching the flow goes to reportBillingCode.
        billingClient?.launchBillingFlow(activity, billingFlowParams)?.let { billingResult ->
            reportBillingCode(billingResult.responseCode)
        }
    }

    /**
     * A callback object for SKU queries. It does nothing if the activity is finishing, shows a
     * toast for an empty result, and otherwise passes the results to mapSkuDetails. The
     * constructor takes the listing callback first and the details callback second.
     */
    open inner class SkuDetailsCallback(
        private val activity: Activity,
        private val googlePlayBillingRepository: GooglePlayBillingRepository,
        private val skuList: List<String>,
        private val function: ((List<SubscriptionListingDetails>) -> Unit)?,
        private val function1: ((List<SubscriptionDetails>) -> Unit)?
    ) : (List<SkuDetails>) -> Unit {

        override fun invoke(state: List<SkuDetails>) {
            if (activity.isFinishing) {
                return
            }
            if (state.isEmpty()) {
                activity.showToastText(activity.getString(R.string.product_list_empty))
            } else {
                googlePlayBillingRepository.mapSkuDetails(state, activity, skuList, function, function1)
            }
        }
    }
    override fun loadSubscriptionDetails(
        activity: Activity,
        skuList: List<String>,
        function: ((List<SubscriptionDetails>) -> Unit)?,
        function1: ((List<SubscriptionListingDetails>) -> Unit)?
    ) {
        // Swaps the argument order, passing function1 (listings) before function (details), so
        // that each reaches the matching slot of SkuDetailsCallback.
        querySkuDetails(skuList, SkuDetailsCallback(activity, this, skuList, function1, function))
    }
    private fun mapSkuDetails(
            skuDetailsList: List<SkuDetails>,
            activity: Activity,
            sortedSkuList: List<String>,
            function: ((List<SubscriptionListingDetails>) -> Unit)?,
            function1: ((List<SubscriptionDetails>) -> Unit)?
    ) {
        val list = skuDetailsList.map { details ->

            val freeTrialPeriod = details.freeTrialPeriod
            val period = details.subscriptionPeriod
            // Reads the period as ISO-8601 text such as "P1M": index 1 is the count and index 2 is
            // the unit letter, giving "1 " plus the months label.
            val periodText = period[1].toString() + " " + periodUnitLabel(period[2], activity)

            // For example, "12,00 €" becomes "12 €".
            val price = details.price
                    .replace(",00", "")
            // The last price token (the currency) is moved to the front
            val currency = "\\s+".toRegex().replace(price, "@")
                    .split("@")
                    .last()
            // Continuing "12 €": the currency is "€" and the amount is "12 ", so the result below
            // is "€12/" plus the unit label. A price with no whitespace, such as "$12.99", becomes
            // the currency, leaving an empty amount.
            val amount = price.replace(currency, "")
            val pricePlusFlatRate = currency + "\\s+".toRegex().replace(amount, "") + "/" + periodUnitLabel(period[2], activity)

            // All three trial fields below are null when there is no free trial.
            val hasFreeTrial = !freeTrialPeriod.isNullOrEmpty()

            SubscriptionListingDetails(

                    details.sku,
                    periodText,
                    pricePlusFlatRate,
                    if (hasFreeTrial) {
                        activity.getString(
                                R.string.free_trial,
                                "(" + freeTrialPeriod[1] + "-" + periodUnitLabel(
                                        freeTrialPeriod[2],
                                        activity
                                ),
                                pricePlusFlatRate
                        )
                    } else null,
                    if (hasFreeTrial) {
                        activity.getString(
                                R.string.free_trial_default,
                                freeTrialPeriod[1].toString() + "-" + periodUnitLabel(freeTrialPeriod[2],
                                        activity)
                        )
                    } else null,
                    if (hasFreeTrial) {
                        freeTrialPeriod[1].toString()
                    } else null,
                    weight = periodUnitCode(period[2])
            )
        }


        val list2 = skuDetailsList.map { details ->
            val pricePlusFlatRate = details.price
                    .replace(",00", "")
            val freeTrialPeriod = details.freeTrialPeriod

            // The unit is read only when the trial string has at least three characters. An empty
            // unit then makes the trial count 0 and the trial flag 0.
            val freeTrialPeriodUnit = if (freeTrialPeriod.length >= 3) {
                periodUnitLabel(freeTrialPeriod[2], activity)
            } else {
                ""
            }

            val freeTrialEndingDays = if (freeTrialPeriodUnit.isNotEmpty()) {
                Integer.parseInt(freeTrialPeriod[1].toString())
            } else {
                0
            }

            // The price field is the amount in micros divided by one million, so 12990000 gives
            // "12.99".
            SubscriptionDetails(
                    details.sku,
                    pricePlusFlatRate,
                    (details.priceAmountMicros / 1000000.0).toString(),
                    details.priceCurrencyCode,
                    Integer.parseInt(details.subscriptionPeriod[1].toString()),
                    freeTrialEndingDays,
                    periodUnitLabel(details.subscriptionPeriod[2], activity),
                    freeTrialPeriodUnit,
                    if (freeTrialPeriodUnit.isNotEmpty()) 1 else 0
            )
        }

        // Both lists are reordered to follow the requested ids by matching sqy. first throws
        // NoSuchElementException if a requested id is missing from the results.
        val sortedSkuListDetails = sortedSkuList.map { skuId ->
            list.first { it.sqy == skuId }
        }

        val sortedSkuListDetails2 = sortedSkuList.map { skuId ->
            list2.first { it.sqy == skuId }
        }

        function?.invoke(sortedSkuListDetails)
        function1?.invoke(sortedSkuListDetails2)
    }

    override fun querySkuDetails(skuList: List<String>, action: (List<SkuDetails>) -> Unit) {

        // Sets the SKU list and the "subs" type on the same builder, which querySkuDetailsWith
        // then builds.
        val skuDetailsParams = SkuDetailsParams.newBuilder()
        skuDetailsParams.setSkusList(skuList)
                .setType("subs")

        querySkuDetailsWith(skuDetailsParams, action)
    }

    fun querySkuDetailsWith(
            builder: SkuDetailsParams.Builder,
            function: (List<SkuDetails>) -> Unit
    ) {
        billingClient?.querySkuDetailsAsync(builder.build()) { billingResult, list ->
            onSubscriptionDetailsResponse(function, billingResult, list)
        }
    }

    /**
     * The BillingResult is not inspected. A null list means the callback never runs. Any non-null
     * list, even an empty one, sets toolbar visibility and is passed on.
     */
    private fun onSubscriptionDetailsResponse(function: (List<SkuDetails>) -> Unit,
                                              billingResult: BillingResult,
                                              list: List<SkuDetails>?
    ) {
        list?.let {
            sdkSharedViewModel.toolbarVisible.postValue(it.isNotEmpty())
            function(it)
        }
    }

    /**
     * Turns an ISO-8601 unit letter into a localized label. Unknown letters give "".
     */
    fun periodUnitLabel(c: Char, context: Context): String {
        return when (c) {
            'D' -> context.getString(R.string.days)
            'W' -> context.getString(R.string.weeks)
            'M' -> context.getString(R.string.months)
            'Y' -> context.getString(R.string.years)
            else -> ""

        }
    }

    /**
     * Gives each unit a sort weight, from years (0) to days (3), with 1000 for unknown letters.
     */
    fun periodUnitCode(c: Char): Int {
        return when (c) {
            'D' -> 3
            'W' -> 2
            'M' -> 1
            'Y' -> 0
            else -> 1000

        }
    }
    /**
     * Queries the ids as subscriptions. Only an OK result invokes action, after posting whether
     * any products came back. Any other result hides the toolbar and never calls action. Every
     * result is passed to reportBillingCode.
     */
    override fun queryProductDetails(productIds: List<String>, action: (QueryProductDetailsAsyncData) -> Unit){
        val builder = QueryProductDetailsParams.newBuilder()

        builder.setProductList(
                productIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it)
                                    .setProductType("subs")
                                    .build()
                }
        )

        val params = builder.build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, list ->

            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    sdkSharedViewModel.toolbarVisible.postValue(list.isNotEmpty())
                    action(QueryProductDetailsAsyncData(billingResult, list))

                } else -> {
                    sdkSharedViewModel.toolbarVisible.postValue(false)
                }
            }

            reportBillingCode(billingResult.responseCode)
        }
    }

    override fun isBillingReady(): Boolean {
        // Requires both the client's own ready state and a successful setup recorded by this
        // class.
        return (billingClient?.isReady == true) && connected
    }

    // Queries the product and launches its purchase flow
    override fun purchaseProduct(activity: Activity, productId: String) {
        // A failed query never invokes this callback, and an empty result launches nothing.
        // launchPurchaseFlow still needs the product to have a subscription offer.
        queryProductDetails(listOf(productId)) { queryResult ->
            val productDetailsListBody = queryResult.getProductDetailsList()

            productDetailsListBody.firstOrNull()?.let { productDetails ->
                launchPurchaseFlow(activity, productDetails)
            }
        }
    }
}
