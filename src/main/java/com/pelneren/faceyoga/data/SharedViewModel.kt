package com.pelneren.faceyoga.data

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import ui.base.BooleanLiveData
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import com.pelneren.faceyoga.data.model.V2ProgramData
import kotlinx.coroutines.Job
import org.koin.core.component.inject
import repository.DataRepository

class SharedViewModel(
    context: Context
) : SdkBaseSharedViewModel(context) {
    /** Resolved on first use: the repository's own dependencies lead back to this view model. */
    val repo: DataRepository by inject()

    /**
     * Cancels any running job first, so only one tick loop exists. Each tick clears secondTick
     * and schedules the next tick, so a selection lasts at most one tick.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = sdkDelay(1000) {
            secondTick.value = null
            startTimer()
        }
    }
    /**
     * Stops the self-rescheduling loop before teardown; otherwise it would keep clearing
     * secondTick.
     */
    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    var timerJob: Job? = null
    var programs: List<V2ProgramData> = emptyList()
    var selectedPosition = -1

    val loadingFlag2 = MutableLiveData<Boolean>()
    val refreshingFlag = MutableLiveData<Boolean>()

    val soundEnabled = MutableLiveData<Boolean>()
    val backgroundSoundEnabled = MutableLiveData<Boolean>()
    val playingFlag = BooleanLiveData<Boolean>()
    val homeDataChanged = BooleanLiveData<Boolean>()
    val isMenuScreen = BooleanLiveData<Boolean>()
    val exerciseDialogClosed = BooleanLiveData<Boolean>()
    val expandedFlag = BooleanLiveData<Boolean>()
    val photoSaved = BooleanLiveData<Boolean>()
    val enabledFlag = BooleanLiveData<Boolean>()
    val trainingCompletedDays = BooleanLiveData<Int>()
    val pageCount = BooleanLiveData<Int>()
    val doneFlag = BooleanLiveData<Boolean>()
    val onboardingFinished = BooleanLiveData<Boolean>()
    val scrollOffset = MutableLiveData<Pair<View, Float>>()
    val selectedMenuItemId = MutableLiveData<Int>()
    val secondTick = MutableLiveData<Int?>()
    val message = BooleanLiveData<String?>()
    val loading = BooleanLiveData<Boolean>()
    val toastMessage = BooleanLiveData<String?>()

    private val scanResult = MutableLiveData<Boolean?>()

    /** The face scan's result (whether a face error is reported); cleared when a scan starts. */
    fun scanResultLiveData(): MutableLiveData<Boolean?> = scanResult

    /** Runs the action once the time has passed, unless the returned job is cancelled first. */
    fun startLoadingTimeout(timeMillis: Long, action: () -> Unit): Job = sdkDelay(timeMillis, action)

    /**
     * Must stay below the property declarations, because initializers run in order. If this block
     * came first, a later timerJob = null would drop the started job, and onCleared could not
     * cancel it.
     */
    init {
        startTimer()
    }
}
