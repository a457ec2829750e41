/*
 * Standalone helpers that pass work to the Android system: most build an Intent or a system
 * request and start it from the receiving Activity, and one writes text to a File synchronously.
 * No state is shared between the functions, so they can be called in any order. Results reach
 * callers only through callbacks (the review flow), a nullable return (the settings component
 * lookup) or the returned File.
 */
package client.boonbon.boonbonsdk.utilities.ext

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.Keep
import androidx.core.app.ShareCompat
import com.google.android.gms.common.annotation.KeepForSdk
import com.google.android.gms.common.annotation.KeepName
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Two-step Play review flow: it first requests review info, and launches the review UI with that
 * info only when the request task succeeds; actionError runs only when the request step fails.
 */
internal fun Activity.requestReviewFlow(actionSuccess: () -> Unit, actionError: () -> Unit) {
  val reviewManager = ReviewManagerFactory.create(this)
  reviewManager.requestReviewFlow().addOnCompleteListener { request ->
    if (request.isSuccessful) {
      val flow = reviewManager.launchReviewFlow(this, request.result)
      // The completion listener does not inspect the launch task, so actionSuccess runs once that
      // task finishes, whatever its outcome.
      flow.addOnCompleteListener {
        actionSuccess()
      }
    } else {
      actionError()
    }
  }
}

// Dark bars get light icons; otherwise the bars are switched to dark icons.
fun Activity.setLightSystemBars(isDark: Boolean) {
  // setSystemBarsAppearance(value, mask) writes only the masked bit, so passing 0 clears the
  // light-icon flag and passing the flag itself sets it.
  if (Build.VERSION.SDK_INT > 30) {
    if (isDark) {
      window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
      window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
    } else {
      window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
      window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
    }
  } else {
    if (isDark) {
      // Inverting, OR-ing in the two light flags and inverting again equals flags AND NOT(light
      // flags), so only those two bits are cleared and every other visibility flag is kept.
      window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility.inv() or
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
    } else {
      // Sets both light-icon flags and leaves the other visibility bits as they were.
      window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
  }
}

fun <T> Activity.launchActivityWithShareExtra(
  java: Class<T>,
  shareId: String? = null
) {
  val intent = Intent(this, java)
  // A null shareId still adds the "share" key, holding a null String.
  intent.putExtra("share", shareId)
  // Assigning flags replaces any existing flags, so it must come before addFlags; in the reverse
  // order NEW_TASK would be wiped.
  intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  startActivity(intent)
}

// Vendor-specific auto-start settings screen, or null when none is known for this device.
@KeepForSdk
@KeepName
@Keep
fun getComponentNameActivity(): ComponentName? {
  val manufacturer = Build.MANUFACTURER
  // The manufacturer is matched case-insensitively; only the listed manufacturers get a component,
  // and any other falls through to null.
  return if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
    // Models of this manufacturer whose lowercased name contains "mi a" get null instead of the
    // settings component.
    if (Build.MODEL.lowercase(Locale.ROOT).contains("mi a")) {
      null
    } else {
      ComponentName(
        "com.miui.securitycenter",
        "com.miui.permcenter.autostart.AutoStartManagementActivity"
      )
    }
  } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
    ComponentName(
      "com.coloros.safecenter",
      "com.coloros.safecenter.permission.startup.StartupAppListActivity"
    )
  } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
    ComponentName(
      "com.vivo.permissionmanager",
      "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
    )
  } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
    ComponentName(
      "com.letv.android.letvsafe",
      "com.letv.android.letvsafe.AutobootManageActivity"
    )
  } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
    ComponentName(
      "com.huawei.systemmanager",
      "com.huawei.systemmanager.optimize.process.ProtectActivity"
    )
  } else {
    null
  }
}

@KeepForSdk
@KeepName
@Keep
fun Activity.ignoreBatteryOptimization() {
  // The data URI is "package:" followed by this app's package name, which tells the system dialog
  // which app the request is about.
  startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${this.packageName}")))
}

@KeepName
@Keep
internal fun Activity.sendShareMessage(
  shareTitle: String,
  shareMessage: String,
  uri: Uri?,
  type: String
) {
  ShareCompat.IntentBuilder(this)
    .apply {
      // The stream is attached only when a URI is given, so a text-only share carries no
      // attachment.
      uri?.apply { setStream(this) }
      setType(type)
      setText(shareMessage)
      setChooserTitle(shareTitle)
    }
    .createChooserIntent()
    .apply {
      // When no activity can handle the chooser intent, nothing is started and the caller gets no
      // signal.
      if (resolveActivity(packageManager) != null) startActivity(this)
    }
}

@KeepName
@Keep
fun File.stringToFile(data: String): File {
  try {
    // append = false truncates any existing content, so afterwards the file holds only data.
    val fos: FileOutputStream = FileOutputStream(this, false)
    try {
      val ba: ByteArray = data.toByteArray(charset = Charsets.UTF_8)
      fos.write(ba)
      fos.flush()
      // sync after flush forces the written bytes to the storage device before the stream is
      // closed in the finally block.
      fos.fd.sync()
    } finally {
      fos.close()
    }
  } catch (e: FileNotFoundException) {
    e.printStackTrace()
  } catch (e: IOException) {
    e.printStackTrace()
  }
  // Failures are only printed, and this is returned either way, so the result does not show
  // whether the write happened.
  return this
}
