package com.pelneren.faceyoga.ui.start.onboard1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel
import util.toOneList

class Onboard1ViewModel : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    override val liveDataList: List<LiveData<ViewState>> = stateLiveData.toOneList()

    override fun dispatchAction(appIntent: AppIntent) {

    }

    /**
     * Maps the stored face part code to a label for the debug log; unknown codes or missing user
     * data give an empty label.
     */
    fun logFacePart() {
        store.getUserData()?.getFacePart()
        val facePartText = when (store.getUserData()?.getFacePart()) {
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
     * The store is saved before leaving for the tips screen.
     */
    fun finishStep() {
        logFacePart()
        store.save()
        sdkManager.navigateTo(Screens.tipsScreen())
    }

}
