/*
 * Drives a paywall screen: showPayWall fetches an offer config, stores its product ids and
 * selected index, then either renders a server-provided card template or falls back to a native
 * subscription view. For templated paywalls, product details come from pelneRen.querySkuDetails
 * (payment type 0) or from a remote product request. renderPaywall then parses the templates, logs
 * analytics params and posts the resulting view to the shared view model. A "subscribe" action
 * reaches startPurchase, which either calls pelneRen or launches the QuasaVia card flow, whose
 * result is validated and posted as a navigation event. products, selectedIndex, isQuasaVia,
 * subscriptionItems, selectedProductId and the launcher are shared across calls, so showPayWall
 * must run first.
 */
package app.paywall

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api.ProductRequest
import app.api.ValidatePurchaseRequest
import app.auth.firebaseAuth
import app.valtenia.DivView
import billing.SubscriptionDetails
import billing.TransactionCloud
import billing.toProductInfo
import cards.CardAction
import cards.CardData
import cards.CardTemplate
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.CardIOScanner
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.dialog.DialogWebView
import client.boonbon.boonbonsdk.utilities.ext.getStatusBarHeight
import client.boonbon.boonbonsdk.utilities.ext.log
import client.boonbon.boonbonsdk.utilities.ext.pxToDp
import client.boonbon.boonbonsdk.utilities.ext.toJson
import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView
import com.google.firebase.ktx.Firebase
import model.PayWallResponse
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import parsing.TemplateParserImpl
import parsing.TextReader
import render.ActionHandlerBase
import render.ActivityRef
import render.DivActionView
import render.PaywallConfig
import render.PaywallView
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.configuration.PaymentData
import tagging.CardTag
import templates.ErrorLevel
import templates.TemplateParser

class PaymentRepository : KoinComponent {
    /**
     * Both dependencies are resolved from Koin by lazy, on first use rather than at construction.
     */
    private val sharedViewModel: SdkBaseSharedViewModel by lazy { get<SdkBaseSharedViewModel>() }
    private val pelneRen: PelneRen by lazy { get<PelneRen>() }
    /**
     * Set only in the showPayWall success callback. Any earlier read, such as from
     * purchaseWithPelneRen or an action, throws UninitializedPropertyAccessException.
     */
    private lateinit var products: List<String>
    /**
     * Index chosen by the server in showPayWall; sendAnalyticsParams reads list[selectedIndex], so
     * it must fall inside the rendered items.
     */
    private var selectedIndex: Int = 0
    /**
     * Set from the payment type in showPayWall and read by startPurchase to pick the purchase
     * route.
     */
    var isQuasaVia: Boolean = false

    /**
     * Looked up by sqy in startPurchase; renderPaywall replaces it with whatever list it renders.
     */
    private var subscriptionItems: List<SubscriptionDetails> = emptyList()
    /**
     * Stays null until initQuasaViaLauncher runs at the start of showPayWall.
     */
    private var cpLauncher: ActivityResultLauncher<PaymentConfiguration>? = null
    /**
     * Empty until the card branch of startPurchase writes it.
     */
    private var selectedProductId: String = ""


    companion object {
        /**
         * Builds a new instance on each call, so no state is shared between instances.
         */
        fun create(): PaymentRepository {
            return PaymentRepository()
        }
    }

    /**
     * Queries SKU details for the stored products and renders the paywall from the returned list
     * inside the callback.
     */
    fun purchaseWithPelneRen(
        activity: Activity,
        data: Any,
        actionClose: () -> Unit
    ) {
        pelneRen.querySkuDetails(
            activity,
            products,
            { list ->
                subscriptionItems = list
                renderPaywall(data, activity, actionClose, subscriptionItems)
            }
        )
    }

