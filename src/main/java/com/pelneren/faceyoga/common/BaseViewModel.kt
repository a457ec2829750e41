package com.pelneren.faceyoga.common

import client.boonbon.boonbonsdk.common.SdkBaseViewModel

import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.SharedViewModel

import org.koin.core.component.inject

import repository.DataRepository
import repository.SettingsStore

abstract class BaseViewModel : SdkBaseViewModel() {
    /**
     * Each is resolved on first getter call, so calling a getter before Koin has started throws.
     */
    private val sharedViewModel: SharedViewModel by inject()
    private val preferences: Preferences by inject()
    private val repository: DataRepository by inject()
    private val store: SettingsStore by inject()

    /**
     * Empty defaults; subclasses override only the hooks they need.
     */
    override fun onCreateAction() {
    }

    override fun onResumeAction() {
    }

    fun getSharedViewModel(): SharedViewModel = sharedViewModel

    fun getRepository(): DataRepository = repository

    fun getStore(): SettingsStore = store

    fun getPreferences(): Preferences = preferences
}
