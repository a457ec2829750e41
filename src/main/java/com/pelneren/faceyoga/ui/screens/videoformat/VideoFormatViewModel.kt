/*
 * Routes the user to a training screen after a workout mode is chosen. A program passed earlier
 * through the program-data intent is kept in the view model. When the mode-selected intent
 * arrives, the stored choice from the repository decides between video and smart mode. Whether a
 * program was stored decides between the program screens and the everyday screens.
 */
package com.pelneren.faceyoga.ui.screens.videoformat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.ui.screens.trainingprocess.TrainingProcessIntent
import app.navigation.Screens
import videomode.VideoFormatIntent

class VideoFormatViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<ViewState>()
    override fun getLiveDataList(): List<LiveData<ViewState>> = listOf(stateLiveData)

    /**
     * Set only by the program-data intent. It stays null if none arrived, which sends mode
     * selection to the everyday screens.
     */
    private var programData: ProgramData? = null
    var selectedMode: Boolean? = null

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is TrainingProcessIntent.ProgramDataIntent -> programData = appIntent.programData

            is VideoFormatIntent.ModeSelectedIntent -> {
                // A null stored choice ends the handling with nothing logged and no navigation.
                val isVideoMode = repository.isVideoModeSelected() ?: return
                pelneRen.logEvent("v2_mode_selected")

                // With a program, video opens its detail screen and smart its training screen;
                // only this path logs the mode user property.
                programData?.let {
                    pelneRen.logUserProperty("mode", if (isVideoMode) "video" else "smart")
                    val screen = if (isVideoMode) {
                        Screens.trainingDetailScreen(it)
                    } else {
                        Screens.trainingScreen(it)
                    }

                    sdkManager.navigateTo(screen)
                } ?: navigateToMode(isVideoMode)
            }
        }
    }

    /**
     * True opens the everyday video screen.
     */
    fun navigateToMode(isVideoMode: Boolean) {
        val screen = if (isVideoMode) {
            Screens.everydayVideoScreen()
        } else {
            Screens.everydayNotVideoScreen()
        }

        sdkManager.navigateTo(screen)
    }
}
