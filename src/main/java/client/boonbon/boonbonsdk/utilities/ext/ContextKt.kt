/*
 * Extension helpers on Context, Fragment, Resources and ImageView for unit conversion, resource
 * lookup, system-service queries, text highlighting and toasts. Each one is a thin wrapper over a
 * platform or AndroidX call and reads display metrics, resources or system services from the
 * receiver at call time. None of them keeps state, so they can be called in any order.
 */
package client.boonbon.boonbonsdk.utilities.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import client.boonbon.boonbonsdk.R
import app.text.TypefaceSpan
import java.util.Locale
import kotlin.math.roundToInt

internal fun Context.getContextColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)
internal fun Fragment.getFragmentColor(@ColorRes color: Int): Int = ContextCompat.getColor(requireContext(), color)
/**
 * applyDimension multiplies dp by the display density; for example, 16 dp at density 2.0 gives
 * 32.0 px.
 */
internal fun Context.contextDpToPxFloat(dp: Float): Float =
  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics)

internal fun Fragment.fragmentDpToPxFloat(dp: Float): Float =
  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * toInt truncates instead of rounding, so 3 dp at density 2.625 gives 7.875 and returns 7; pxToDp
 * rounds instead, so a conversion there and back can drift by one.
 */
internal fun Context.contextDpToPxInt(dp: Int): Int =
  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics).toInt()

fun Resources.resourcesDpToPxInt(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
internal fun Fragment.fragmentDpToPxInt(dp: Int): Int =
  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics).toInt()

@Keep
internal fun Context.getStatusBarHeight(): Int {
  // Finds the status bar dimension by a name, type and package held in string resources, not by a
  // generated R id.
  val _statusBarId = resources.getIdentifier(
    getString(R.string.statusBarHeightName),
    getString(R.string.statusBarHeightType),
    getString(R.string.statusBarHeightPackage)
  )
  // getIdentifier returns 0 when no such resource exists, and the height is then reported as 0.
  return if (_statusBarId > 0) resources.getDimensionPixelSize(_statusBarId) else 0
}

/**
 * Uppercasing with a fixed English locale keeps the country code independent of the device
 * language.
 */
fun Context.getNetworkCountryCode(): String =
  (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.uppercase(Locale.ENGLISH)

/**
 * attachToRoot is false, so root only supplies layout parameters and the caller must add the
 * inflated view itself.
 */
fun <T : ViewDataBinding> Context.inflateBinding(@LayoutRes layoutId: Int, root: ViewGroup? = null): T =
  DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, root, false)

fun Context.highlightSubstring(fullText: String, pattern: String, setFont: Boolean, setColor: Int?): SpannableString {
  // Create a Spannable from the full text
  val spannable = SpannableString(fullText)

  // Convert both texts to lower case to perform a case-insensitive search
  val lowerCaseText = fullText.lowercase(Locale.ROOT)
  // Only the first match is highlighted, and the index found in the lowercased copy is reused on
  // the original text; for example, "Hello World" with "WORLD" matches at 6, so the span covers 6
  // to 11, which is "World". Because indexOf("") returns 0, the isNotEmpty check stops an empty
  // pattern from creating a zero-length span.
  val lowerCasePattern = pattern.lowercase(Locale.ROOT)

  // Find the start index of the lower case pattern in the lower case text
  val startIndex = lowerCaseText.indexOf(lowerCasePattern)

  // Check if the pattern is found in the text
  if (pattern.isNotEmpty() && startIndex != -1) {
    // Calculate the end index of the pattern in the original text
    val endIndex = startIndex + pattern.length

    if (setFont) {
      // Apply the TypefaceSpan for the highlighted text in the original text
      val typeface = ResourcesCompat.getFont(this, R.font.highlight)
      // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge outside the span.
      spannable.setSpan(TypefaceSpan(typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // setColor is a resolved color int, not a resource id; null skips coloring, so both spans, one
    // span or neither may be applied.
    if (setColor != null) {
      spannable.setSpan(ForegroundColorSpan(setColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  return spannable
}

/**
 * A missing active network yields false, and a network that is still connecting counts as
 * connected.
 */
fun Context.isNetworkConnected(): Boolean =
  (this
    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    .activeNetworkInfo
    ?.isConnectedOrConnecting() ?: false

fun Context.pxToDp(px: Int): Int {
  val displayMetrics = resources.displayMetrics
  // Uses the logical density; with density 2, 300 px gives 300 / 2 = 150 dp.
  return (px / displayMetrics.density).roundToInt()
}

internal fun ImageView.setImageTint(@ColorInt color: Int) {
  // Wraps one color in a ColorStateList so the tint applies in every view state.
  setImageTintList(ColorStateList.valueOf(color))
}

/**
 * Takes a string resource id, and the toast is centered with zero offsets and shown for the short
 * duration.
 */
fun Context.showToastResource(message: Int) =
  Toast.makeText(this, this.getString(message), Toast.LENGTH_SHORT).apply {
    setGravity(Gravity.CENTER, 0, 0)
  }.show()

/**
 * Shows the same centered short toast for text that has already been resolved.
 */
fun Context.showToastText(textFromRes: String) =
  Toast.makeText(this, textFromRes, Toast.LENGTH_SHORT).apply {
    setGravity(Gravity.CENTER, 0, 0)
  }.show()
