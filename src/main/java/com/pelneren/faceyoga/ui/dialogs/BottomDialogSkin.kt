/*
 * Shows a bottom-anchored dialog with a title and a wheel picker. It is configured from a
 * SkinState stored under the "EXTRAS_PAR" argument key, which the caller must set before showing.
 * initViews copies the title, items, default selection and callback onto the bound views.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import com.pelneren.faceyoga.R
import app.databinding.BottomDialogExerciseBinding2

class BottomDialogSkin : SdkBaseDialog<BottomDialogExerciseBinding2>() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val layoutId: Int
        get() = layoutRes

    private val layoutRes = R.layout.dialog_bottom_skin

    /**
     * xem thêm ở class BottomDialogSkinState
     */
    override fun initViews(view: View) {
        // Null when no arguments were set or the stored value is not a SkinState; in that case
        // nothing below is bound and the views keep their layout defaults.
        val extra = arguments?.let { bundle ->
            // The typed getParcelable overload only exists from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("EXTRAS_PAR", BottomDialogSkinState.SkinState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("EXTRAS_PAR") as? BottomDialogSkinState.SkinState
            }
        }
        extra?.let { skinState ->
            binding.apply {
                titleTextView.text = skinState.title
                wheelView.setItems(skinState.items)
                wheelView.setSelection(skinState.itemDefault)
                wheelView.offset = 1
                // The caller's action becomes the wheel's listener, so selections reach it from
                // the wheel directly rather than through this dialog.
                wheelView.onWheelViewListener =skinState.action
            }
        }
    }

    fun confirmSelection() {
        binding.wheelView.selectedPair
        dismiss()
    }

    companion object
}
