/*
 * Runs one exercise-playback screen. It reads a ProgramData argument, passes it to the view model
 * as an intent, and then draws each state the view model sends back through handleEvent. An
 * ExerciseDataState loads the exercise video. The video view's prepared callback stores the
 * MediaPlayer and reports its duration, and its completion callback reports the end, so the view
 * model decides what comes next. The player field is shared by the dialog, loop and lifecycle
 * handlers. It stays null until the first video is prepared, so every use of it is null-safe.
 */
package com.pelneren.faceyoga.ui.screens.trainingprocess

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.TrainingProcessBinding
import app.zalletix.BaseFragment
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.animateAlpha
import client.boonbon.boonbonsdk.utilities.ext.animateView
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.resourcesDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.setLightSystemBars
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.applovin.mediation.ads.MaxAdView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.dialogs.V2BottomDialogExercise
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent.ActionOnCompletionIntent
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent.ActionOnPreparedIntent
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent.OnDestroyViewDialog
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent.ProgramDataIntent
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.ExerciseDataState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.MediaPlayerPlay
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.OnPrevInstructionState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.PercentPrevValueState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.PercentValueState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.TimerProcessValueState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.TimerStartValueState
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.VisibleBaskState
import ui.base.BaseActivity

class TrainingProcessFragment : BaseFragment<TrainingProcessViewModel, TrainingProcessBinding>() {

    override fun provideViewModel() = createViewModel(TrainingProcessViewModel::class.java)

    override val screenName = "TrainingProcessFragment"

    override val layoutId = R.layout.training_process_fragment

    override fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit = {}

