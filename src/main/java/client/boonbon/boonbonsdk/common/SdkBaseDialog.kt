/*
 * Base for full-screen, data-bound dialogs. A subclass supplies the layout, the window gravity and
 * initViews; the base inflates the binding, passes itself into the layout as the dialog variable,
 * and styles the window. The dialog observes its host activity's lifecycle from onCreate until
 * onDestroy. It closes itself whenever it pauses, keeps no saved state, and is shown through a
 * transaction that tolerates state loss.
 */
package client.boonbon.boonbonsdk.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.prefs.BR
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import org.koin.core.component.KoinComponent

abstract class SdkBaseDialog<VDB : ViewDataBinding> : DialogFragment(),
    LifecycleObserver, KoinComponent {

    abstract val layoutId: Int

    abstract val gravity: Int

    private var viewBinding: VDB? = null
    /**
     * Holds a value only from onCreateView on; reading it earlier throws NullPointerException.
     * Its getter is requireBinding on the JVM, so a subclass may still declare getBinding().
     */
    val binding: VDB @JvmName("requireBinding") get() = viewBinding!!

    abstract fun initViews(view: View)

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    fun showToast(@StringRes res: Int) {
        val toast = Toast.makeText(requireActivity(), getString(res), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, requireActivity().contextDpToPxInt(20))
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTheme returns the same DialogTheme, so both ways of setting the theme agree.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        registerLifecycle(requireActivity().lifecycle)
    }

    override fun onDestroy() {
        activity?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before binding is read on the next line, because binding throws until
        // viewBinding is set.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        val view = binding.root
        binding.setVariable(BR.dialog, this)
        initViews(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Because it dismisses on pause, the dialog never outlives a trip to the background or a
        // configuration change.
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // This runs in onStart, when the dialog window exists; 0.8 dims the content behind it.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
            setDimAmount(0.8f)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().run {
                // An IllegalStateException from this transaction is caught, and the dialog is then
                // simply not shown.
                add(this@SdkBaseDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) { }
    }
}
