/*
 * Plays one guided exercise video after a five-second countdown, and keeps the exercise sound and
 * background audio in step with the video's play and pause state. The view model drives it through
 * view states. BindPlayer starts the countdown, and the countdown's end loads the video. While the
 * video plays, each secondTick reports the position in whole seconds back as a SeekAction, and the
 * view model answers with the current exercise and the prev/next arrow visibility. Click states
 * become play, pause, a seek to an exercise's timeOffset, or the instruction dialog. onPause
 * pauses the video and sound; onResume restarts them along with the background player.
 */
package com.pelneren.faceyoga.ui.screens.everyday

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.audio.base.BackgroundAudioFragment
import ui.base.BaseActivity
import androidx.core.animation.doOnEnd
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setViewVisible
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.applovin.mediation.ads.MaxAdView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise
import app.databinding.EverydayBindingBase
import billing.ViewState

class EverydayVideoFragment : BackgroundAudioFragment<EverydayViewModel, EverydayBindingBase>() {

    companion object {
        fun newInstance(): EverydayVideoFragment {
            return EverydayVideoFragment()
        }
    }

    /**
     * Stays null until the video view reports prepared, and every use is null-safe, so ticks and
     * taps before then do nothing.
     */
    private var player: MediaPlayer? = null
    /**
     * Held so onDestroyView can stop the countdown before its end callback loads the video into a
     * destroyed view.
     */
    private var animator: ObjectAnimator? = null

    override val screenName: String = "EverydayVideoFragment"

    override fun provideViewModel(): EverydayViewModel {
        return createViewModel(EverydayViewModel::class.java)
    }

    override val layoutId = R.layout.everyday_video_fragment

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        requireActivity().setLightSystemBars(true)

        // Resumes only when not already playing, so closing the dialog never restarts sound that
        // is already running.
        sharedViewModel.exerciseDialogClosed.observe(viewLifecycleOwner) { closed ->
            if (closed == true && player?.isPlaying != true) {
                resumePlayback()
            }
        }

        sharedViewModel.soundEnabled.observe(viewLifecycleOwner) {
            binding.soundImageView.setImageResource(if (it) R.drawable.ic_sound_enabled else R.drawable.ic_sound_disabled)
            binding.soundImageView2.setImageResource(if (!it) R.drawable.ic_sound_disabled else R.drawable.ic_sound_enabled)
        }

        sharedViewModel.backgroundSoundEnabled.observe(viewLifecycleOwner) {
            val resId = if (it)
                R.drawable.ic_enabled_background_sound
            else
                R.drawable.ic_disabled_background_sound

            binding.backgroundSoundImageView2.setImageResource(resId)
            binding.backgroundSoundImageView.setImageResource(resId)
        }

