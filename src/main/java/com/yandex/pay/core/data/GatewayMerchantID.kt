/*
 * Wraps a merchant's gateway identifier as a parcelable inline value; from passes the string
 * through unchanged.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unique merchant identifier in gateway system
 */
@JvmInline
@Parcelize
value class GatewayMerchantID private constructor(val value: String) : Parcelable {

    companion object {

        fun from(value: String): GatewayMerchantID = GatewayMerchantID(value)
    }
}
