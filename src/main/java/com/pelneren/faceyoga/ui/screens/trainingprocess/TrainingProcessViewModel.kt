/*
 * Drives one training session: it takes a program, steps through its exercises, and publishes
 * timer, percent, pause and playback states on four LiveData streams. setProgramData works out the
 * seconds per exercise and starts a 100 ms frame loop that re-arms itself. onPrepared, reached
 * through ActionOnPreparedIntent, requests playback and starts a ten-run count loop that ends by
 * clearing active. While active, the frame loop fills a preview percent. Once inactive, it counts
 * down the rest, loads the exercise, counts its seconds and calls nextExercise until
 * completeProgram saves the day. The paused and stopped flags hold the loops without cancelling
 * them.
 */
package com.pelneren.faceyoga.ui.screens.trainingprocess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.date.formatSafely
import app.date.parseToMillis
import app.mapping.toSessionStats
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent.*
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessState.*
import kotlinx.coroutines.Job
import java.util.Date

class TrainingProcessViewModel : BaseViewModel() {

    companion object {
        const val SECONDS_PER_MINUTE = 60
        const val FRAME_INTERVAL_MS = 100L
        const val ONE_SECOND_MS = 1000L
    }

    private val stateLiveData = MutableLiveData<ViewState>()
    private val pauseLiveData = MutableLiveData<ViewState>()
    private val restLiveData = MutableLiveData<ViewState>()
    private val exerciseLiveData = MutableLiveData<ViewState>()

    /**
     * Returned from getLiveDataList, so the base class sees the same four streams the methods
     * below write to.
     */
    private val liveDataList = listOf<LiveData<ViewState>>(stateLiveData, exerciseLiveData, restLiveData, pauseLiveData)

    /**
     * Copies the stored sound settings into the shared model at creation, so the toggles below
     * start from the persisted values.
     */
    init {
        sharedViewModel.soundEnabled.value = repository.isSoundEnabled()
        sharedViewModel.backgroundSoundEnabled.value = repository.isBackgroundSoundEnabled()
    }

    /**
     * Set only by setProgramData. stop, completeProgram and the exercise loaders read it, and a
     * lateinit read before that throws.
     */
    private lateinit var programData: ProgramData

    private var remainingSeconds = 0
    private var completedSeconds = 0
    /**
     * The preview counter. With progressScale 10, the published progress*10/progressScale equals
     * progress itself, so the preview runs 0 to 100 over 101 frames.
     */
    private var progress: Float = 0F
    private var progressScale: Float = 10F
    /**
     * Decremented on every frame tick, not every tenth, before the first exercise is loaded.
     */
    private var restRemaining = 60

    private var countJob: Job? = null
    private var frameJob: Job? = null

    private var paused = false
    private var active = false
    private var stopped = false

    private var secondCount = 0
    private var exerciseIndex = 0
    /**
     * Advances only on inactive frames; its multiples of ten mark each second of exercise time.
     */
    private var tickCount = 0
    private var exerciseCount = 0
    private var secondsPerExercise = 0.0
    private var percentPerSecond = 0F
    private var clipSeconds = 0F

    /**
     * Extra plays left per exercise index. onPrepared fills them and onCompletion spends them.
     */
    private var replaysLeft = mutableListOf<Int>()
    private var currentExercise: ExerciseData? = null

    override fun getLiveDataList(): List<LiveData<ViewState>> = liveDataList

    override fun onResumeAction() {
        super.onResumeAction()
        setPaused(false)
        sharedViewModel.selectedMenuItemId.value = null
    }

    /**
     * The frame loop keeps re-arming but does no work while paused. The count loop checks only
     * stopped, so it keeps counting.
     */
    override fun onPauseAction() {
        setPaused(true)
        super.onPauseAction()
        pelneRen.pause()
    }

    /**
     * Both loops re-arm themselves, so cancelling their latest jobs is what ends them.
     */
    override fun onDestroyAction() {
        frameJob?.cancel()
        countJob?.cancel()
        super.onDestroyAction()
    }

