/*
 * Plays one exercise video with an optional voice track and background music, and drives the
 * screen from states sent by TrainingProcessViewModel. Program data comes in through the "data"
 * argument and goes to the view model as an intent. handleEvent reacts to the view model's states
 * by updating timers, progress and visibility. On ExerciseDataState it loads the video into
 * progressVideoViewCustom, keeps the prepared MediaPlayer, sizes the view to the video's aspect
 * ratio, and reports the duration and completion back as intents. Lifecycle callbacks pause and
 * resume playback and the banner's auto refresh.
 */
package com.pelneren.faceyoga.ui.screens.trainingprocess

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import app.audio.base.BackgroundAudioFragment
import app.databinding.FragmentTrainingProcessVideoBinding
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import client.boonbon.boonbonsdk.utilities.ext.setViewVisible
import com.applovin.mediation.ads.MaxAdView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise
import ui.base.BaseActivity

class TrainingProcessVideoFragment : BackgroundAudioFragment<TrainingProcessViewModel, FragmentTrainingProcessVideoBinding>() {
    companion object {
        /**
         * Stores the parcelable under "data", the key initView reads back; anything that is not a
         * ProgramData is dropped there and no intent is sent.
         */
        fun newInstance(programData: Parcelable) =
            TrainingProcessVideoFragment().apply {
                arguments = bundleOf("data" to programData)
            }
    }

