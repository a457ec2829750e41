package com.pelneren.faceyoga.common

import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import kotlinx.coroutines.Deferred
import results.ResultDispatcher

import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.SharedViewModel

import org.koin.core.component.inject

import repository.DataRepository
import repository.SettingsStore

abstract class BaseViewModel : SdkBaseViewModel() {
    /**
     * Each is resolved on first getter call, so calling a getter before Koin has started throws.
     */
    val sharedViewModel: SharedViewModel by inject()
    val preferences: Preferences by inject()
    val repository: DataRepository by inject()
    val store: SettingsStore by inject()

    /** The router, under the name the root screen uses. */
    val navigator: ResultDispatcher
        get() = sdkManager

    /** Analytics events go through the SDK. */
    val analytics: PelneRen
        get() = pelneRen

    /**
     * Empty defaults; subclasses override only the hooks they need.
     */
    override fun onCreateAction() {
    }

    override fun onResumeAction() {
    }

    /** Runs background off the main thread, then hands its result to onResult on the main thread. */
    fun <T> asyncLaunchSimple(background: () -> T, onResult: (T) -> Unit) = asyncLaunch(background, onResult)

    fun <T> launchSafe(
        name: String,
        index: Int,
        block: () -> Deferred<T>,
        success: (T) -> Unit,
        error: (Throwable) -> Unit
    ) = safeLaunchModerate(name, index, block, success, error)
}
