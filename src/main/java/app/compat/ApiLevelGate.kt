package app.compat

import exception.compat.ThrowableSuppressorBase
import strategy.SuppressionStrategy
import impl.AddSuppressedStrategy

/**
 * Central place for API-level gated behaviors.
 */
open class ApiLevelGate : ThrowableSuppressorBase() {
    object SdkInfo {
        // Reflection-based read; null when unavailable or not positive
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int)
                ?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }

    private fun isAtLeast(apiLevel: Int): Boolean {
        val sdk = SdkInfo.sdkInt
        // A null level, from a failed read or a non-positive value, counts as meeting every API
        // level, so gated behavior defaults on.
        return sdk == null || sdk >= apiLevel
    }

    // Suppression strategy switches by API level
    override fun newSuppressionStrategy(): SuppressionStrategy =
        if (isAtLeast(34)) AddSuppressedStrategy() else super.newSuppressionStrategy()
}
