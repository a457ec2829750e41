package com.pelneren.faceyoga.ui.start.onboard1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Category
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel
import util.toOneList

class Onboard1ViewModel : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateLiveData.toOneList()

    override fun dispatchAction(appIntent: AppIntent) {

    }

    /** The user's name as the chat stored it. */
    val name: String? get() = store.getUserName()

    /** The face part picked on the primary screen; it is the stored one that later screens read. */
    var selectedCategory: Category?
        get() = store.selectedPlan
        set(value) { store.selectedPlan = value }

    /**
     * Maps the stored face part code to a label for the debug log; unknown codes or missing user
     * data give an empty label.
     */
    fun logFacePart() {
        val facePartText = when (store.selectedPlan?.id) {
            3 -> "Neck & Chin"
            2 -> "Face symmetry"
            4 -> "Eyes"
            1 -> "Cheeks"
            5 -> "Lips"
            9 -> "Nose"
            else -> ""
        }
        logDebug("kjkjkjkjkl facePart == $facePartText")
    }

    /**
     * The store writes each answer as it is given, so nothing is left to save before leaving for
     * the tips screen.
     */
    fun finishStep() {
        logFacePart()
        sdkManager.navigateTo(Screens.tipsScreen())
    }

}
