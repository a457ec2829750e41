/*
 * Base fragment that inflates a data-binding layout, binds a view model supplied by the subclass,
 * and turns that model's loading, error, status-code and state LiveData into a progress dialog,
 * message dialogs, toasts and handleEvent calls. The lifecycle order matters here. onCreate
 * creates the view model and onCreateView inflates the binding. onViewCreated wires the binding,
 * runs initView and then observeViewModel, and onDestroyView drops the binding. One ProgressDialog
 * is created lazily and reused by both show and dismiss.
 */
package ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import billing.AppIntent
import billing.ViewState
import app.prefs.R
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.dialog.DialogMessage
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.hideSoftKeyboard
import java.lang.ref.WeakReference
import dialog.ProgressDialog
import org.koin.android.ext.android.inject

abstract class BaseFragment<VM : SdkBaseViewModel, VDB : ViewDataBinding> : Fragment() {

    open val sharedViewModel: SdkBaseSharedViewModel by inject()
    val pelneRen: PelneRen by inject()

    private var dialog: ProgressDialog? = null

    lateinit var viewModel: VM

    // Set in onCreateView and cleared in onDestroyView
    var bindingOrNull: VDB? = null
        private set

    /**
     * Non-null access to bindingOrNull, usable only between onCreateView and onDestroyView;
     * outside that window the !! throws.
     */
    val binding: VDB
        get() = bindingOrNull!!

    abstract val layoutId: Int

    abstract fun initView(rootView: View, savedInstanceState: Bundle?)

    abstract fun provideViewModel(): VM

    /**
     * Data-binding variable id under which onViewCreated places the view model on the binding.
     */
    abstract fun getVariableId(): Int

    abstract fun handleEvent(state: ViewState)

    fun hideKeyboard() {
        requireActivity().currentFocus?.let { view ->
            view.hideSoftKeyboard()
        }
    }

    /**
     * Builds the dialog on first use and returns the same instance afterwards, so showDialog and
     * dismissDialog always act on one dialog.
     */
    private fun obtainDialog(): ProgressDialog? {
        if (dialog == null) {
            dialog = ProgressDialog(requireContext())
        }
        return dialog
    }

    fun dismissDialog() {
        if (isDetached) return
        obtainDialog()?.dismiss()
    }

    fun handleAppIntent(appIntent: AppIntent) {
        viewModel.dispatchAction(appIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads viewModel; the model receives the application
        // context, weakly wrapped, rather than the Activity.
        viewModel = provideViewModel()
        viewModel.attachContext(WeakReference(requireContext().applicationContext))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingOrNull = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return bindingOrNull?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    /**
     * Pausing closes any open progress dialog and hides the soft keyboard of the currently focused
     * view.
     */
    override fun onPause() {
        pelneRen.pause()
        super.onPause()
        dismissDialog()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bindings and observers follow viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(getVariableId(), viewModel)
        viewModel.attachLifecycle(lifecycle)
        initView(view, savedInstanceState)
        observeViewModel()
    }

    open fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) showDialog()
            else dismissDialog()

        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                DialogMessage.show(requireActivity(), "#4527A0", getString(R.string.dialogTitle), it)
                // Writing "" back marks the error as handled, so a redelivered value, such as
                // after the view is recreated, does not reopen the dialog.
                viewModel.errorLiveData.value = ""
            }
        }
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner) {
            // Positive values are string resource ids; -1 is written back after display as the
            // handled marker, the same scheme statusCodeLiveData uses below.
            if (it > 0) {
                DialogMessage.show(requireActivity(), "#4527A0", getString(R.string.dialogTitle), getString(it))
                viewModel.errorCodeLiveData.value = -1
            }
        }
        viewModel.statusCodeLiveData.observe(viewLifecycleOwner) {
            if (it > 0) {
                showToastRes(it)
                viewModel.statusCodeLiveData.value = -1
            }
        }

        viewModel.withLiveData {
            // Each LiveData handed to the callback is observed; null states are skipped and
            // non-null ones go to handleEvent.
            it.forEach { liveData ->
                liveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        handleEvent(it)
                    }
                }
            }
        }

    }

    fun <T : SdkBaseViewModel> createViewModel(viewModelClass: Class<T>): T {
        // The provider is scoped to this fragment, so the model survives configuration changes but
        // is not shared with other fragments.
        return ViewModelProvider(this).get(viewModelClass)
    }

    fun showDialog() {
        if (isDetached) return
        obtainDialog()?.show()
    }

    fun showToastRes(@StringRes id: Int) {
        // Toasts are skipped while the fragment is not visible; showToast below has no such check.
        // Both place the toast 20 dp above the bottom.
        if (!isVisible) return
        val toast = Toast.makeText(requireActivity(), getString(id), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, requireActivity().contextDpToPxInt(20))
        toast.show()
    }

    fun showToast(message: String) {
        val toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, requireActivity().contextDpToPxInt(20))
        toast.show()
    }
}
