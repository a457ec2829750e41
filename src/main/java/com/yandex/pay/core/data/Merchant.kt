package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import models.MerchantSummary

/**
 * Represents merchant details, that help to identify merchant
 */
@Parcelize
class Merchant internal constructor(
    internal val id: MerchantId,
    val name: String,
    val url: String,
) : Parcelable {

    /**
     * Converts to [MerchantSummary]
     */
    internal fun toSummary(): MerchantSummary = MerchantSummary(
        id.value,
        name,
    )
}
