// Stand-in for the QuasaVia card payment SDK (ru.quasavia.sdk), which no registry serves. It declines every payment.
package ru.quasavia.sdk.configuration

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

/**
 * Runs card payments. There is no payment service: every launched payment is declined, and its
 * result (no transaction id, status [TransactionStatus.Declined], reason [REASON_NOT_AVAILABLE])
 * reaches the callback on the main thread. Nothing is charged and nothing leaves the device.
 */
class QuasaviaSDK private constructor() {

    enum class TransactionStatus { Succeeded, Declined }

    /** The end of one payment. */
    class TransactionResult(
        val transactionId: Long?,
        val status: TransactionStatus,
        val reasonCode: Int?,
    )

    /**
     * A launcher for payments started from [fragment]. It is not registered with the fragment, so it
     * may be made at any point of the fragment's life.
     */
    fun launcher(fragment: Fragment, callback: (TransactionResult) -> Unit): ActivityResultLauncher<PaymentConfiguration> =
        DecliningLauncher(callback)

    private class PaymentContract : ActivityResultContract<PaymentConfiguration, TransactionResult>() {
        override fun createIntent(context: Context, input: PaymentConfiguration): Intent =
            Intent(ACTION_PAY)
                .putExtra("publicId", input.publicId)
                .putExtra("accountId", input.paymentData.accountId)
                .putExtra("amount", input.paymentData.name)
                .putExtra("currency", input.paymentData.description)

        override fun parseResult(resultCode: Int, intent: Intent?): TransactionResult =
            TransactionResult(null, TransactionStatus.Declined, REASON_NOT_AVAILABLE)
    }

    private class DecliningLauncher(
        private var callback: ((TransactionResult) -> Unit)?,
    ) : ActivityResultLauncher<PaymentConfiguration>() {
        private val contract = PaymentContract()
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun launch(input: PaymentConfiguration, options: ActivityOptionsCompat?) {
            Log.i(TAG, "card payment for " + input.paymentData.accountId + " declined: no payment service")
            val result = contract.parseResult(0, null)
            mainHandler.post { callback?.invoke(result) }
        }

        override fun unregister() {
            callback = null
        }

        override fun getContract(): ActivityResultContract<PaymentConfiguration, *> = contract
    }

    companion object {
        /** The reason given for every declined payment: card payments are not available. */
        const val REASON_NOT_AVAILABLE = -1

        private const val TAG = "QuasaviaSDK"
        private const val ACTION_PAY = "ru.quasavia.sdk.PAY"
        private val instance = QuasaviaSDK()

        @JvmStatic
        fun getInstance(): QuasaviaSDK = instance
    }
}
