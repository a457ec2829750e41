package client.boonbon.boonbonsdk.utilities.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson

/**
 * Shows the view, or removes it from the layout (GONE).
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setViewVisible(isVisible: Boolean) = setVisible(isVisible)

fun View.hideSoftKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun Any.toJson(): String = Gson().toJson(this)

/**
 * The number the text spells, or 0 where it spells none.
 */
fun String.toSafeInt(): Int = toIntOrNull() ?: 0

/**
 * Whether any network interface other than loopback is up.
 */
fun isInternetAvailable(): Boolean = try {
    java.net.NetworkInterface.getNetworkInterfaces().toList().any { it.isUp && !it.isLoopback }
} catch (e: java.net.SocketException) {
    false
}

/** The bytes as text that fits a preference or a database column (Base64). */
fun ByteArray.toStoredString(): String = android.util.Base64.encodeToString(this, android.util.Base64.DEFAULT)

/** Moves the view to (x, y) over the duration; onEnd runs once it arrives. */
fun View.animateView(x: Float, y: Float, duration: Long, onEnd: (() -> Unit)? = null): List<android.animation.ObjectAnimator?> {
    val moveX = android.animation.ObjectAnimator.ofFloat(this, View.X, x).setDuration(duration)
    val moveY = android.animation.ObjectAnimator.ofFloat(this, View.Y, y).setDuration(duration)
    moveY.addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            onEnd?.invoke()
        }
    })
    moveX.start()
    moveY.start()
    return listOf(moveX, moveY)
}

/** Fades the view in over the duration, after the delay. */
fun View.animateAlpha(duration: Long, startDelay: Long) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).start()
}

/** Fades the view in over the duration, after startOffset. */
fun View.fadeIn(durationMillis: Long, startOffset: Long = 0) = animateAlpha(durationMillis, startOffset)

fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The text without control characters and the "|" that the typing effect uses. */
fun sanitize(text: String): String = text.filter { !it.isISOControl() && it != '|' }
