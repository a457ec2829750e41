package client.boonbon.boonbonsdk.utilities.ext

import android.util.Log

private const val TAG = "PelneRen"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun logError(message: String) {
    Log.e(TAG, message)
}

fun infoLog(message: String) {
    Log.i(TAG, message)
}

fun debugLog(message: String) = logDebug(message)

fun log(message: String) = logDebug(message)

fun logMessage(message: String) = logDebug(message)

/**
 * The exception's class, message and the first lines of its stack trace, for error reports.
 */
fun describeException(e: Throwable): String =
    "${e.javaClass.name}: ${e.message}\n" + e.stackTrace.take(5).joinToString("\n") { "  at $it" }