    /**
     * Moves to the next exercise, reloads its timer state and unpauses. With three exercises,
     * index 1 goes to 2, and index 2 ends the day.
     */
    fun nextExercise() {
        if (exerciseIndex < exerciseCount - 1) {
            setExerciseIndex(exerciseIndex + 1)
            loadCurrentExercise()
            resume()
        } else {
            // Past the last exercise: the frame loop stops (it runs while the index is below the
            // count), so the day is completed once.
            exerciseIndex = exerciseCount
            // A negative id never loads a stored record in setProgramData, so here it only closes
            // and posts its completedDays.
            if (programData.idProgram >= 0) {
                completeProgram()
            } else {
                sdkManager.close()
                sharedViewModel.pageCount.postValue(programData.completedDays)
            }
        }
    }

    /**
     * On the first exercise, going back closes the session instead of moving the index.
     */
    fun previousExercise() {
        if (exerciseIndex == 0) {
            sdkManager.close()
        } else {
            setExerciseIndex(exerciseIndex - 1)
            loadCurrentExercise()
            resume()
        }
    }

    fun pause() {
        setPaused(true)
    }

    fun resume() {
        setPaused(false)
    }

    fun stop() {
        // Both loops keep re-arming but skip all work until an OnDestroyViewDialog intent clears
        // this flag.
        stopped = true
        stateLiveData.value = OnPrevInstructionState(true, currentExercise, programData)
    }

    fun onClose() {
        pelneRen.logEvent("v2_training_closed")
        sdkManager.close()
    }

    fun toggleVoice() {
        repository.setBackgroundSoundEnabled(!repository.isBackgroundSoundEnabled())
        sharedViewModel.backgroundSoundEnabled.value = repository.isBackgroundSoundEnabled()
    }

    fun toggleSound() {
        repository.setSoundEnabled(!repository.isSoundEnabled())
        sharedViewModel.soundEnabled.value = repository.isSoundEnabled()
    }

    /**
     * Clearing active moves the frame loop from the preview percent to the rest and exercise
     * countdown; the clip is requested in loop mode.
     */
    fun showCompletedExercise() {
        stateLiveData.value = MediaPlayerPlay(isLoop = true, isRepeat = false, exercisePos = exerciseIndex)
        active = false
    }

    fun setExerciseIndex(index: Int) {
        // The VisibleBaskState is hidden only on the first exercise.
        stateLiveData.value = VisibleBaskState(isVisible = index != 0)
        exerciseIndex = index
    }

    fun setPaused(paused: Boolean) {
        // postValue delivers later on the main thread, while the field below changes at once, so
        // the frame loop sees the new flag before observers do.
        pauseLiveData.postValue(PauseSomethingState(paused))
        this.paused = paused
    }

    private fun loadCurrentExercise() {
        // isVideoModeSelected() is nullable. Only an explicit false starts the exercise in the
        // active preview; true or null go straight to the countdown.
        active = repository.isVideoModeSelected() == false
        currentExercise = programData.exercises[exerciseIndex]
        remainingSeconds = secondsPerExercise.toInt()
        // Starts from the time of all earlier exercises: index 2 at 120 seconds each gives 240, so
        // the overall percent carries on instead of resetting.
        completedSeconds = (exerciseIndex * secondsPerExercise).toInt()
        stateLiveData.value = TimerProcessValueState(remainingSeconds)
        exerciseLiveData.value = ExerciseDataState(currentExercise, exerciseIndex)
    }

