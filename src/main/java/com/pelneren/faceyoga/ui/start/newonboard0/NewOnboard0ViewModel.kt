/*
 * Holds the onboarding face-part choice and turns intents into HighlightCategory states on a
 * single LiveData. Init restores the choice from store.selectedPlan, and SelectCategory records a
 * tapped id. saveAndNavigate writes the choice back to the store, logs its analytics name and
 * opens the next onboarding screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Category
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel

class NewOnboard0ViewModel : BaseViewModel() {
    private val stateLive = MutableLiveData<ViewState>()
    private var sources = listOf(stateLive)
    /**
     * -1 means no part is chosen; only dispatchAction and selectDefaultPart change it.
     */
    var selectedPart: Int = -1
        private set

    override fun getLiveDataList(): List<LiveData<ViewState>> = sources

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is NewOnboard0Intent.Init -> {
                // With no stored plan nothing is emitted and the selection stays -1.
                store.selectedPlan?.let {
                    selectedPart = it.id
                    stateLive.value = NewOnboard0State.HighlightCategory(it.id)
                }
            }

            is NewOnboard0Intent.SelectCategory -> {
                selectedPart = appIntent.id
                logDebug("jhjhnhjjh userProfile.chatOptionBelowEnum?.id == $selectedPart")
                stateLive.value = NewOnboard0State.HighlightCategory(selectedPart)
            }
        }
    }

    // Analytics name of the face part with the given category id
    fun partNameFor(id: Int): String? = when (id) {
        1 -> "cheeks"
        9 -> "nose"
        3 -> "chin"
        4 -> "eyes"
        5 -> "lips"
        6 -> "forehead"
        7 -> "face"
        else -> null
    }

    fun selectDefaultPart() {
        selectedPart = 7
        saveAndNavigate()
    }

    fun saveAndNavigate() {
        // With -1 the stored plan is cleared to null, and an id not matched in partNameFor logs no
        // user property.
        store.selectedPlan = if (selectedPart > -1) Category.fromId(selectedPart) else null
        partNameFor(selectedPart)?.let { analytics.logUserProperty("face_part", it) }
        sdkManager.navigateTo(Screens.onboarding1Screen())
    }

}
