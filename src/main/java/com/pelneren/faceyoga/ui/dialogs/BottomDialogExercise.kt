/*
 * Shows one exercise in a bottom dialog. show packs the exercise id, the program id and a video
 * flag into the arguments. setupView reads them back, fills the title and content, starts the
 * video if the flag is set, and asks the shared view model to load the program so the exercise
 * time can be computed. The body slides up from below once it has been measured, and animateOut
 * slides it back down before dismissing. Every teardown of the view signals dismissEvent on the
 * shared view model.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.core.main.data.local.enums.ExerciseEnum
import app.core.main.data.local.enums.ProgramDataEnum
import app.core.main.databinding.BottomDialogBinding
import client.boonbon.boonbonsdk.utilities.ext.afterMeasured
import client.boonbon.boonbonsdk.utilities.ext.bindView
import client.boonbon.boonbonsdk.utilities.ext.doOnEnd
import client.boonbon.boonbonsdk.utilities.ext.setHiddenOrVisible
import client.boonbon.boonbonsdk.utilities.ext.visible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseDialog

class BottomDialogExercise : BaseDialog<BottomDialogBinding>() {

    companion object {

        fun show(activity: FragmentActivity, idExercise: Int, idProgram: Int, isVideoVisible: Boolean = true) {
            val dialog = BottomDialogExercise().apply {
                val bundle = Bundle().apply {
                    putInt("EXTRAS_PAR", idExercise)
                    putInt("ID_PROGRAM", idProgram)
                    putBoolean("isVisibleURL", isVideoVisible)
                }
                arguments = bundle
            }
            dialog.show(activity.supportFragmentManager, BottomDialogExercise::class.java.name)
        }
    }

    private val layoutId = R.layout.dialog_bottom

    override fun layoutResId(): Int {
        return layoutId
    }

    private val gravity = Gravity.BOTTOM

    override fun dialogGravity(): Int {
        return gravity
    }

    private var idExercise = -1

    private var isVideoVisible = true

    override fun setupView(view: View) {
        // Stretches the spacer to the full screen height. The cast requires its parent to be a
        // FrameLayout, otherwise it throws ClassCastException.
        getBinding().contentSpaceTime.layoutParams =
            (getBinding().contentSpaceTime.layoutParams as FrameLayout.LayoutParams).apply {
                height = resources.displayMetrics.heightPixels
            }
        isVideoVisible = arguments?.getBoolean("isVisibleURL", true) ?: true
        getBinding().videoFrameLayout.setHiddenOrVisible(isVideoVisible)
        getBinding().timeTextView.setHiddenOrVisible(isVideoVisible)

        idExercise = arguments?.getInt("EXTRAS_PAR", -1) ?: -1
        val idProgram = arguments?.getInt("ID_PROGRAM", -1) ?: -1
        // If either id is missing, the dialog is dismissed without filling the text, loading data
        // or animating.
        if (idExercise == -1 || idProgram == -1) {
            dismiss()
        } else {
            val exercise = ExerciseEnum.from(idExercise)
            // The player is initialized only when the video is shown.
            if (isVideoVisible) getBinding().videoViewCustom.initialize(exercise.url)
            getBinding().txtTitle.text = getString(exercise.titleRes)
            getBinding().txtContent.text = getString(exercise.contentRes)

            // The first lambda fetches the program rows and the second receives them. Only the
            // first row is used, and a null or empty result leaves the time text unchanged.
            getSharedViewModel().load(
                {
                    getRepository().getProgramData(idProgram)
                },
                {
                    it?.firstOrNull()?.also { programDB ->
                        val exerciseEnum = ExerciseEnum.from(idExercise)
                        // Looks up this exercise's multiplier among the program's exerciseIds,
                        // keyed by exercise id. An exercise with no entry uses 1.
                        val timeSession = ProgramDataEnum.from(idProgram).exerciseIds[exerciseEnum.idExercise]
                        val timeBySec = timeSession ?: 1
                        val minuteProgram = programDB.minutes.toDouble()
                        // Adding 0.5 before truncating rounds non-negative results to the nearest
                        // second. For example, 7 × 1 × 1.5 = 10.5, plus 0.5 gives 11.0, which
                        // becomes 11.
                        val time = ((exerciseEnum.durationSec * timeBySec * minuteProgram) + 0.5).toInt()
                        getBinding().timeTextView.text = getString(R.string.time_exercises_sec, time)
                    }
                }
            )
            // Runs only when both ids were present, so dismissed dialogs never animate.
            animateIn()
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown, whether the dialog closed through animateOut or any other
        // way.
        getSharedViewModel().dismissEvent().l(true)
        super.onDestroyView()
    }


    fun animateOut() {
        // Moves the body down by its own height so it ends just out of view. dismiss is called
        // only when the 250 ms animation finishes.
        ObjectAnimator.ofFloat(
            getBinding().bottomDialogExerciseBodyConstraintLayout,
            View.TRANSLATION_Y,
            getBinding().bottomDialogExerciseBodyConstraintLayout.height.toFloat()
        ).run {
            setDuration(250)
            repeatCount = 0
            bindView(getBinding().bottomDialogExerciseBodyConstraintLayout)
            doOnEnd {
                dismiss()
            }
            start()
        }
    }

    fun animateIn() {
        getBinding().bottomDialogExerciseBodyConstraintLayout.visible(false, fade = true)
        // The height is only meaningful once the view has been laid out, which is why it is read
        // in this callback. The isVisible check skips the animation if the dialog is no longer
        // shown by then.
        getBinding().bottomDialogExerciseBodyConstraintLayout.afterMeasured {
            if (isVisible) {
                // Starting one body-height below and animating back to 0 makes the body rise from
                // the bottom edge over 400 ms.
                getBinding().bottomDialogExerciseBodyConstraintLayout.translationY =
                    getBinding().bottomDialogExerciseBodyConstraintLayout.height.toFloat()
                getBinding().bottomDialogExerciseBodyConstraintLayout.visible(true, fade = true)
                ObjectAnimator.ofFloat(
                    getBinding().bottomDialogExerciseBodyConstraintLayout,
                    View.TRANSLATION_Y,
                    0f
                ).run {
                    setDuration(400)
                    repeatCount = 0
                    bindView(getBinding().bottomDialogExerciseBodyConstraintLayout)
                    start()
                }
            }
        }
    }
}
