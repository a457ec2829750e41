/*
 * Declares backend endpoints as Retrofit methods that return Deferred, which the
 * CoroutineCallAdapterFactory in ApiClientBuilder makes awaitable from coroutines. Every method
 * except registrationAsync takes the Authorization header value as a parameter, so callers supply
 * the token on each call. Registration instead sends api_token and lang as query parameters.
 * Bodies are serialized and responses parsed by the Gson converter, so model field names must
 * match the JSON. Methods declared with Any yield Gson's generic maps, lists and numbers rather
 * than typed models.
 */
package client.boonbon.boonbonsdk.data.api.core

import app.api.FeedbackRequest
import app.api.ProductRequest
import app.api.PseudoIdRequest
import app.api.RestoreBackendRequest
import app.api.UpdateDeepLinkRequest
import app.api.UpdateFcmRequest
import app.api.UpdateIdfaRequest
import app.api.ValidatePurchaseRequest
import billing.BaseResponse
import kotlinx.coroutines.Deferred
import model.AdMobConfigResponse
import model.EntitlementsResponse
import model.FeedbackResponse
import model.Product
import model.PurchaseResponse
import model.PayWallResponse
import model.RegistrationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiSdk {

    /**
     * Получения конфигурации реклам
     */
    @GET("admob/config")
    fun adMobConfigAsync(@Header("Authorization") authorization: String): Deferred<AdMobConfigResponse>

    /**
     * Сохранения click-статистики
     */
    @GET("admob/stat/{id}/click")
    fun adMobStatIdClickAsync(@Header("Authorization") authorization: String, @Path("id") id: Int): Deferred<BaseResponse>

    /**
     * Сохранения view-статистики
     */
    @GET("admob/stat/{id}/view")
    fun adMobStatIdViewAsync(@Header("Authorization") authorization: String, @Path("id") id: Int): Deferred<BaseResponse>

    /**
     * Отмена подписки
     */
    @GET("customer/product/cancel")
    fun cancelSubscribeAsync(@Header("Authorization") authorization: String, @Query("id") id: String): Deferred<Any>

    /**
     * Обратная связь
     */
    @POST("customer/feedback")
    fun customerFeedbackAsync(@Header("Authorization") authorization: String, @Body request: FeedbackRequest): Deferred<FeedbackResponse>

    /**
     * Обновление информации об устройстве
     */
    @POST("customer/firebase")
    fun customerFirebaseAsync(@Header("Authorization") authorization: String, @Body request: PseudoIdRequest): Deferred<Any>

    /**
     * Проверка покупки
     */
    @POST("customer/product/v2")
    fun customerProductV2Async(@Header("Authorization") authorization: String, @Body request: ValidatePurchaseRequest): Deferred<PurchaseResponse>

    /**
     * Установка свойств пользователю
     */
    @PUT("customer/properties/{property}")
    fun customerPropertiesAsync(
        @Header("Authorization") authorization: String,
        @Path("property") property: Long,
        @Body request: Any
    ): Deferred<Any>

    /**
     * Событие посещения приложения
     */
    @GET("customer/visit")
    fun customerVisitAsync(@Header("Authorization") authorization: String): Deferred<BaseResponse>

    /**
     * Получение информации об активной подписке
     */
    @GET("customer/entitlements/v2")
    fun entitlementsAsyncV2(@Header("Authorization") authorization: String): Deferred<EntitlementsResponse>

    /**
     * Конфигурация paywall
     */
    @GET("v2/paywall")
    fun payWallV2Async(@Header("Authorization") authorization: String): Deferred<PayWallResponse>

    /**
     * Получение стоимостей платных продуктов
     */
    @POST("product")
    fun productV2Async(@Header("Authorization") authorization: String, @Body request: ProductRequest): Deferred<List<Product>>

    /**
     * Событие referrer
     */
    @GET("customer/referrer")
    fun referrerAsync(@Header("Authorization") authorization: String, @Query("referrer") referrer: String): Deferred<BaseResponse>

    /**
     * Регистрация пользователя
     */
    @GET("customer/register")
    fun registrationAsync(
        @Query("api_token") apiToken: String,
        @Query("lang") lang: String
    ): Deferred<RegistrationResponse>

    /**
     * Восстановление покупок
     */
    @POST("customer/restore")
    fun restorePurchaseAsync(@Header("Authorization") authorization: String, @Body request: ValidatePurchaseRequest): Deferred<PurchaseResponse>

    /**
     * Восстановление покупок
     */
    @POST("customer/restore/backend")
    fun restoreBackendAsync(@Header("Authorization") authorization: String, @Body request: RestoreBackendRequest): Deferred<PurchaseResponse>

    /**
     * Передача FCM токена
     */
    @PUT("customer/update/fcm")
    fun updateFcmAsync(@Header("Authorization") authorization: String, @Body request: UpdateFcmRequest): Deferred<BaseResponse>

    /**
     * Передача idfa токена
     */
    @PUT("customer/update/idfa")
    fun updateIdfaAsync(@Header("Authorization") authorization: String, @Body request: UpdateIdfaRequest): Deferred<BaseResponse>

    /**
     * Передача deepLinkUrl
     */
    @PUT("customer/update/deeplink")
    fun updateDeepLinkAsync(@Header("Authorization") authorization: String, @Body request: UpdateDeepLinkRequest): Deferred<BaseResponse>
}
