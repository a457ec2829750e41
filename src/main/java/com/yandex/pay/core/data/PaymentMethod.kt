package com.yandex.pay.core.data

import android.os.Parcelable
import be.AuthMethod
import be.CardNetwork
import be.PaymentMethodType
import hf.PaymentMethodDetails
import kotlinx.parcelize.Parcelize

/**
 * Способ оплаты.
 *
 * @property allowedAuthMethods допустимые методы аутентификации [AuthMethod]
 * @property type тип поддерживаемого метода оплаты. [PaymentMethodType]
 * @property gateway параметры платежного шлюза. [Gateway]
 * @property allowedCardNetworks допустимые платежные системы. [CardNetwork]
 * @property gatewayMerchantId идентификатор терминала на стороне платежного шлюза.
 */
@Parcelize
class PaymentMethod(
    private val allowedAuthMethods: List<AuthMethod>,
    private val type: PaymentMethodType,
    private val gateway: Gateway,
    private val allowedCardNetworks: List<CardNetwork>,
    private val gatewayMerchantId: GatewayMerchantID,
) : Parcelable {

    /**
     * Enum-like values go through toDto, and gateway and merchant ID pass as their raw strings.
     * The lists are mapped into new mutable lists, so changes there don't affect this object.
     */
    internal fun toPaymentMethodDetails() = PaymentMethodDetails(
        allowedAuthMethods = allowedAuthMethods.map { it.toDto() }.toMutableList(),
        type = type.toDto(),
        gateway = gateway.value,
        allowedCardNetworks = allowedCardNetworks.map { it.toDto() }.toMutableList(),
        gatewayMerchantId = gatewayMerchantId.value,
    )
}
