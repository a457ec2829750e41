package app.compat

import exception.compat.AndroidThrowableSuppressor
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Central place for API-level gated behaviors.
 */
open class ApiLevelGate : AndroidThrowableSuppressor() {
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
    override fun newSuppressionStrategy(): Random =
        if (isAtLeast(34)) ThreadLocalRandom.current().asKotlinRandom() else super.newSuppressionStrategy()
}
