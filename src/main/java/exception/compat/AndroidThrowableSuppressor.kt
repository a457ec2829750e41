/*
 * Records a suppressed exception on its cause with the platform's Throwable.addSuppressed when the
 * Android API level is 19 or higher, or when the code is not running on Android. Older levels fall
 * back to the base ThrowableSuppressor. The API level is read once, by reflection, into
 * SdkIntHolder.
 */
package exception.compat

import app.core.util.ThrowableSuppressor
import java.lang.reflect.Field

open class AndroidThrowableSuppressor : ThrowableSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun isApiAtLeast(apiLevel: Int): Boolean {
        val androidSdkInt: Int? = SdkIntHolder.sdkInt
        // A null level counts as new enough, so the platform call is used off Android or when the
        // reflective read failed. For example, SDK 18 checked against 19 gives false.
        return androidSdkInt == null || androidSdkInt >= apiLevel
    }

    object SdkIntHolder {

        // Positive SDK_INT read by reflection, or null when not running on Android
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField: Field = versionClass.getField("SDK_INT")
            (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