    fun completeProgram() {

        asyncLaunchSimple({
            var result: ProgramData? = null
            // A program trained for the first time has no record yet: its first day starts one.
            val existing: ProgramData? = repository.getProgramById(programData.idProgram).firstOrNull() ?: programData
            if (existing != null) {
                // Today is formatted and parsed back to millis, and lastCompletedDay is compared
                // to it by exact equality.
                val today = parseToMillis(formatSafely(Date()))
                val alreadyCompletedToday = existing.lastCompletedDay == today
                // False on a same-day repeat. Otherwise it is true when no local program has more
                // days than this one plus one: a maximum of 4 with this program at 3 gives 4 <= 4,
                // so max_day is logged.
                val isFinalDay = if (alreadyCompletedToday) false else {
                    val localPrograms = repository.getLocalPrograms()
                    if (localPrograms.isNotEmpty()) {
                        localPrograms.maxOf { it.completedDays } <= programData.completedDays + 1
                    } else true
                }
                // With 6 of 7 days done, 7 < 7 is false, so the program stops being active.
                val hasDaysLeft = existing.completedDays + 1 < existing.duration
                // A second completion on the same day keeps the count and is marked isRepeat.
                val completedDays = if (alreadyCompletedToday) programData.completedDays else programData.completedDays + 1
                result = existing.copy(
                    completedDays = completedDays,
                    lastCompletedDay = today,
                    isActiveProgram = hasDaysLeft,
                    difficultyFactor = 1.0,
                    isLogEventPropertyEvent = isFinalDay,
                    isRepeat = alreadyCompletedToday
                )

                val info = result.toSessionStats()
                repository.saveProgramRecords(listOf(info))
            }
            result
        }, {
            result: ProgramData? ->
            if (result != null) {
                pelneRen.logEvent("v2_training_completed")
                // The max_day property is sent only when isFinalDay held.
                if (result.isLogEventPropertyEvent) {
                    pelneRen.logUserProperty("max_day", result.completedDays.toString())
                }
                sharedViewModel.trainingCompletedDays.postValue(result.completedDays)
                sharedViewModel.homeDataChanged.postValue(true)
            }
            // Closes after the record is saved.
            sdkManager.close()
        })
    }

    /**
     * Counts ten runs of ONE_SECOND_MS each. While stopped, it re-arms without counting, so a stop
     * holds the count where it is.
     */
    private fun startCountTimer() {
        countJob = sdkDelay(ONE_SECOND_MS) {
            if (stopped) {
                startCountTimer()
            } else {
                secondCount++
                if (secondCount < 10) {
                    startCountTimer()
                } else {
                    countJob?.cancel()
                    secondCount = 0
                    showCompletedExercise()
                }
            }
        }
    }

    // Ticks every 100 ms; ten ticks make one second of the exercise timer.
    private fun startFrameTimer() {
        frameJob = sdkDelay(FRAME_INTERVAL_MS) {
            if (!paused && !stopped) {
                if (active) {
                    // The nonzero check keeps the division safe. Once progress passes
                    // progressScale * 10, it stays put and no further preview value is sent.
                    if (progress <= progressScale * 10 && progressScale != 0F) {
                        stateLiveData.value = PercentPrevValueState(progress * 10 / progressScale)
                        progress++
                    }
                    startFrameTimer()
                } else {
                    tickCount++
                    if (restRemaining > 0) {
                        restRemaining--
                        stateLiveData.value = TimerStartValueState(restRemaining)
                        if (restRemaining == 0) loadCurrentExercise()
                    } else if (tickCount % 10 == 0 && remainingSeconds > 0) {
                        // Runs only on every tenth tick, one second of exercise time. The overall
                        // percent is percentPerSecond * completedSeconds: with 600 total seconds,
                        // percentPerSecond is 100 / 600, so 150 completed seconds gives 25.
                        completedSeconds++
                        remainingSeconds--
                        stateLiveData.value = PercentValueState(percentPerSecond * completedSeconds)
                        stateLiveData.value = TimerProcessValueState(remainingSeconds)
                    } else if (tickCount % 10 == 0 && remainingSeconds == 0 && exerciseIndex < exerciseCount) {
                        nextExercise()
                        logDebug("tytytyytghy87 onNext == $exerciseIndex")
                    }
                    if (exerciseIndex < exerciseCount) {
                        startFrameTimer()
                    }
                }
            } else {
                // Paused or stopped frames only re-arm, so no state is lost.
                startFrameTimer()
            }
        }
    }

    override fun dispatchAction(appIntent: AppIntent) {
        // OnDestroyViewDialog undoes stop by clearing the flag and sending the instruction state
        // with false.
        when (appIntent) {
            is OnDestroyViewDialog -> {
                stopped = false
                stateLiveData.value = OnPrevInstructionState(false, currentExercise, programData)
            }
            is ActionOnPreparedIntent -> onPrepared(appIntent)
            is ActionOnCompletionIntent -> onCompletion()
            is ProgramDataIntent -> setProgramData(appIntent)
            else -> {}
        }
    }