    /**
     * For isTrial 1 and price_number "299.00" the amount is "1"; for any other isTrial it stays
     * "299.00".
     */
    fun buildPaymentConfiguration(currentItem: SubscriptionDetails): PaymentConfiguration {
        val productId = currentItem.sqy
        val amount = when {
            // Items with isTrial equal to 1 are charged an amount of "1" instead of their price
            // number.
            currentItem.isTrial == 1 -> "1"
            else -> currentItem.price_number
        }
        val currency: String = currentItem.cur
        // Debug and test modes are off and a dark UI is requested, with CardIOScanner attached for
        // card input.
        return PaymentConfiguration(
            publicId = "pk_00000000000000000000000000000",
            paymentData = buildPaymentData(amount, currency, productId),
            scanner = CardIOScanner(),
            isDebug = false,
            isUiDark = true,
            isTestMode = false
        )
    }

    /**
     * An id that matches no entry in subscriptionItems finds no product, so nothing is launched
     * and nothing is logged.
     */
    fun startPurchase(productId: String, activity: Activity) {
        val product =
            subscriptionItems.firstOrNull { it.sqy == productId }

        product?.let { item ->
            log("googlePlayBillingRepositoryV6  isGooglePayments==$isQuasaVia")
            // When isQuasaVia is true the purchase goes through pelneRen. Otherwise the card
            // flow runs through cpLauncher, which does nothing if it was never created.
            if (isQuasaVia) {
                pelneRen.purchaseProduct(activity, item.sqy)
            } else {
                // Stored before launching, because the QuasaVia result callback reads it for
                // both the validation request and the navigation event.
                selectedProductId = item.sqy
                cpLauncher?.launch(buildPaymentConfiguration(item))
            }
        }
    }

    fun postViewToModel(view: View) {
        log("googlePlayBillingRepositoryV6 view == $view")
        // LiveData.postValue hands the view to the main thread, so this can be called from any
        // thread; if several posts land before dispatch, observers get only the last one.
        sharedViewModel.primaryView.postValue(view)
    }

    /**
     * Fetches product data remotely and maps each stored product id, in order, to its matching
     * entry. Given products ["a","b"] and a response [b,a], payVal becomes [a,b], so index i in a
     * subscribe action matches item i. Every id must appear in the response, or first throws
     * NoSuchElementException.
     */
    fun loadProductDetails(
        data: Any,
        fragment: Fragment,
        actionClose: () -> Unit
    ) {
        sharedViewModel.safeLaunchModerate(
            "private fun quasaViaData(****)\nproducts == ${products}\nhttps://paywall.example/api/product",
            0,
            runBlock = {
                pelneRen.fetchConfigRemote(ProductRequest(products))
            },
            onExecute = {
                it?.let { it1 ->
                    val activity = fragment.requireActivity()
                    val payVal = products.map { sku ->
                        it1.first { item ->
                            sku == item.id
                        }.toProductInfo(
                            activity
                        )
                    }

                    renderPaywall(data, activity, actionClose, payVal)
                }
            },
            onError = {
                log("googlePlayBillingRepositoryV6 errr == ${it?.message}")
            }
        )
    }

    /**
     * The config carries the activity and an ActionHandler, so template actions reach this
     * repository; auto close and the back button are turned on.
     */
    private fun buildPaywallConfig(
        activity: Activity,
        actionClose: () -> Unit
    ) = PaywallConfig.Builder(ActivityRef(activity))
        .handler(ActionHandler(activity, actionClose))
        .apply {
            withAutoClose(true)
            withBackButton(true)
        }.build()


    /**
     * Being inner, the handler reads products and pelneRen and calls startPurchase on the
     * enclosing repository.
     */
    inner class ActionHandler(
        private val activity: Activity,
        private val actionClose: () -> Unit
    ) : ActionHandlerBase() {

        override fun handleAction(action: CardAction, view: DivActionView): Boolean {
            // Types other than these four get no local handling and go straight to the base
            // handler.
            when (action.type) {
                "privacy" -> DialogWebView.show(
                    activity as FragmentActivity,
                    pelneRen.appIdSecondary
                ) {
                }

                "eula" -> DialogWebView.show(
                    activity as FragmentActivity,
                    pelneRen.appIdResource
                ) {}

                "subscribe" -> {

                    // The item number comes from the action URL's "item" query parameter, e.g.
                    // "?item=1" gives 1 and purchases products[1]. A missing parameter gives null
                    // and nothing happens; a non-numeric one makes toInt throw
                    // NumberFormatException.
                    val itemNum = action.url
                        ?.evaluate(view.expressionResolver)
                        ?.getQueryParameter("item")
                        ?.toInt()

                    itemNum?.let {
                        val productId = products[itemNum]
                        startPurchase(productId, activity)
                    }
                }

                "close" -> actionClose()
            }
            // The result is always the base handler's, whether or not a case above ran.
            return super.handleAction(action, view)
        }
    }