        // Does nothing until the player exists and is playing, so a paused video neither moves the
        // progress bar nor changes the exercise.
        sharedViewModel.secondTick.observe(viewLifecycleOwner) {
            player?.let {
                if (!it.isPlaying)
                    return@observe

                // Rounds to the nearest whole percent. With a 200000 ms duration at position
                // 50000, 200000 / 100 = 2000 and 50000 / 2000 = 25, plus 0.5, which truncates to
                // 25.
                val duration = it.duration.toFloat()
                val position = it.currentPosition
                binding.progressView.setProgress((position.toFloat() / (duration / 100F) + 0.5F).toInt().toFloat(), null, true, false)

                // Integer division gives whole seconds, so several ticks inside one second send
                // the same value, which the view model ignores.
                handleAppIntent(EverydayAction.SeekAction(position / 1000))
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed first because cancel also dispatches the end callback, which would
        // otherwise run loadVideo and touch the binding during teardown.
        animator?.let {
            it.removeAllListeners()
            it.cancel()
        }

        animator = null

        ((requireActivity() as? BaseActivity<*, *>)?.lovinBannerView as MaxAdView?)?.stopAutoRefresh()
        requireActivity().setLightSystemBars(false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
        requireActivity().setLightSystemBars(true)
        ((requireActivity() as? BaseActivity<*, *>)?.lovinBannerView as MaxAdView?)?.startAutoRefresh()
    }

    override fun handleEvent(event: ViewState) {
        when (event) {
            is EverydayViewState.CurrentExerciseDataState -> {
                binding.titleTextView.text = event.currentExerciseData.name
                binding.backgroundSoundImageView2.setViewVisible(true)
                // The sound icons are shown only when the exercise has audio; the background-sound
                // icon is always shown.
                binding.soundImageView.setViewVisible(event.currentExerciseData.audio != null)
                binding.soundImageView2.setViewVisible(event.currentExerciseData.audio != null)

                event.currentExerciseData.audio?.let { audio ->
                    releaseSound()
                    // The first exercise's audio starts at once. Later ones start after 5 s, and
                    // only if the fragment is still visible then. The previous sound is released
                    // first in both cases.
                    if (viewModel.currentIndex() == 0) {
                        soundStart(audio)
                    } else {
                        binding.playImageView.postDelayed({
                            if (isVisible) {
                                soundStart(audio)
                            }
                        }, 5000L)
                    }
                }
            }
            is EverydayViewState.PrevVisibleState -> {
                binding.previousExerciseImageView.setViewVisible(event.visible)
            }
            is EverydayViewState.NextVisibleState -> {
                binding.nextExerciseImageView.setViewVisible(event.visible)
            }
            is EverydayViewState.BindPlayer -> {
                // Emitted once the exercise list loads, so the countdown waits for data.
                startTimer()
            }
            is EverydayViewState.OnClickState -> {
                handleClick(event)
            }
            else -> {}
        }
    }

    /**
     * The state strings name the icon that was tapped. resumePlayback shows playImageView, so
     * tapping it while playing pauses, and tapping the pause icon resumes.
     */
    fun handleClick(event: EverydayViewState.OnClickState) {
        when (event.state) {
            "onPauseImageView" -> resumePlayback()
            "onPlayImageView" -> pausePlayback()
            "onPrevInstructionTextView" -> {
                // Pauses everything while the instruction dialog is open; exerciseDialogClosed
                // resumes it.
                pauseBackground()
                pausePlayback()
                event.parcelable?.let {
                    V2BottomDialogExercise.show(requireActivity(), -1, it)
                }
            }
            "onNext", "onPrev" -> {
                // Seeks to the exercise's start in milliseconds. The next tick then reports that
                // second, and the view model selects the exercise.
                val exercise = event.parcelable as? ExerciseData
                exercise?.timeOffset?.let { time ->
                    player?.seekTo(time * 1000)
                }
            }
        }
    }

    /**
     * Starts the video, the exercise sound and the background player together, and shows the icon
     * that pauses them.
     */
    private fun resumePlayback() {
        binding.playImageView.setViewVisible(true)
        binding.pauseImageView.setViewVisible(false)
        player?.start()
        startSound()
        startBackgroundPlayer()
    }

    /**
     * Pauses the video and exercise sound only; background audio is left to pauseBackground.
     */
    fun pausePlayback() {
        binding.playImageView.setViewVisible(false)
        binding.pauseImageView.setViewVisible(true)
        player?.pause()
        pauseSound()
    }

    /**
     * Once the video is prepared, sizes the view to the video's aspect ratio. For 1280x720 on a
     * 1080 px wide screen, 1080 / 1.7778 = 607.5, and 607.5 + 0.5 gives 608 px. Looping is off, so
     * the completion callback sends FinishAction.
     */
    private fun loadVideo() {
        binding.progressVideoViewCustom.setUrl(
            url = "https://video.trainingapp.example/everyday/play_720p.mp4",
            actionOnPrepared = { mpl ->
                val videoRatio = mpl.videoWidth / mpl.videoHeight.toFloat()
                val screenWidth = resources.displayMetrics.widthPixels
                binding.progressVideoViewCustom.updateLayoutParams<ConstraintLayout.LayoutParams> { height = (screenWidth / videoRatio + 0.5F).toInt() }

                mpl.isLooping = false
                player = mpl
                resumePlayback()
                binding.bottomMenu.setViewVisible(true)
            },
            actionOnCompletion = {
                handleAppIntent(EverydayAction.FinishAction)
            })
    }

    /**
     * Animates 100 down to 0 over 5 s. When it ends, it loads the video, starts the music, shows
     * the video view and hides the countdown block.
     */
    fun startTimer() {
        binding.startBlockLinearLayout.setViewVisible(true)
        // The property name must match setTimerStart, which the animator calls by reflection;
        // @Keep preserves that setter.
        animator = ObjectAnimator.ofInt(this, "timerStart", 100, 0).apply {
            duration = 5000L
            setAutoCancel(true)
            doOnEnd {
                loadVideo()
                startBackgroundMusic()
                setProgressVisibility(true)
                binding.startBlockLinearLayout.setViewVisible(false)
            }
            start()
        }
    }

    private fun setProgressVisibility(visible: Boolean) {
        binding.progressVideoViewCustom.setVisible(visible)
    }

    // Setter driven by the "timerStart" ObjectAnimator in startTimer().
    @Keep
    fun setTimerStart(progress: Int) {
        // Values of 2 and below are skipped, as is every update while the fragment is hidden. The
        // second argument falls with progress: 100 gives 5, 40 gives 2, and 3 to 19 give 0.
        if (progress > 2 && isVisible) {
            binding.circularProgressView.setProgress(progress.toFloat(), progress / 20, true)
        }
    }
}
