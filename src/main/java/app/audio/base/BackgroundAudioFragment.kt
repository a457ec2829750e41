package app.audio.base

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.debugLog
import client.boonbon.boonbonsdk.utilities.ext.infoLog
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.SharedViewModel
import kotlinx.coroutines.Job
import menu.MenuFragment
import org.koin.android.ext.android.inject
import repository.SettingsStore
import ui.base.BaseFragment
import java.io.IOException

/**
 * Abstract base for screens that play a looping background track and one-shot sounds through two
 * separately owned MediaPlayer instances; subclasses only supply screenName, which picks the
 * analytics screen view logged on resume.
 */
abstract class BackgroundAudioFragment<VM : SdkBaseViewModel, VDB : ViewDataBinding> : BaseFragment<VM, VDB>() {

    override fun getVariableId(): Int = 4

    override val sharedViewModel: SharedViewModel by inject()
    private val sdkSharedViewModel: SdkBaseSharedViewModel by inject()
    val preferences: Preferences by inject()
    val store: SettingsStore by inject()

    /**
     * Player for one-shot sounds; null whenever no sound has been started or after releaseSound,
     * so every call on it goes through a safe call and silently does nothing in that state.
     */
    private var soundPlayer: MediaPlayer? = null
    private var backgroundPlayer: MediaPlayer? = null
    /**
     * Pending delayed analytics work from onResume; cancelled on every pause and before each new
     * resume so at most one report is queued at a time.
     */
    private var job: Job? = null

    /**
     * Matched against fixed fragment names in onResume; a name with no branch logs nothing.
     */
    abstract val screenName: String

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Both observers ignore the emitted value and re-read the flags from preferences, so the
        // volume follows the stored setting rather than the LiveData payload.
        sharedViewModel.soundEnabled.observe(viewLifecycleOwner, { applySoundVolume() })
        sharedViewModel.backgroundSoundEnabled.observe(viewLifecycleOwner) {
            debugLog("FY-441 setBackgroundVolume()")
            applyBackgroundVolume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply { attachLifecycle(lifecycle) }
        binding.setVariable(3, sharedViewModel)
        super.onViewCreated(view, savedInstanceState)

        debugLog("jhjhnhjjh createSomething")
        // Recomputed in onResume as well, so the flag is correct again when the screen comes back
        // from the back stack.
        sharedViewModel.isMenuScreen.value = this is MenuFragment
    }

    /**
     * Replaces any existing background player, so at most one exists. Volume is applied before the
     * source is set, so a muted preference holds from the first frame. prepareAsync returns at
     * once and playback only begins in the prepared listener. An IOException from setDataSource is
     * only logged, leaving an allocated but unprepared player.
     */
    fun startBackgroundMusic() {
        try {
            releaseBackground()
            backgroundPlayer = MediaPlayer()
            applyBackgroundVolume()
            backgroundPlayer?.setDataSource("https://audio-cdn.example/audio/back.mp3")
            backgroundPlayer?.isLooping = true
            backgroundPlayer?.prepareAsync()
            backgroundPlayer?.setOnPreparedListener { startBackgroundPlayer() }
        } catch (e: IOException) {
            debugLog("FY-441 url error == ${e.message}")
        }
    }

    fun applyBackgroundVolume() {
        // Muting is all-or-nothing: the track keeps playing at volume 0 instead of pausing, so
        // re-enabling resumes at the current position.
        val volume = if (preferences.isBackgroundSoundEnabled) 1f else 0f
        backgroundPlayer?.setVolume(volume, volume)
    }

    /**
     * True from startBackgroundMusic until releaseBackground, whether or not the player has
     * finished preparing or is playing.
     */
    fun hasBackgroundPlayer(): Boolean = backgroundPlayer != null

    fun pauseBackground() {
        backgroundPlayer?.pause()
    }


    fun pauseSound() {
        soundPlayer?.pause()
    }

    fun applySoundVolume() {
        val volume = if (preferences.isSoundEnabled) 1f else 0f
        soundPlayer?.setVolume(volume, volume)
    }

    /**
     * With isStartPlay false the sound is started and then immediately paused once prepared,
     * leaving it near the beginning so a later startSound plays it. Calling again discards the
     * previous sound.
     */
    fun soundStart(url: String, isStartPlay: Boolean = true) {
        try {
            releaseSound()
            soundPlayer = MediaPlayer()
            applySoundVolume()
            soundPlayer?.setDataSource(url)
            soundPlayer?.isLooping = false
            soundPlayer?.prepareAsync()
            soundPlayer?.setOnPreparedListener { startSound(); if (!isStartPlay) pauseSound();debugLog("FY-441 isStartPlay == $isStartPlay")}
        } catch (e: IOException) {
            debugLog("FY-441 url error == ${e.message}")
        }
    }

