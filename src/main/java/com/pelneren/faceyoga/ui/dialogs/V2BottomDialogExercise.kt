/*
 * Shows an exercise's name and description in a dialog anchored to the bottom of the screen, and
 * slides its body up from below. The exercise id and a parcelable stored under "PROGRAM" come from
 * the arguments. If that parcelable is ExerciseData, it is bound at once. If it is ProgramData, a
 * ratio is computed inside sharedViewModel.asyncLaunch, and the second block then binds the
 * program's exercise whose id matches. slideOutAndDismiss dismisses only after its animation ends,
 * and destroying the view sets exerciseDialogClosed on the shared view model.
 */
package com.pelneren.faceyoga.ui.dialogs

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import client.boonbon.boonbonsdk.utilities.ext.fragmentDpToPxInt
import androidx.core.animation.doOnEnd
import androidx.core.view.doOnNextLayout
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.SharedViewModel
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.ProgramData
import app.databinding.BottomDialogExerciseBinding
import org.koin.android.ext.android.getKoin
import repository.DataRepository

class V2BottomDialogExercise : SdkBaseDialog<BottomDialogExerciseBinding>() {

    override val layoutId get() = R.layout.dialog_bottom

    private val exerciseRepository by lazy { getKoin().get<DataRepository>() }
    private val sharedViewModel: SharedViewModel by lazy { getKoin().get() }

    private var exerciseId = -1

    override val gravity: Int
        get() = Gravity.BOTTOM


    @Suppress("DEPRECATION")
    override fun initViews(view: View) {
        // Sets the placeholder view's height to the full screen height in pixels; the cast
        // requires its parent to be a FrameLayout.
        binding.fakeView.layoutParams = (binding.fakeView.layoutParams as FrameLayout.LayoutParams)
            .apply { height = resources.displayMetrics.heightPixels }

        // Falls back to -1 when there are no arguments or the key is absent.
        exerciseId = arguments?.getInt("EXTRAS_PAR", -1) ?: -1

        arguments?.let {
            // API 33 has the typed getParcelable, while older versions use the deprecated untyped
            // call with a safe cast, hence the @Suppress above; the same key is tried again as
            // ProgramData below, so the stored type decides which path runs.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("PROGRAM", ExerciseData::class.java)
            } else {
                it.getParcelable<Parcelable>("PROGRAM") as? ExerciseData
            }
        }?.run { bindExercise(this) }

        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("PROGRAM", ProgramData::class.java)
            } else {
                it.getParcelable<Parcelable>("PROGRAM") as? ProgramData
            }
        }?.apply {
            val exerciseList = exercises
            val exercisesCount = exerciseList.size
            // Adding 0.5 before toInt rounds a non-negative product to the nearest integer: a
            // ratio of 0.5 with 4 exercises gives 0.5*60*4+0.5 = 120.5, which becomes 120.
            sharedViewModel.asyncLaunch({
                // rounded to the nearest whole value
                (exerciseRepository.getProgramRatio(idProgram) * 60 * exercisesCount + 0.5f).toInt()
            }) {
                // first throws if no exercise in the program has the id taken from the arguments.
                val exercise = exerciseList.first { it.id == exerciseId }
                bindExercise(exercise)
            }
        }

        slideInBody()
    }

    fun slideOutAndDismiss() {
        // Moves the body down by its own height, so it ends fully below its resting position.
        val animation = ObjectAnimator.ofFloat(
            /* target = */ binding.bottomDialogExerciseBodyConstraintLayout,
            /* property = */ View.TRANSLATION_Y,
            /* ...values = */ binding.bottomDialogExerciseBodyConstraintLayout.height.toFloat()
        ).apply {
            duration = 250L
            repeatCount = 0
        }
        animation.setTarget(binding.bottomDialogExerciseBodyConstraintLayout)

        // Dismissing in doOnEnd keeps the dialog on screen until the 250 ms slide has finished.
        animation.doOnEnd {
            dismiss()
        }
        animation.start()
    }

    override fun onDestroyView() {
        // The flag is set before super tears the view down.
        sharedViewModel.exerciseDialogClosed.value = true
        super.onDestroyView()
    }

    private fun bindExercise(exerciseData: ExerciseData) {
        binding.titleText.text = exerciseData.name
        binding.description.text = exerciseData.description

        // Waits for the next layout so the body's height is known; for example, a 1000 px body at
        // density 2 gives the scroll view 1000 - 128 = 872 px.
        binding.nestedScrollView.doOnNextLayout {
            if (!isVisible) return@doOnNextLayout
            binding.nestedScrollView.layoutParams = (binding.nestedScrollView.layoutParams as ConstraintLayout.LayoutParams)
                .apply { height = binding.bottomDialogExerciseBodyConstraintLayout.height - fragmentDpToPxInt(64) }
        }
    }

    fun slideInBody() {
        // The body stays invisible until it is measured, so it never appears at its final position
        // before the slide starts.
        binding.bottomDialogExerciseBodyConstraintLayout.visibility = View.INVISIBLE
        binding.bottomDialogExerciseBodyConstraintLayout.doOnNextLayout {
            if (!isVisible) return@doOnNextLayout

            // Starts the body one full height below its place, then animates it back to 0 over 400
            // ms.
            binding.bottomDialogExerciseBodyConstraintLayout.translationY =
                binding.bottomDialogExerciseBodyConstraintLayout.height.toFloat()
            binding.bottomDialogExerciseBodyConstraintLayout.setVisible(true)
            ObjectAnimator
                .ofFloat(binding.bottomDialogExerciseBodyConstraintLayout, View.TRANSLATION_Y, 0f)
                .apply {
                    duration = 400L
                    repeatCount = 0
                }
                .apply { setTarget(binding.bottomDialogExerciseBodyConstraintLayout) }
                .start()
        }
    }

    companion object {
        /**
         * Uses the class name as the fragment tag and passes both argument keys read by initViews.
         */
        fun show(activity: FragmentActivity, exerciseId: Int, programData: Parcelable) {
            V2BottomDialogExercise()
                .apply {
                    arguments = bundleOf(
                        "EXTRAS_PAR" to exerciseId,
                        "PROGRAM" to programData
                    )
                }
                .show(activity.supportFragmentManager, V2BottomDialogExercise::class.java.name)
        }
    }
}