    private val layoutRes = R.layout.training_process_video_fragment
    /**
     * Stays null until the video is prepared, so startPlay and pausePlay do nothing to the video
     * before that.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var arcSize: Pair<Int, Int>? = null

    override val screenName: String get() = "TrainingProcessVideoFragment"
    override fun provideViewModel() = createViewModel(TrainingProcessViewModel::class.java)

    override val layoutId = layoutRes
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        requireActivity().setLightSystemBars(true)
        // From TIRAMISU on, the typed getParcelable is used; older versions read an untyped value
        // and use a safe cast, so a wrong type gives null.
        arguments?.let { args ->
            @Suppress("DEPRECATION")
            val exercise =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    args.getParcelable("data", ProgramData::class.java)
                else
                    args.getParcelable<Parcelable>("data") as? ProgramData
            exercise?.let {
                handleAppIntent(TrainingProcessIntent.ProgramDataIntent(it))
            }
        }
        arcSize = Pair(resources.displayMetrics.widthPixels - resources.resourcesDpToPxInt(16), resources.resourcesDpToPxInt(40))

        sharedViewModel.exerciseDialogClosed.observe(viewLifecycleOwner) {
            // Only an explicit true sends OnDestroyViewDialog; false or null is ignored.
            if (it == true) {
                handleAppIntent(TrainingProcessIntent.OnDestroyViewDialog)
            }
        }
        sharedViewModel.soundEnabled.observe(viewLifecycleOwner) {
            binding.soundImageView.setImageResource(
                if (it) R.drawable.ic_sound_enabled
                else R.drawable.ic_sound_disabled
            )
            binding.soundImageViewBlock.setImageResource(
                if (it) R.drawable.ic_sound_enabled
                else R.drawable.ic_sound_disabled
            )
        }
        // Both views get the same drawable so their icons stay in step.
        sharedViewModel.backgroundSoundEnabled.observe(viewLifecycleOwner) {
            val backRes =
                if (it) R.drawable.ic_enabled_background_sound
                else R.drawable.ic_disabled_background_sound
            binding.iconBackgroundSoundImageView.setImageResource(backRes)
            binding.toggleView.setImageResource(backRes)
        }
    }

    override fun onDestroyView() {
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView stopAutoRefresh")
            (it as MaxAdView).apply { stopAutoRefresh() }
        }
        // Resets the system bars to non-light when the view goes away, undoing the change made in
        // initView and onResume.
        requireActivity().setLightSystemBars(false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // pausePlay stops the video and voice sound but leaves the background music running.
        pausePlay()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightSystemBars(true)
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView startAutoRefresh")
            (it as MaxAdView).apply { startAutoRefresh() }
        }
        // Restarts the video, voice sound and background player together.
        startPlay()
    }

    override fun handleEvent(state: ViewState) {
        when (state) {
            is TrainingProcessState.PauseSomethingState -> updatePlayPauseIcons(state)
            is TrainingProcessState.PercentValueState -> binding.percentView.setProgress(state.percentValue, null, true, false)
            is TrainingProcessState.OnPrevInstructionState -> handleExerciseState(state)
            is TrainingProcessState.TimerStartValueState -> updateProgress(state)
            is TrainingProcessState.TimerProcessValueState -> binding.secondsTextView.apply {
                text = state.timerProcessValue.toString()
                // The seconds text is hidden once the timer value reaches 0.
                setViewVisible(state.timerProcessValue != 0)
            }

            is TrainingProcessState.MediaPlayerPlay -> {
                // If the player is already playing, it is paused, then its looping is set from the
                // state and it is restarted. Exceptions thrown here are caught, so the visibility
                // updates below still run.
                try {
                    mediaPlayer?.apply {
                        if (this.isPlaying) {
                            pause()
                        }
                        isLooping = state.isLoop
                        start()
                    }
                } catch (e: Exception) {
                }
                binding.secondsTextView.setViewVisible(state.isLoop)
                // A repeat returns before the video views are made visible; otherwise they are
                // forced visible.
                if (state.isRepeat) {
                    return
                } else {
                    binding.progressVideoViewCustom.setVisible(true)
                    binding.frameLayout3.setVisible(true)
                }
            }

            is TrainingProcessState.VisibleBaskState -> binding.nextView.setViewVisible(
                state.isVisible
            )

            is TrainingProcessState.ExerciseDataState -> {
                // A null exercise ends the handling here, leaving the current video and sounds as
                // they are.
                val data = state.exerciseData ?: return
                if (!hasBackgroundPlayer()) {
                    startBackgroundMusic()
                }
                // The previous voice sound is released before a new one starts, so two never
                // overlap.
                data.audio?.let {
                    releaseSound()
                    soundStart(it)
                }
                binding.iconBackgroundSoundImageView.setViewVisible(true)
                binding.soundImageView.setViewVisible(data.audio != null)
                binding.soundImageViewBlock.setViewVisible(data.audio != null)
                binding.progressVideoViewCustom.setVisible(true)
                binding.frameLayout3.setVisible(true)
                val url = data.video
                logDebug("FY-441 url == $url")
                binding.exerciseNameTextView.text = data.name
                // Loading waits 200 ms, and the callback does nothing if by then the fragment is
                // no longer visible or has been detached.
                binding.progressVideoViewCustom.postDelayed({
                    if (!this.isVisible || this.isDetached) return@postDelayed
                    binding.progressVideoViewCustom.setUrl(url, { mp ->
                        val width = mp.videoWidth
                        val height = mp.videoHeight
                        // For example, a 1920x1080 video gives a ratio of about 1.778; on a 1080
                        // px wide screen, 1080 / 1.778 = 607.5, plus 0.5 rounds to a height of
                        // 608.
                        val ratio = width.toFloat() / height.toFloat()
                        logDebug("jkkjkjkj ratio == $ratio")
                        binding.progressVideoViewCustom.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            val screenWidth = resources.displayMetrics.widthPixels
                            this.height = ((screenWidth / ratio) + 0.5f).toInt()
                        }
                        // Looping starts off; a later MediaPlayerPlay state sets it from isLoop.
                        mp.isLooping = false
                        // Kept so that the lifecycle callbacks and MediaPlayerPlay act on this
                        // prepared player.
                        this@TrainingProcessVideoFragment.mediaPlayer = mp
                        handleAppIntent(
                            TrainingProcessIntent.ActionOnPreparedIntent(
                                data,
                                mp.duration
                            )
                        )
                        binding.progressVideoViewCustom.setVisible(true)
                        binding.frameLayout3.setVisible(true)
                    },
                        {
                            logDebug("jkkjkjkj ActionOnCompletionIntent")
                            handleAppIntent(TrainingProcessIntent.ActionOnCompletionIntent)
                            binding.progressVideoViewCustom.setVisible(true)
                            binding.frameLayout3.setVisible(true)
                        })
                }, 200)
            }
        }
    }

    private fun handleExerciseState(state: TrainingProcessState.OnPrevInstructionState) {
        // The dialog opens and everything pauses only while the video plays and the state is
        // visible. Everything resumes only when the video is stopped and the state is not visible.
        // The other two combinations change nothing.
        if (mediaPlayer?.isPlaying == true && state.isVisible) {
            V2BottomDialogExercise.show(
                requireActivity(),
                state.exerciseData?.id ?: -1, state.programData
            )
            pausePlay()
            pauseBackground()
        } else if (
            mediaPlayer?.isPlaying != true && !state.isVisible
        ) {
            startPlay()
            startBackgroundPlayer()
        }
    }

    private fun updateProgress(state: TrainingProcessState.TimerStartValueState) {
        // Scales seconds to a percentage where 60 maps to 100: 30 gives 50, and 90 gives 150,
        // which is clamped to 100. The second argument uses integer division, so 30 / 10 = 3.
        var str = state.timerStartValue * (100f / 60f)
        if (str > 100) {
            str = 100f
        }
        binding.circularProgressView.setProgress(str, state.timerStartValue / 10, true)
        // While the countdown is above 0 its block is shown and the bottom menu hidden; at 0 the
        // menu, video and frame appear.
        val isVisible = state.timerStartValue > 0
        binding.startBlockLinearLayout.setViewVisible(isVisible)
        binding.bottomMenu.setViewVisible(!isVisible)
        binding.progressVideoViewCustom.setVisible(state.timerStartValue == 0)
        binding.frameLayout3.setVisible(state.timerStartValue == 0)
    }

    fun updatePlayPauseIcons(state: TrainingProcessState.PauseSomethingState) {
        // Skip shows while nothing is paused and back shows while paused, so exactly one of them
        // is visible.
        binding.skipView.setViewVisible(
            !state.isPauseSomething
        )
        binding.backView.setViewVisible(
            state.isPauseSomething
        )
    }

    // media player
    fun startPlay() {
        logDebug("FY-441  startPlay()")
        mediaPlayer?.start()
        startSound()
        startBackgroundPlayer()
    }

    fun pausePlay() {
        // Background music is not paused here; handleExerciseState calls pauseBackground
        // separately.
        logDebug("FY-441  pausePlay()")
        mediaPlayer?.pause()
        pauseSound()
    }
}