    fun startBackgroundPlayer() {
        backgroundPlayer?.start()
    }

    fun startSound() {
        soundPlayer?.start()
    }

    /**
     * Stops only a playing player, then releases it and clears the field. When the field is
     * already null the call does nothing.
     */
    fun releaseBackground() {
        if (backgroundPlayer?.isPlaying == true) {
            backgroundPlayer?.stop()
        }
        backgroundPlayer?.release()
        backgroundPlayer = null
    }

    fun releaseSound() {
        if (soundPlayer?.isPlaying == true) {
            soundPlayer?.stop()
        }
        soundPlayer?.release()
        soundPlayer = null
    }

    /**
     * Cancelling first means a screen left within the analytics delay is never reported. Only the
     * background track is paused here; a one-shot sound keeps going.
     */
    override fun onPause() {
        cancelJob()
        super.onPause()
        pauseBackground()
    }

    override fun onResume() {
        // Resumes the background track paused in onPause; this has no effect when no player
        // exists.
        startBackgroundPlayer()
        debugLog("logEventScreen simpleName == ${this.javaClass.simpleName}")
        debugLog("logEventScreen getSimpleName() == ${screenName}")
        debugLog("jhjhnhjjh getSimpleName() == ${screenName}")
        infoLog("logEventScreen simpleName == ${this.javaClass.simpleName}")

        infoLog("logEventScreen getSimpleName() == ${screenName}")
        super.onResume()

        debugLog("jhjhnhjjh resumeSomething")
        sharedViewModel.isMenuScreen.value = this is MenuFragment

        // Clears any earlier report before queueing a new one, so each resume schedules a single
        // report after sdkDelay(1000).
        cancelJob()
        // Reports the screen view (and some events) for the current screen after a short delay
        job = sharedViewModel.sdkDelay(1000) {
            pelneRen.run {
                when (screenName) {
                    "FirstFragment" -> logScreenView("v2_1_onboarding_1")
                    "NewOnboard0Fragment" -> logScreenView("v2_3_onboarding_3")
                    "NewBoard1Fragment" -> logScreenView("v2_4_onboarding_4")
                    "NewBoard2Fragment" -> logScreenView("v2_5_onboarding_5")
                    "NewBoard3Fragment" -> logScreenView("v2_6_onboarding_6")
                    "NewBoard4Fragment" -> logScreenView("v2_7_onboarding_7")
                    "NewBoard5Fragment" -> logScreenView("v2_8_onboarding_8")
                    "NewBoard6Fragment" -> logScreenView("v2_9_onboarding_9")
                    "NewBoard7Fragment" -> logScreenView("v2_10_onboarding_10")
                    "NewBoard8Fragment" -> logScreenView("v2_11_onboarding_11")
                    "NewBoard9Fragment" -> logScreenView("v2_12_onboarding_12")
                    "NewBoard10Fragment" -> logScreenView("v2_13_onboarding_13")
                    "NewBoardLoaderFragment" -> logScreenView("v2_14_onboarding_loader")
                    "NewHomeFragment" -> {
                        logScreenView("v2_15_main")
                        // The flag is cleared before the event is logged, so the first-time event
                        // fires only while the repo still reports the first main screen.
                        if (sharedViewModel.repo.isFirstMainScreen) {
                            sharedViewModel.repo.setFirstMainScreen(false)
                            logEvent("v2_first_time_mainscreen_opened")
                        }
                    }
                    "V2HomeDetailsFragment" -> {
                        logScreenView("v2_16_program")
                        logEvent("v2_program_opened")
                    }
                    "AllPlansFragment" -> logScreenView("v2_17_all_cources")
                    "AllStoriesFragment" -> logScreenView("v2_18_all_stories")
                    "TrainingProcessVideoFragment" -> {
                        // Both training fragments log the same screen view and start event, so
                        // analytics cannot tell them apart.
                        logScreenView("v2_19_training")
                        logEvent("v2_training_started")
                    }
                    "TrainingProcessFragment" -> {
                        logScreenView("v2_19_training")
                        logEvent("v2_training_started")
                    }
                    "StoriesFragment" -> logScreenView("v2_21_story")
                    "SettingsFragment" -> logScreenView("v2_20_settings")
                    "VideoFormatFragment" -> logScreenView("v2_23_video_mode")
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both players are released with the view. Later play or pause calls do nothing until a
        // new player is created.
        releaseBackground()
        releaseSound()
        super.onDestroyView()
    }

    private fun cancelJob() {
        // Cancels pelneRen's own pending work as well as the local delayed job.
        pelneRen.cancelJob()
        job?.cancel()
    }

}
