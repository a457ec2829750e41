package com.pelneren.faceyoga.training

import app.navigation.Screens
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import results.ResultDispatcher

class TrainingTest : TrainingAppTest() {

    private val names = mapOf(3 to "Cheek Puff", 4 to "Smile Smoother", 16 to "Face Tapping")

    @Test
    fun videoModeTrainingOfOneDayRunsToItsEndAndStoresTheDay() {
        openHome()
        // Day 3 of program 1 (exercises 3, 4, 16), at a difficulty of 3 s per exercise.
        storeProgress(completedDays = 2, today = false, difficultyFactor = 0.05)
        names.keys.forEach { media("${server.baseUrl()}media/video/exercise_$it.mp4", "${server.baseUrl()}media/audio/exercise_$it.wav") }
        media("https://audio-cdn.example/audio/back.mp3")
        GlobalContext.get().get<ResultDispatcher>().navigateTo(Screens.programScreen(servedDay(3)))
        waitFor { "Video" in texts() }
        tap("Video")
        waitFor { top() is TrainingProcessVideoFragment }
        val seen = mutableListOf<String>()
        waitFor(40_000) {
            texts().filter { it in names.values && it !in seen }.forEach { seen += it }
            repository.getProgramProgress(1) == 3
        }
        assertEquals(names.values.toList(), seen)
        waitFor { top() !is TrainingProcessVideoFragment }
    }
}