    fun setProgramData(appIntent: ProgramDataIntent) {
        programData = appIntent.programData
        // A negative id runs a single one-minute exercise without the repository: percentPerSecond
        // is 100 / 60, about 1.67 per second.
        if (programData.idProgram < 0) {
            exerciseCount = 1
            secondsPerExercise = SECONDS_PER_MINUTE.toDouble()
            percentPerSecond = 100F / (SECONDS_PER_MINUTE * exerciseCount)
            startFrameTimer()
        } else {
            exerciseCount = programData.exercises.size

            asyncLaunchSimple({
                // Total session seconds. A ratio of 2 with 3 exercises gives 2 * 60 * 3 = 360.
                val duration = repository.getProgramRatio(programData.idProgram) * SECONDS_PER_MINUTE * exerciseCount
                val programsForDay = repository.getProgramById(programData.idProgram)
                duration to programsForDay
            }, {
                result ->
                if (result != null) {
                    // A stored record overrides the day counters that completeProgram builds on.
                    result.second.firstOrNull()?.let { programRecord ->
                        programData.completedDays = programRecord.completedDays
                        programData.lastCompletedDay = programRecord.lastCompletedDay
                    }
                    // 360 / 3 gives 120 seconds per exercise, and 100 / 360 gives about 0.278
                    // percent per second.
                    secondsPerExercise = result.first / exerciseCount
                    percentPerSecond = 100F / (result.first.toFloat())
                }
                // The loop starts even when the result is null, with secondsPerExercise left as it
                // was.
                startFrameTimer()
            })

        }
    }

    fun onPrepared(action: ActionOnPreparedIntent) {
        if (exerciseIndex == 0) {
            // The replay list is rebuilt only at the first exercise. Later exercises store their
            // entry at their own index.
            replaysLeft = mutableListOf()
        }
        // The clip length arrives in milliseconds.
        clipSeconds = action.duration / ONE_SECOND_MS.toFloat()
        // Number of extra replays needed to reach five seconds of playback.
        val count: Int
        if (clipSeconds >= 5) {
            count = 0
        } else {
            var total = 0
            // For a 2000 ms clip, clipSeconds is 2: total rises to 3, because 3 * 2 = 6 is the
            // first product that is not below 5, so count is 2 and three plays cover six seconds.
            while (clipSeconds * total < 5) total++
            count = total - 1
        }
        // Pads with zeros so the index below exists.
        while (replaysLeft.size <= exerciseIndex) replaysLeft.add(0)
        replaysLeft[exerciseIndex] = count
        progress = 0F
        stateLiveData.value = MediaPlayerPlay(
            isLoop = repository.isVideoModeSelected() == true,
            isRepeat = false,
            exercisePos = exerciseIndex
        )
        // Each prepared clip restarts the count loop from zero, so a new clip gets the full ten
        // runs.
        countJob?.cancel()
        secondCount = 0
        startCountTimer()
    }

    fun onCompletion() {
        // With no entry for this index, the list becomes zeros of length index + 1. Earlier
        // entries are dropped, and this exercise gets no replays.
        if (replaysLeft.size <= exerciseIndex) {
            replaysLeft = MutableList(exerciseIndex + 1) { 0 }
        }
        // Replays also run when isVideoModeSelected() returns true or null, not only when active.
        if ((active && replaysLeft.size > exerciseIndex) || repository.isVideoModeSelected() != false) {
            // Each completion spends one replay and requests the clip again with isRepeat. When
            // none are left, the exercise shows as completed.
            if (replaysLeft[exerciseIndex] != 0) {
                replaysLeft[exerciseIndex]--
                stateLiveData.value = MediaPlayerPlay(
                    isLoop = repository.isVideoModeSelected() == true,
                    isRepeat = true,
                    exercisePos = exerciseIndex
                )
            } else {
                showCompletedExercise()
            }
        }
    }
}
