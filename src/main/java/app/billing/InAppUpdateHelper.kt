/*
 * Checks Google Play for an app update and drives a flexible in-app update. checkForUpdate builds
 * a fresh update manager and registers an install-state listener that shows a restart snackbar
 * once the download finishes. It also stores the update info from a successful check.
 * completeUpdate later reuses that stored info to launch the update flow, so it does nothing until
 * a check has succeeded.
 */
package app.billing

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.prefs.R
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.logError
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import ui.base.BaseActivity

class InAppUpdateHelper(private val context: Application) {

    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    private var appUpdateInfo: AppUpdateInfo? = null
    private lateinit var installListener: InstallStateUpdatedListener

    fun checkForUpdate(activity: BaseActivity<*, *>, containerId: Int, availableVersionCode: (Int) -> Unit) {
        // A listener left from an earlier call is detached from the earlier manager before both
        // are replaced, so only one listener can show the snackbar.
        if (::installListener.isInitialized) appUpdateManager?.unregisterListener(installListener)
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context)
        // <editor-fold desc="Listener for install flexible update">
        installListener = InstallStateUpdatedListener {
            if (it.installStatus() == 2) {
                it.bytesDownloaded()
                it.totalBytesToDownload()
            }
            // Install status 11 is the only state that reaches the UI, through the restart
            // snackbar.
            if (it.installStatus() == 11) {
                showUpdateSnackbar(activity, containerId)
            }
        }
        // This listener is removed by the snackbar action or by the next checkForUpdate call.
        appUpdateManager?.registerListener(installListener)
        // </editor-fold>

        appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask?.apply {
            addOnSuccessListener {
                appUpdateInfo = it
                // The caller's callback runs only when availability is 2 and type 0 is allowed;
                // otherwise the info is still stored for completeUpdate.
                if (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(0)) {
                    // Reads the version code from the info delivered to this listener.
                    val versionCode = it.availableVersionCode()
                    versionCode?.let { code -> availableVersionCode(code) }
                    logDebug("jhjhnhjjh appUpdateInfoTask availableVersionCode== $versionCode")
                    logError("jhjhnhjjh appUpdateInfoTask availableVersionCode== $versionCode")
                }
            }
            addOnFailureListener {
                logError("jhjhnhjjh error ${it.message}}")
                logDebug("jhjhnhjjh error ${it.message}}")
            }
        }
    }

    private fun showUpdateSnackbar(activity: BaseActivity<*, *>, containerId: Int) {
        // containerId must name a view in the activity's layout for Snackbar.make to attach; the
        // indefinite length keeps the bar up until the restart action runs.
        val snackbar = Snackbar.make(activity.findViewById(containerId), activity.getString(R.string.updateReady), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(activity.getString(R.string.restart)) {
            // Completes the update
            appUpdateManager?.unregisterListener(installListener)
            appUpdateManager?.completeUpdate()
        }
        snackbar.show()
    }

    fun completeUpdate(activity: FragmentActivity) {
        appUpdateInfo?.apply {
            // Uses the same update type value 0 that the success listener checked with
            // isUpdateTypeAllowed.
            appUpdateManager?.startUpdateFlowForResult(this, activity, AppUpdateOptions.newBuilder(0).build(), 125999999)
        }
    }
}
