package com.pelneren.faceyoga.training

import android.os.Looper
import com.pelneren.faceyoga.ui.screens.everyday.EverydayVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class EverydayTest : TrainingAppTest() {

    @Test
    fun everydaySessionFollowsThePlayPositionAndStoresCompletion() {
        openHome()
        media("https://video.trainingapp.example/everyday/play_720p.mp4", durationMillis = 300_000)
        media("https://audio-cdn.example/audio/back.mp3")
        listOf(15, 16, 1, 9, 12, 5).forEach { media("${server.baseUrl()}media/audio/exercise_$it.wav") }
        tap("Everyday 5-minute workout")
        // No mode chosen yet: the chooser comes first.
        waitFor { "Video" in texts() }
        tap("Video")
        waitFor { top() is EverydayVideoFragment }
        val title = { (top() as EverydayVideoFragment).binding.titleTextView.text.toString() }
        // After the 5 s countdown the video plays from the first exercise (offset 0 s).
        waitFor { title() == "Lion Face" }
        // The second exercise starts at 50 s of the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        waitFor { title() == "Face Tapping" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(260))
        waitFor { top() !is EverydayVideoFragment }
        assertEquals(2, repository.getProgramCount())
    }
}
