/*
 * Shows a centered dialog with two texts, which the companion show passes as the "name" and "desc"
 * string arguments.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.pelneren.faceyoga.R
import app.databinding.DialogMoreBinding

class DialogMore : SdkBaseDialog<DialogMoreBinding>() {
    override val gravity: Int
        get() = Gravity.CENTER

    override val layoutId: Int
        get() = layoutRes

    private val layoutRes = R.layout.dialog_more
    override fun initViews(view: View) {
        arguments?.getString("name")?.let {
            // name goes to subItemTextView and desc to titleItemTextView. A missing key leaves
            // that view with its layout text.
            binding.subItemTextView.text = it
        }
        arguments?.getString("desc")?.let {
            binding.titleItemTextView.text = it
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, name: String, desc: String) {
            // A null activity means no dialog is created.
            activity?.let { act ->
                act.supportFragmentManager?.let {
                    DialogMore().apply {
                        this.arguments = bundleOf(
                            "name" to name,
                            "desc" to desc
                        )
                        show(it, DialogMore::class.java.name)
                    }
                }
            }
        }
    }

}
