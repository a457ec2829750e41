package app.audio.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.prefs.BR
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.utilities.ext.showToastText
import com.pelneren.faceyoga.data.SharedViewModel
import dialog.ProgressDialog
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import pages.PageType
import repository.DataRepository
import tracking.PageTracker
import ui.base.BaseActivity

/**
 * Base class for activities that utilize data binding and integrate with ViewModels for UI updates.
 *
 * @param VM Must extend [SdkBaseViewModel].
 * @param VDB Must extend [ViewDataBinding].
 */
abstract class BaseBindingFragment<VM : SdkBaseViewModel, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    val service: DataRepository by inject()

    override fun getBindingVariableId(): Int = BR.viewModel

    val sharedViewModel2: SharedViewModel by inject()

    private var loadingJob: Job? = null

    private var loadingDialog: ProgressDialog? = null

    val pageTracker: PageTracker by inject()

    open fun getPageType(): PageType? = null

    fun requireViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // associate ViewModel with this activity lifecycle-------------------------------------------
        requireViewModel().attachLifecycle(lifecycle)

        // Variable id 3 must exist in the layout's binding, or setVariable ignores it.
        this.binding.setVariable(3, sharedViewModel2)

        // toast of message-------------------------------------------------------
        sharedViewModel2.message.observe(this) { message ->
            if (message != null) this.showToastText(message)
        }

        // observer on loading state-------------------------------------------------------
        sharedViewModel2.loading.observe(this) { isLoading ->
            this.setLoading(isLoading == true)
        }

        // toast of message-------------------------------------------------------
        sharedViewModel2.toastMessage.observe(this) { message ->
            if (message != null) this.showToastText(message)
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a finished
        // window.
        loadingJob?.cancel()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pageTracker.stop()
    }

    override fun onResume() {
        super.onResume()
        // With a null page type, tracking stays stopped after onPause.
        getPageType()?.let { pageTracker.start(it) }
    }

    /**
     * Toggles the loading state of the UI.
     * While loading, the dialog is dismissed again after a 10 second timeout.
     * @param isLoading The loading state to set.
     */
     fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // One dialog instance is created lazily and then reused across show and dismiss.
            if (loadingDialog == null)  loadingDialog = ProgressDialog(this)
            loadingDialog?.show()

            // Every true call starts a fresh 10 s timeout and replaces the stored job.
            loadingJob?.cancel()
            loadingJob = sharedViewModel2.startLoadingTimeout(10_000L) {
                loadingDialog?.dismiss()
                loadingJob?.cancel()
            }
        } else {
            // Cancels first so a pending timeout cannot act after this dismissal.
            loadingJob?.cancel()
            loadingDialog?.dismiss()
        }
    }

    companion object
}
