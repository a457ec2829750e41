package com.yandex.pay.core

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.core.data.PaymentToken
import kotlinx.parcelize.Parcelize
import types.CardNetwork
import types.PaymentMethodType
import types.ValidationResult

/**
 * Represents result from Yandex Pay API. It could be [Success], [Failure] or [Cancelled]
 */
sealed interface YandexPayResult : Parcelable {

    /**
     * Represents payment cancelled by the user. No error data in this case
     */
    object Cancelled : YandexPayResult {

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, f: Int) {
            // Writes one int so the parcel has content; createFromParcel must read exactly this
            // one value back.
            dest.writeInt(1)
        }

        @Suppress("unused") // Read reflectively by the Parcelable framework
        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                // Consumes the int written by writeToParcel to keep the parcel position aligned;
                // its value is ignored.
                parcel.readInt()
                // Always returns the singleton, so identity checks against Cancelled still hold
                // after unparcelling.
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents failure, that contains error description
     */
    sealed interface Failure : YandexPayResult {
        /**
         * Represents data field validation error. See [ValidationResult] for details
         */
        @Parcelize
        data class Validation(
            val details: ValidationResult,
        ) : Failure

        /**
         * Represents internal error
         */
        @Parcelize
        data class Internal(
            val message: String,
        ) : Failure
    }

    /**
     * Represent payment success. Contains payment token
     */
    @Parcelize
    data class Success(
        val paymentToken: PaymentToken,
        val paymentMethodType: PaymentMethodType,
        val lastFourDigits: String?,
        val cardNetwork: CardNetwork?,
    ) : YandexPayResult
}
