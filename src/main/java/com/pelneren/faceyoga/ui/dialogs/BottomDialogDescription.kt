/*
 * Shows a bottom-anchored dialog with the title and description of one program, chosen by the
 * program id passed to show. The id travels in the fragment arguments under EXTRAS_PAR, so it is
 * still there when the fragment is recreated. setupView reads the id back and fills the two text
 * views from ProgramDataEnum's string resources.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.main.data.local.enums.ProgramDataEnum
import app.core.main.databinding.BottomDialogDescriptionBinding
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseDialog

class BottomDialogDescription : BaseDialog<BottomDialogDescriptionBinding>() {

    companion object {

        fun show(activity: FragmentActivity, idProgram: Int) {
            val dialog = BottomDialogDescription().apply {
                val bundle = Bundle().apply {
                    putInt("EXTRAS_PAR", idProgram)
                }
                arguments = bundle
            }
            dialog.show(activity.supportFragmentManager, BottomDialogDescription::class.java.name)
        }
    }

    private val layoutId = R.layout.dialog_bottom_description

    override fun layoutResId(): Int {
        return layoutId
    }

    private val gravity = Gravity.BOTTOM

    override fun dialogGravity(): Int {
        return gravity
    }

    override fun setupView(view: View) {
        // A missing argument falls back to -1, just like an explicit -1. Either way the dialog
        // dismisses itself instead of looking up a program.
        val idProgram = arguments?.getInt("EXTRAS_PAR", -1) ?: -1
        if (idProgram == -1) {
            dismiss()
        } else {
            val program = ProgramDataEnum.from(idProgram)
            getBinding().txtContentDescription.text = getString(program.contentRes)
            getBinding().txtTitleDescription.text = getString(program.titleRes)
        }
    }
}