    fun showPayWall(
        fragment: Fragment,
        actionClose: () -> Unit
    ) {
        // Returns at once when the fragment is not visible, before the launcher or any fetch.
        if (!fragment.isVisible) return
        // The launcher is recreated on every call and replaces any previous one.
        initQuasaViaLauncher(fragment)
        pelneRen.safeLaunchModerate(
            " fun getPayWallDates(\n" +
                    "        fragment: Fragment,\n" +
                    "        actionClose: Action\n" +
                    "    )",
            0,
            runBlock = {
                pelneRen.fetchOfferConfig() },
            onExecute = { data1 ->
                if (fragment.isVisible && data1 != null) {
                    val activity = fragment.requireActivity()
                    log("jhjhnhjjh this.getStatusBarHeight() == ${activity.getStatusBarHeight()}")
                    val payData: PayWallResponse = data1
                    // products and selectedIndex are stored before the branch, so actions,
                    // analytics and product loading all read these values.
                    products = payData.getProducts()
                    selectedIndex = payData.getSelectedIndex()
                    val data: Any? = payData.getTemplate()

                    if (data != null) {
                        // Payment type 0 sets isQuasaVia and loads products with
                        // pelneRen.querySkuDetails. Any other value loads them through
                        // fetchDataList.
                        isQuasaVia = payData.getPaymentType() == 0
                        log("googlePlayBillingRepositoryV6 isQuasaviaInt == ${isQuasaVia}")
                        if (isQuasaVia) {
                            purchaseWithPelneRen(
                                activity,
                                data,
                                actionClose
                            )
                        } else {
                            requestProductDetails(
                                data,
                                fragment,
                                actionClose
                            )
                        }
                    } else {

                        // When the response has no template, a native view is shown instead, and
                        // purchases from it always go through pelneRen whatever the payment type.
                        val mainView = PremiumSubscriptionView(activity)
                        mainView.showPayWall(payData)
                        mainView.actionClose = actionClose
                        // A null id from the native view starts no purchase.
                        mainView.actionSend = { ids ->
                            log("googlePlayBillingRepositoryV6 this.actionSend ids==$ids isGooglePayments == $isQuasaVia")
                            if (ids != null) {
                                pelneRen.purchaseProduct(activity, ids)
                            }
                        }
                        // The native view reaches observers by the same path as a rendered
                        // template.
                        this.postViewToModel(mainView)
                    }
                }
            },
            onError = {
                log(it?.message.toString())
            }
        )
    }

    /**
     * Places the amount in name, the currency in description and the product id in accountId, with
     * email from pelneRen.configString. cardholderName is the signed-in Firebase user's email, or
     * null when no user is signed in.
     */
    fun buildPaymentData(amount: String, currency: String, productId: String): PaymentData =
        PaymentData(
            name = amount,
            description = currency,
            accountId = productId,
            email = pelneRen.configString,
            cardholderName = Firebase.firebaseAuth.currentUser?.email,
            cryptogram = null,
            data = "{}"
        )


