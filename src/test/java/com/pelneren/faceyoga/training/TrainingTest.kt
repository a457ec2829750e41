package com.pelneren.faceyoga.training

import android.os.SystemClock
import app.navigation.Screens
import client.boonbon.boonbonsdk.evaluationmodule.DialogEvaluationModuleLove
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessFragment
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import program.ProgramFragment
import org.koin.core.context.GlobalContext
import results.ResultDispatcher

/**
 * Training of day 3 of program 1 (exercises 3, 4, 16). The details screen opens it only for pro
 * users, which the billing stand-in never makes, so the tests open the details and then the mode
 * chooser with the day as the details screen hands it on.
 */
class TrainingTest : TrainingAppTest() {

    private val names = mapOf(3 to "Cheek Puff", 4 to "Smile Smoother", 16 to "Face Tapping")

    /** Opens the chooser for day 3, at the given minutes per exercise, and picks the mode. */
    private fun startDay3(mode: String, minutesPerExercise: Double, firstClipMillis: Int = 2_000) {
        openHome()
        storeProgress(completedDays = 2, today = false, difficultyFactor = minutesPerExercise)
        names.keys.forEach { media("${server.baseUrl()}media/video/exercise_$it.mp4", "${server.baseUrl()}media/audio/exercise_$it.wav") }
        media("${server.baseUrl()}media/video/exercise_3.mp4", durationMillis = firstClipMillis)
        media("https://audio-cdn.example/audio/back.mp3")
        tap("Lifted Cheeks")
        waitFor { top() is HomeDetailsFragment }
        GlobalContext.get().get<ResultDispatcher>().navigateTo(Screens.programScreen(servedDay(3)))
        waitFor { "Video" in texts() }
        tap(mode)
    }

    /** Runs until the day is stored; returns the exercise names in the order shown, each with the clock's time then. */
    private fun runToTheEnd(): Map<String, Long> {
        val seen = linkedMapOf<String, Long>()
        waitFor(60_000) {
            texts().filter { it in names.values && it !in seen }.forEach { seen[it] = SystemClock.uptimeMillis() }
            repository.getProgramProgress(1) == 3
        }
        return seen
    }

    @Test
    fun videoModeTrainingOfOneDayRunsToItsEndAndStoresTheDay() {
        startDay3("Video", 0.05)
        waitFor { top() is TrainingProcessVideoFragment }
        assertEquals(names.values.toList(), runToTheEnd().keys.toList())
        // The day is completed once: training closes back to the chooser, and only it.
        waitFor { top() !is TrainingProcessVideoFragment }
        idle(2_000)
        assertTrue(top() is ProgramFragment)
        assertEquals(3, repository.getProgramProgress(1))
        // Back on the details, the finished day's progress row plays, hides, and the rate prompt opens.
        root.onBackPressed()
        waitFor { root.supportFragmentManager.fragments.any { it is DialogEvaluationModuleLove } }
        val details = top() as HomeDetailsFragment
        assertEquals("Day 3", details.binding.progressDayTextView.text.toString())
        assertEquals(android.view.View.GONE, details.binding.progressLinearLayout.visibility)
    }

    @Test
    fun cameraModeTrainingRunsToItsEndWithoutFacePoints() {
        startDay3("Camera", 0.05, firstClipMillis = 6_000)
        waitFor { top() is TrainingProcessFragment }
        val shown = runToTheEnd()
        assertEquals(names.values.toList(), shown.keys.toList())
        // A clip plays until five seconds are reached: the 2 s one after the 6 s one plays three times,
        // so both exercises last as long.
        val first = shown.getValue("Smile Smoother") - shown.getValue("Cheek Puff")
        assertTrue(shown.getValue("Face Tapping") - shown.getValue("Smile Smoother") > first - 1_000)
        waitFor { top() !is TrainingProcessFragment }
    }

    @Test
    fun pauseAndTheInstructionSheetStopTheTimerUntilResumed() {
        startDay3("Video", 0.2)
        waitFor { top() is TrainingProcessVideoFragment }
        val screen = top() as TrainingProcessVideoFragment
        val seconds = { screen.binding.secondsTextView.text.toString().toIntOrNull() ?: 0 }
        waitFor { seconds() in 1..10 }

        screen.binding.skipView.performClick()
        val paused = seconds()
        idle(2_500)
        assertEquals(paused, seconds())
        screen.binding.backView.performClick()
        waitFor { seconds() < paused }

        tap("Stop")
        waitFor { root.supportFragmentManager.fragments.any { it is V2BottomDialogExercise } }
        assertTrue("Cheek Puff" in texts((root.supportFragmentManager.fragments.first { it is V2BottomDialogExercise } as V2BottomDialogExercise).requireView()))
        val stopped = seconds()
        idle(2_500)
        assertEquals(stopped, seconds())
        (root.supportFragmentManager.fragments.first { it is V2BottomDialogExercise } as V2BottomDialogExercise).slideOutAndDismiss()
        waitFor { root.supportFragmentManager.fragments.none { it is V2BottomDialogExercise } }
        waitFor { seconds() < stopped }
    }
}
