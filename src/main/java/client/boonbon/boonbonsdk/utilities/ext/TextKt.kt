package client.boonbon.boonbonsdk.utilities.ext

import android.graphics.Color
import android.util.Patterns
import androidx.core.graphics.ColorUtils
import java.util.Base64
import kotlin.math.roundToInt

/** The text of a base64url segment, such as a JWT's payload; null when it does not decode. */
fun decodePayload(segment: String): String? =
    try {
        String(Base64.getUrlDecoder().decode(segment), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** The colour "#RRGGBB" with this alpha, from 0 (clear) to 1 (opaque). */
fun Float.parseColor(hex: String): Int =
    ColorUtils.setAlphaComponent(Color.parseColor(hex), (coerceIn(0f, 1f) * 255).roundToInt())
