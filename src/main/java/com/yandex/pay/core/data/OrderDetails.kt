package com.yandex.pay.core.data

import android.os.Parcelable
import be.CheckoutRequest
import be.CountryCode
import be.CurrencyCode
import kotlinx.parcelize.Parcelize

/**
 * Данные о платеже.
 *
 * @property order - информация о заказе [Order]
 * @property paymentMethods - список поддерживаемых данным [Order] методов оплаты [PaymentMethod]
 * @property currencyCode - код валюты [CurrencyCode]
 * @property countryCode - код страны покупателя
 */
@Parcelize
class OrderDetails(
    private val order: Order,
    private val paymentMethods: List<PaymentMethod>,
    private val currencyCode: CurrencyCode = defaultCurrency,
    private val countryCode: CountryCode = defaultCountry,
) : Parcelable {

    /**
     * These defaults apply when the caller gives no currency or country.
     */
    companion object {
        private val defaultCurrency: CurrencyCode = CurrencyCode.RUB
        private val defaultCountry: CountryCode = CountryCode.RU
    }

    /**
     * Only the order and the currency are readable from outside.
     */
    fun getOrder(): Order = order

    fun getCurrencyCode(): CurrencyCode = currencyCode

    /**
     * Passes the domain objects through unconverted, including the RUB/RU defaults.
     */
    internal fun toCheckoutRequest() = CheckoutRequest(
        order = order,
        currencyCode = currencyCode,
        countryCode = countryCode,
        paymentMethods = paymentMethods,
    )
}