    private fun sendAnalyticsParams(
        paywallView: PaywallView,
        list: List<SubscriptionDetails>,
        activity: Activity
    ) {
        // Nothing is logged once the activity is finishing.
        if (!activity.isFinishing) {
            // Logs one set of params per product index, e.g. two products give price_0, price_1,
            // isTrial_0, isTrial_1 and so on, which needs list to be at least as long as products.
            products.forEachIndexed { index, _ ->
                val currentItem = list[index]
                val isTrial = currentItem.isTrial.toLong()
                paywallView.analytics.logParams(
                    TextReader.StringParam("price_$index", currentItem.price),
                    TextReader.StringParam("price_number_$index", currentItem.price_number),
                    TextReader.LongParam("duration_int_$index", currentItem.duration_int.toLong()),
                    TextReader.StringParam("duration_item_$index", currentItem.duration_item),
                    TextReader.LongParam("isTrial_$index", isTrial),
                    TextReader.LongParam("trialDuration_int_$index", currentItem.trialDuration_int.toLong()),
                    TextReader.StringParam("trialDuration_item_$index", currentItem.trialDuration_item)
                )
            }

            val selectedTrial = list[selectedIndex].isTrial.toLong()
            paywallView.analytics.logParams(
                TextReader.StringParam("platform", "android"),
                TextReader.StringParam("currency", list[0].cur),
                TextReader.LongParam("statusbarOffset", activity.pxToDp(activity.getStatusBarHeight()).toLong()),
                TextReader.LongParam("isTrialSelected", selectedTrial),
                TextReader.LongParam("subs_num", products.size.toLong()),
                TextReader.LongParam("screenWidth", activity.resources.displayMetrics.widthPixels.toLong()),
                TextReader.LongParam("screenHeight", activity.resources.displayMetrics.heightPixels.toLong()),
                TextReader.LongParam("selected", selectedIndex.toLong())
            )
        }
    }

    private fun requestProductDetails(
        data: Any,
        fragment: Fragment,
        actionClose: () -> Unit
    ) {
        // Only delegates; the product loading is done in loadProductDetails.
        loadProductDetails(
            data,
            fragment,
            actionClose
        )

    }

    private fun initQuasaViaLauncher(fragment: Fragment,) {
        log("googlePlayBillingRepositoryV6 initCpSdkLauncher == initCpSdkLauncher")
        cpLauncher = QuasaviaSDK.getInstance().launcher(fragment) { res ->
            val transactionId = res.transactionId ?: 0L
            pelneRen.requestValidation(
                ValidatePurchaseRequest(
                    "Placement",
                    transactionId.toString(),
                    selectedProductId,
                    "quasavia"
                )
            ) {
                // Posted only from the validation callback, after the validation request has been
                // handed to requestValidation.
                sharedViewModel.navigationEvent.postValue(
                    TransactionCloud(
                        selectedProductId,
                        res.transactionId,
                        res.status == QuasaviaSDK.TransactionStatus.Succeeded,
                        res.reasonCode
                    )
                )
            }
        }
        log("googlePlayBillingRepositoryV6 initCpSdkLauncher == initCpSdkLauncher1")
    }



    /**
     * Serializes data to JSON and needs both a "templates" and a "card" object; if either is
     * missing, no view is posted and no error is raised.
     */
    private fun renderPaywall(
        data: Any,
        activity: Activity,
        actionClose: () -> Unit,
        items: List<SubscriptionDetails>
    ) {
        // Assigned here so startPurchase finds exactly the items the rendered paywall shows,
        // whichever loading path produced them.
        subscriptionItems = items
        val str = data.toJson()
        val root = JSONObject(str)
        val tmp = root.optJSONObject("templates")
        val dv = root.optJSONObject("card")
        if (dv != null && tmp != null) {

            // Парсим шаблоны один раз
            val parser: TemplateParser<CardTemplate> = TemplateParserImpl(ErrorLevel.ASSERT)
            parser.parse(tmp)

            // Создаём DivView и биндим корневую карточку

            val config = buildPaywallConfig(activity, actionClose)
            val root1 = PaywallView(activity, config)

            // Analytics params are logged on the PaywallView before it is wrapped and bound.
            sendAnalyticsParams(root1, items, activity)
            val divView = DivView(root1).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // CardData.fromJson resolves the card through the parser, so the templates must
                // already have been parsed; the card's id becomes its tag.
                val divData = CardData.fromJson(parser, dv)
                bind(divData, CardTag(divData.id))

            }

            postViewToModel(divView)
        }
    }

}