    /**
     * Null until the prepared callback in playExerciseVideo runs. Until then, the pause and start
     * calls made by onPause, onResume and the state handlers do nothing.
     */
    private var player: MediaPlayer? = null
    /**
     * Animators of the current move of the progress video view. They are cancelled before a new
     * move replaces them, so two moves never drive the same view at once.
     */
    private var animators: List<ObjectAnimator?> = emptyList()
    /**
     * Set in initView. Reading it earlier throws.
     */
    private lateinit var pairBase: Pair<Int, Int>

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        requireActivity().setLightSystemBars(true)
        arguments?.let { args ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("data", ProgramData::class.java)
            } else {
                args.getParcelable<Parcelable>("data") as? ProgramData
            }
            data?.let { handleAppIntent(ProgramDataIntent(it)) }
        }
        logDebug("jhjhjh2 TrainingProcessFragment")
        binding.goalProgressView.setProgress(0f, false)
        binding.workoutWaitTimeLeftProgressView.setProgress(0f, false)
        val windowWidth: Int = resources.displayMetrics.widthPixels
        val popupWindowXOffset: Int = resources.resourcesDpToPxInt(16)
        val screenWidth: Int = resources.displayMetrics.widthPixels
        // Screen width minus 16dp. For example, a 1080px screen at density 3 gives 1080 − 48 =
        // 1032. Together with the 40dp offset it forms pairBase, the resting spot that
        // resetProgressAnimation uses.
        val tooltipTextOffset: Int = screenWidth - resources.resourcesDpToPxInt(16)
        val exerciseButtonOffset: Int = resources.resourcesDpToPxInt(40)
        pairBase = Pair(tooltipTextOffset, exerciseButtonOffset)

        sharedViewModel.exerciseDialogClosed.observe(viewLifecycleOwner) {
            // Only an explicit true closes the dialog flow; false and null are ignored.
            if (it == true) {
                handleAppIntent(OnDestroyViewDialog)
            }
        }
        sharedViewModel.soundEnabled.observe(viewLifecycleOwner) {
            val res =
                if (it) R.drawable.ic_sound_enabled else R.drawable.ic_sound_disabled
            binding.soundImageView.setImageResource(res)
            binding.workoutVideoImageView.setImageResource(res)
        }
        sharedViewModel.backgroundSoundEnabled.observe(viewLifecycleOwner) {
            val res =
                if (it) R.drawable.ic_enabled_background_sound else R.drawable.ic_disabled_background_sound
            binding.imageFirst.setImageResource(res)
            binding.imageSecond.setImageResource(res)
        }
    }
    /**
     * Opens the exercise dialog only while the video is playing and the state asks for it, pausing
     * the video and background sound. When the dialog is hidden and the video is stopped, both
     * resume. The other two combinations change nothing. A missing exercise is passed as id −1.
     */
    private fun handleExerciseDialogState(state: OnPrevInstructionState) {
        when {
            player?.isPlaying == true && state.isVisible -> {
                V2BottomDialogExercise.show(
                    requireActivity(),
                    state.exerciseData?.id ?: -1,
                    state.programData,
                )
                player?.pause()
                pauseBackground()
            }
            player?.isPlaying != true && !state.isVisible -> {
                player?.start()
                startBackgroundPlayer()
            }
        }
    }

    private fun pausePlayback() {
        player?.pause()
        pauseSound()
    }

    /**
     * Unlike pausePlayback, this also restarts the background player. On the first onResume the
     * player is still null, so only the sound calls take effect.
     */
    private fun resumePlayback() {
        player?.start()
        startSound()
        startBackgroundPlayer()
    }

    private fun animateProgressVideo(exercisePos: Int) {
        // The view stays hidden for the first exercise, and the callback given to animateView
        // makes it visible. The target x is half the screen width minus 100dp; on a 1080px screen
        // at density 3 that is 540 − 300 = 240px. The target y is dotThird's current y.
        binding.progressVideoViewCustom.setVisible(exercisePos != 0)
        val width = resources.displayMetrics.widthPixels / 2f
        val dp = resources.resourcesDpToPxInt(100)
        val finalX = width - dp
        val finalY = binding.dotThird.y
        animators.forEach { it?.cancel() }
        animators = binding.progressVideoViewCustom.animateView(finalX, finalY, 500) {
            binding.progressVideoViewCustom.setVisible(true)
        }
        binding.videoTextView.animateAlpha(500, 500)
    }

    private fun resetProgressAnimation() {
        animators.forEach { it?.cancel() }
        // Moves the view to pairBase.first − 200dp, pairBase.second. At density 3 with a 1080px
        // screen that is 1032 − 600 = 432px by 120px. This needs initView to have set pairBase.
        animators = binding.progressVideoViewCustom.animateView(
            (pairBase.first - resources.resourcesDpToPxInt(200)).toFloat(),
            pairBase.second.toFloat(),
            500
        )
    }

    override fun handleEvent(state: ViewState) {
        // Each state updates only its own views. States not listed here are ignored.
        when (state) {
            is OnPrevInstructionState -> handleExerciseDialogState(state)
            is VisibleBaskState -> binding.v2.setVisible(state.isVisible)
            is PercentValueState -> binding.goalProgressView.setProgress(state.percentValue, false)
            is TimerStartValueState -> updateCircularProgress(state)
            is TimerProcessValueState -> binding.secondsTextView.text = state.timerProcessValue.toString()
            is MediaPlayerPlay -> animateMediaPlayerState(state)
            is PercentPrevValueState -> binding.workoutWaitTimeLeftProgressView.setProgress(
                state.percentValue,
                false
            )
            is ExerciseDataState -> prepareExerciseData(state)
            else -> Unit
        }
    }

    private fun prepareExerciseData(state: ExerciseDataState) {
        // Does nothing when exerciseData is null. Background music starts only if no background
        // player exists yet. Any previous exercise sound is released before the new one starts.
        // The sound icons show only when the exercise has audio, and missing points become an
        // empty, non-centred list.
        state.exerciseData?.let { exercise ->
            if (hasBackgroundPlayer().not()) {
                startBackgroundMusic()
            }
            exercise.audio?.let { sound ->
                releaseSound()
                soundStart(sound, false)
            }
            binding.imageFirst.setVisible(true)
            binding.soundImageView.setVisible(exercise.audio != null)
            binding.workoutVideoImageView.setVisible(exercise.audio != null)
            setProgressPoints(
                exercise.pointsData?.let {
                    Pair(it.points, it.centered)
                } ?: Pair(emptyList(), false)
            )
            binding.text2.text = exercise.name
            binding.videoTargetTextView.text = exercise.name
            // The video loads 200ms later. playExerciseVideo checks again that the fragment is
            // still visible, because it may have left by then.
            binding.progressVideoViewCustom.postDelayed({ playExerciseVideo(exercise) }, 200)
        }
    }

    private fun animateMediaPlayerState(state: MediaPlayerPlay) {
        // Restarts the player with the new looping flag. Exceptions from the player are swallowed,
        // so the view updates below still run.
        try {
            player?.apply {
                if (isPlaying) pause()
                isLooping = state.isLoop
                start()
            }
        } catch (e: Exception) {
        }

        if (state.isLoop) {
            binding.secondsTextView.postDelayed({ showSecondsText() }, 300)
        } else {
            binding.secondsTextView.setVisible(false)
        }
        // A repeat only restarts the player and sets the seconds text. It keeps the current
        // animation, sound and video card.
        if (state.isRepeat) return
        // Looping phase: the view goes back to its resting spot, the sound plays and the video
        // card hides. Otherwise the view moves to the centre, the sound pauses and the card shows.
        if (state.isLoop) {
            resetProgressAnimation()
        } else animateProgressVideo(state.exercisePos)
        val isOnStart = state.isLoop.not()
        if (isOnStart) {
            logDebug("FY-441 pauseSoundPlay()")
            pauseSound()
        } else {
            startSound()
            logDebug("FY-441 startSoundPlay()")
        }
        binding.videoCardVew.setVisible(isOnStart)
    }

    private fun showSecondsText() {
        binding.secondsTextView.setVisible(true)
    }

    private fun playExerciseVideo(exercise: ExerciseData) {
        // The setUrl callbacks check visibility again. This drops a prepared or completed event
        // that arrives after the fragment is hidden or detached.
        if (!isVisible || isDetached) {
            return
        }
        binding.progressVideoViewCustom.setUrl(
            exercise.video, {
                if (isVisible && !isDetached) {
                    // Every prepared video starts non-looping. Only a later MediaPlayerPlay state
                    // turns looping on.
                    it.isLooping = false
                    player = it
                    handleAppIntent(ActionOnPreparedIntent(exercise, it.duration))
                }
            }, {
                if (isVisible && !isDetached) {
                    handleAppIntent(ActionOnCompletionIntent)
                }
            })
    }

    private fun updateCircularProgress(state: TimerStartValueState) {

        // Maps the start value onto 0–100 and caps it at 100, so 60 or more fills the bar. For
        // example, 30 gives 50%. The second argument is integer division: 35 / 10 = 3.
        var percent = state.timerStartValue * 1.6666666f
        if(percent > 100f) percent = 100f
        binding.customProgressBar.setProgress(percent, state.timerStartValue/10, true)

        // While the value is above zero, a dark overlay and the wait layout show and the bar frame
        // hides. The buttons and video view appear only at exactly zero.
        val isVisibleTimer = state.timerStartValue > 0
        binding.topLayout.setBackgroundColor(
            requireContext().getContextColor(
                if (isVisibleTimer) {
                    R.color.black_60
                } else R.color.transparent
            )
        )
        binding.workoutWaitLayout.setVisible(isVisibleTimer)
        binding.customProgressBarFrame.setVisible(isVisibleTimer.not())
        binding.buttonsLayout.setVisible(state.timerStartValue == 0)
        binding.progressVideoViewCustom.setVisible(state.timerStartValue == 0)
    }

    override fun onBitmap(bm: Bitmap) = Unit

    /**
     * Banner refresh stops only when the activity is a BaseActivity with a banner. The animators
     * are cancelled before the view goes, and the light system bars set in initView and onResume
     * are turned off.
     */
    override fun onDestroyView() {
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView stopAutoRefresh")
            (it as MaxAdView).stopAutoRefresh()
        }
        animators.forEach { it?.cancel() }
        requireActivity().setLightSystemBars(false)
        super.onDestroyView()
    }

    /**
     * Pauses the video and exercise sound whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * Mirrors onDestroyView and onPause: light bars, banner auto-refresh and playback all come
     * back together.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setLightSystemBars(true)
        (requireActivity() as? BaseActivity<*, *>)?.lovinBannerView?.let {
            logDebug("hjghhhjh6677676 onDestroyView startAutoRefresh")
            (it as MaxAdView).startAutoRefresh()
        }
        resumePlayback()
    }

    companion object {
        /**
         * Accepts any Parcelable, but initView forwards it only when it is a ProgramData.
         */
        fun newInstance(programData: Parcelable): TrainingProcessFragment {
            return TrainingProcessFragment().apply {
                // The key must match the "data" key read in initView.
                arguments = bundleOf(
                    Pair("data", programData)
                )
            }
        }
    }
}
