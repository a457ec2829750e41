/*
 * Centered dialog that shows a title and message passed in its arguments and runs an optional
 * callback once it is dismissed. The companion show method builds the argument bundle, stores the
 * callback and shows the dialog with its class name as tag. It does nothing when the activity is
 * null.
 */
package client.boonbon.boonbonsdk.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.prefs.R
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import databinding.HeaderTextBinding

class DialogMessage : SdkBaseDialog<HeaderTextBinding>() {
    /* Функция для статического вызова диалога */
    companion object {
        fun show(
            activity: FragmentActivity?,
            color: String,
            title: String,
            message: String,
            function: (() -> Unit)? = null
        ) {
            activity?.supportFragmentManager?.let { manager ->
                val dialog = DialogMessage()
                val bundle = bundleOf(
                    "extras_accent_color" to color,
                    "extras_title" to title,
                    "extras_message" to message,
                )
                dialog.arguments = bundle
                dialog.dismissCallback = function
                dialog.show(manager, DialogMessage::class.java.name)
            }
        }
    }

    /**
     * Held only in this instance, not in the arguments, so a copy that the fragment manager
     * recreates on its own has no callback.
     */
    private var dismissCallback: (() -> Unit)? = null

    override val gravity: Int = Gravity.CENTER
    override val layoutId: Int = R.layout.dialog_message

    override fun initViews(view: View) {
        binding.subtitleText.text = arguments?.getString("extras_title")
        binding.actionText.text = arguments?.getString("extras_message")
        binding.titleText.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for any way the dialog closes, including the close view.
        dismissCallback?.invoke()
    }
}
