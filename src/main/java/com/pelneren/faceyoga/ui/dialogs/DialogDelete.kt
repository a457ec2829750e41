/*
 * Shows a centered confirmation dialog whose title, message and confirm action come from a
 * DataDialogDelete stored under "EXTRAS_PAR". The companion show puts the given Parcelable into a
 * new instance's arguments and shows it, using the class name as tag. initViews reads the value
 * back and wires the confirm text to onDeleteClicked, which runs actionDelete and then dismisses.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.pelneren.faceyoga.R
import app.databinding.DialogDeleteBinding

class DialogDelete : SdkBaseDialog<DialogDeleteBinding>() {
    override val gravity: Int
        get() = Gravity.CENTER

    val layoutRes = R.layout.dialog_delete
    override val layoutId: Int
        get() = layoutRes

    override fun initViews(view: View) {
        arguments?.let { bundle ->
            // The typed getParcelable overload only exists from API 33
            val extra = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("EXTRAS_PAR", DialogDeleteState.DataDialogDelete::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("EXTRAS_PAR") as? DialogDeleteState.DataDialogDelete
            }
            extra?.let { dialogDelete ->
                binding.apply {
                    titleTextView.text = dialogDelete.title
                    messageTextView.text = dialogDelete.message
                    confirmTextView.setOnClickListener {
                        onDeleteClicked(dialogDelete, this@DialogDelete, it)
                    }
                }
            }
        }
    }

    private fun onDeleteClicked(dialogDelete: DialogDeleteState.DataDialogDelete, dialog: DialogDelete, view: View) {
        // actionDelete can be null, for example after a parcel round trip of a non-serializable
        // lambda. In that case only the dismiss happens.
        dialogDelete.actionDelete?.invoke()
        dialog.dismiss()
    }

    companion object {
        /**
         * Nothing is shown when activity is null, and the parcelable's type is not checked here
         * but only in initViews.
         */
        fun show(activity: FragmentActivity?, parcelable: Parcelable) {
            activity?.let { act ->
                act.supportFragmentManager?.let {
                    DialogDelete().apply {
                        this.arguments = bundleOf(
                            "EXTRAS_PAR" to parcelable
                        )
                        show(
                            it,
                            DialogDelete::class.java.name
                        )

                    }
                }
            }
        }
    }
}
