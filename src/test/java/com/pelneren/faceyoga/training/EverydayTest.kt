package com.pelneren.faceyoga.training

import com.pelneren.faceyoga.ui.screens.everyday.EverydayNotVideoFragment
import com.pelneren.faceyoga.ui.screens.everyday.EverydayVideoFragment
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class EverydayTest : TrainingAppTest() {

    private fun open(mode: String, audioMillis: Int = 2_000) {
        openHome()
        // The session's exercises start at 0, 50, 100, 150, 200 and 250 s of the video.
        media("https://video.trainingapp.example/everyday/play_720p.mp4", "https://videos.example/everyday/play_720p.mp4", durationMillis = 255_000)
        media("https://audio-cdn.example/audio/back.mp3")
        listOf(15, 16, 1, 9, 12, 5).forEach { media("${server.baseUrl()}media/audio/exercise_$it.wav", durationMillis = audioMillis) }
        tap("Everyday 5-minute workout")
        // No mode chosen yet: the chooser comes first.
        waitFor { mode in texts() }
        tap(mode)
    }

    @Test
    fun everydaySessionFollowsThePlayPositionAndStoresCompletion() {
        open("Video")
        waitFor { top() is EverydayVideoFragment }
        val screen = top() as EverydayVideoFragment
        // The title is read only while it and every parent are shown.
        val title = { screen.binding.titleTextView.run { if (isShown) text.toString() else "" } }
        // After the 5 s countdown the video plays from the first exercise.
        waitFor { title() == "Lion Face" }
        // Next seeks the video to the following exercise's start; the title follows the position.
        listOf("Face Tapping", "Cheek Lifter", "Eye Circles", "Brow Lift", "Jaw Release").forEach { next ->
            screen.binding.nextExerciseImageView.performClick()
            waitFor { title() == next }
        }
        // The last 5 s play out: the session ends and is stored as done today.
        waitFor { top() !is EverydayVideoFragment }
        assertEquals(2, repository.getTrainingEveryday())
    }

    @Test
    fun cameraSessionMovesOnByTheTitleAndQuits() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        open("Camera", audioMillis = 60_000)
        val audio = DataSource.toDataSource("${server.baseUrl()}media/audio/exercise_15.wav")
        val playing = { players.any { shadowOf(it).dataSource == audio && runCatching { it.isPlaying }.getOrDefault(false) } }
        waitFor { playing() }
        // Leaving the app and coming back, the exercise's audio goes on with the video.
        activities.last().pause().resume()
        assertTrue(playing())
        // The name shows while it plays; tapping it (drawn as next) moves on, "Quit" ends unstored.
        waitFor { "Lion Face" in texts() }
        tap("Lion Face")
        waitFor { "Face Tapping" in texts() }
        tap("Quit")
        waitFor { top() !is EverydayNotVideoFragment }
        assertEquals(1, repository.getTrainingEveryday())
    }
}
